/*
 * Builds the checkout screen from activity_checkout, where one CheckoutData instance is both bound
 * to the layout and handed to the CheckoutHandler, so the step bar and the handler work on the
 * same state.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.checkout.stripe.CheckoutHandler;
import app.location.picker.BillingShippingFragment;
import app.model.checkout.CheckoutData;
import app.ui.binding.CheckoutActivityBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * Checkout: a step bar (billing/shipping, shipping method when the store ships, payment method,
 * order review) above the container that holds the current step's fragment. It starts on the
 * billing/shipping step.
 */
public class CheckoutActivity extends BaseActivity {
    public CheckoutActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        setSupportActionBar(mBinding.toolbar);
        setTitle(R.string.checkout);
        showBackButton(true);
        CheckoutData checkoutData = new CheckoutData();
        mBinding.setData(checkoutData);
        mBinding.setHandler(new CheckoutHandler(this, checkoutData));
        // Only on a fresh start, because after recreation the fragment manager restores whichever
        // step was showing, and adding here again would put a second billing/shipping fragment
        // into the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, BillingShippingFragment.newInstance(), BillingShippingFragment.class.getSimpleName())
                    .commit();
        }
    }
}
