package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.mobile.store.main.data.splash.SplashData;
import app.ui.binding.SplashScreenBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.VersionCheckerHelper;

/**
 * The launch screen: checks the store for a newer version of the app (the progress bar shows
 * until one is found) and loads the start-up data before the home screen opens.
 */
public class SplashScreenActivity extends BaseActivity {

    private SplashData mSplashData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        mSplashData = new SplashData();
        binding.setData(mSplashData);
        new VersionCheckerHelper((isNewVersionAvailable, newVersion) -> mSplashData.setUpdateAvailable(isNewVersionAvailable)).execute();
        loadSplashData();
    }

    /**
     * Fetches the start-up reply (SplashScreenResponse), caches it with PageLoader and opens
     * HomeActivity. Needs the start-up server call, which ApiClient does not have yet.
     */
    private void loadSplashData() {
        throw new UnsupportedOperationException();
    }
}
