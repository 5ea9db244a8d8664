/*
 * Binds the order number, and an OrderHandler built with the URL extra, to activity_order_placed.
 * Unlike the other screens, it does not call showBackButton.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.checkout.stripe.OrderHandler;
import app.ui.binding.ActivityOrderPlacedBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * Shown once an order is placed: the order number (extra "ORDER_ID") and the ways on, to the
 * order (extra "URL") or back to the shop.
 */
public class OrderPlacedActivity extends BaseActivity {
    public ActivityOrderPlacedBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed);
        setSupportActionBar(mBinding.toolbar);
        // A missing extra makes getStringExtra return null, and that null is what gets bound.
        mBinding.setOrderName(getIntent().getStringExtra("ORDER_ID"));
        mBinding.setHandler(new OrderHandler(this, getIntent().getStringExtra("URL")));
    }
}
