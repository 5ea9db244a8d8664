/*
 * Called by the home screen's bottom bar with the id of the chosen tab. It builds a new page
 * fragment every time and replaces whatever the container holds, so the previous tab's page is
 * dropped and is not put on the back stack.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.location.picker.AccountFragment;
import app.location.picker.NotificationFragment;
import app.ui.home.HomeFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.roughike.bottombar.OnTabSelectListener;

/**
 * Tabs of the home screen's bottom bar: each shows its page in the home screen's container, tagged
 * with its class's simple name. The account page needs a signed-in customer; without one the tab
 * opens the sign-in screen.
 */
class HomeTabSelectListener implements OnTabSelectListener {
    final HomeActivity mActivity;

    HomeTabSelectListener(HomeActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onTabSelected(int tabId) {
        Fragment fragment;
        if (tabId == R.id.tab_account) {
            if (!CustomerHelper.isLoggedIn(mActivity)) {
                Intent intent = new Intent(mActivity, SignInSignUpActivity.class);
                // The home screen's simple name tells the sign-in screen where to return, and
                // HomeActivity.onResume then sets the tab to match the outcome of the sign-in.
                intent.putExtra(SignInSignUpActivity.BUNDLE_KEY_CALLING_ACTIVITY, HomeActivity.class.getSimpleName());
                mActivity.startActivity(intent);
                return;
            }
            fragment = new AccountFragment();
        } else if (tabId == R.id.tab_notifications) {
            fragment = new NotificationFragment();
        } else {
            // tab_home and any other id fall through to the home page.
            fragment = new HomeFragment();
        }
        mActivity.mSupportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getSimpleName())
                .commit();
    }
}
