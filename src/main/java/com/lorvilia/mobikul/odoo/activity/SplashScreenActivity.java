/*
 * onCreate binds a SplashData to the layout, then starts the version check and the start-up
 * request side by side. On a reply, the store's flags are saved through CustomerHelper, the reply
 * is cached through PageLoader, and the home screen replaces this one. An offline failure with an
 * earlier cached reply also goes home, and any other failure is left to CustomObserver.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.io.IOException;

import app.mobile.store.main.data.splash.SplashData;
import app.page.data.store.model.splash.SplashScreenResponse;
import app.page.loader.DatabaseHelper;
import app.page.loader.PageLoader;
import app.ui.binding.SplashScreenBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.VersionCheckerHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launch screen: checks the store for a newer version of the app (the progress bar shows
 * until one is found) and loads the start-up data before the home screen opens.
 */
public class SplashScreenActivity extends BaseActivity {

    /**
     * Bound to the layout, and the version check's callback writes its update flag into it.
     */
    private SplashData mSplashData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        mSplashData = new SplashData();
        binding.setData(mSplashData);
        // The check and the request run independently, so the home screen may open before the
        // check reports.
        new VersionCheckerHelper((isNewVersionAvailable, newVersion) -> mSplashData.setUpdateAvailable(isNewVersionAvailable)).execute();
        loadSplashData();
    }

    /**
     * Fetches the start-up reply (SplashScreenResponse), keeps the store's settings, caches it
     * with PageLoader (HomeActivity reads the drawer's categories from that cache) and opens
     * HomeActivity. When the server cannot be reached, a cached reply from an earlier start is
     * enough to go on.
     */
    private void loadSplashData() {
        ApiClient.getSplashPageData(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<SplashScreenResponse>(this) {
                    @Override
                    public void onNext(SplashScreenResponse splashScreenResponse) {
                        super.onNext(splashScreenResponse);
                        // The flags are saved before PageLoader and openHome, so the home screen
                        // and the screens after it read this start's flags.
                        saveStoreSettings(splashScreenResponse);
                        new PageLoader(SplashScreenActivity.this, splashScreenResponse);
                        // openHome finishes this activity, so pressing back on the home screen
                        // does not return to the splash screen.
                        openHome();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an IOException with a cached reply skips the error. For example, no
                        // connection on a second launch opens home with the earlier categories,
                        // while on a first launch there is no cache and CustomObserver reports the
                        // failure.
                        if (e instanceof IOException && new DatabaseHelper(SplashScreenActivity.this).getSplashPageData() != null) {
                            openHome();
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * Every flag is overwritten on each successful start, so a setting changed on the server takes
     * effect at the next launch.
     */
    private void saveStoreSettings(SplashScreenResponse splashScreenResponse) {
        CustomerHelper.setAllowShipping(this, splashScreenResponse.isAllowShipping());
        CustomerHelper.setAllowedSignup(this, splashScreenResponse.isAllowSignup());
        CustomerHelper.setAllowedFbSignIn(this, splashScreenResponse.isAllowFbSignIn());
        CustomerHelper.setAllowedGmailSignIn(this, splashScreenResponse.isAllowGmailSignIn());
        CustomerHelper.setAllowedTwitterSignIn(this, splashScreenResponse.isAllowTwitterSignIn());
        CustomerHelper.setAllowedGuestCheckout(this, splashScreenResponse.isAllowGuestCheckout());
        CustomerHelper.setAllowResetPassword(this, splashScreenResponse.isAllowResetPassword());
        CustomerHelper.setMarketplaceAllowed(this, splashScreenResponse.isAllowMarketplace());
        CustomerHelper.setTermAndCondition(this, splashScreenResponse.isTermAndCondition());
        CustomerHelper.setPrivacyURL(this, splashScreenResponse.getPrivacyUrl());
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
