/*
 * Binds activity_settings to a SettingsHandler and reads two display preferences into their
 * switches; no other row is set up here.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.featured.wishlist.SettingsHandler;
import app.ui.binding.SettingsBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper;

/**
 * The app's settings (activity_settings): notifications, recently viewed products, search history,
 * theme, privacy policy and the app version.
 */
public class SettingsActivity extends BaseActivity {

    public SettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setSupportActionBar(mBinding.toolbar);
        showBackButton(true);
        mBinding.setHandler(new SettingsHandler(this));
        // Both switches start from the values that DisplayPreferenceHelper has stored, so each
        // time the screen is created it shows the saved choice.
        mBinding.showNotification.setChecked(DisplayPreferenceHelper.isShowNotification(this));
        mBinding.showRecentView.setChecked(DisplayPreferenceHelper.isShowRecentView(this));
    }
}
