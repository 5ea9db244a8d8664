/*
 * Sets up the home screen in a single pass of onCreate: a toolbar whose drawer-arrow icon opens
 * the drawer, the drawer handler, the bottom bar with its tab listener, and the category list
 * built from the start-up reply read back through DatabaseHelper. onResume brings the bottom bar
 * back in line after a return from sign-in, and onBackPressed closes the drawer before leaving the
 * screen.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.featured.wishlist.DrawerHandler;
import app.location.picker.AccountFragment;
import app.page.data.store.model.splash.SplashScreenResponse;
import app.page.loader.DatabaseHelper;
import app.ui.binding.HomeActivityBinding;
import app.ui.home.CategoryAdapter;
import app.ui.home.HomeFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * The home screen: the home page in {@code container}, the search overlay, the navigation
 * drawer with the category tree and the app rows, and the bottom bar's tabs (home, notifications,
 * account; HomeTabSelectListener). The category tree and the language row's languages are the ones
 * of the start-up reply, which the splash screen stored before opening this screen.
 */
public class HomeActivity extends BaseActivity {
    public HomeActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setSupportActionBar(mBinding.toolbar);
        mBinding.toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        mBinding.toolbar.setNavigationOnClickListener(v -> mBinding.drawerLayout.openDrawer(GravityCompat.START));
        mBinding.setHandler(new DrawerHandler(this));
        mBinding.bottomNavigation.setItems(R.xml.bottom_navigation_tabs);
        // With false, the listener is not called for the tab that is already selected, so the
        // first home page comes from the transaction below and not from the listener.
        mBinding.bottomNavigation.setOnTabSelectListener(new HomeTabSelectListener(this), false);
        mBinding.categoryRv.setLayoutManager(new LinearLayoutManager(this));
        SplashScreenResponse splashScreenResponse = new DatabaseHelper(this).getSplashPageData();
        // Without a cached reply, the drawer's category list and language row stay empty, but the
        // screen still opens.
        if (splashScreenResponse != null) {
            mBinding.categoryRv.setAdapter(new CategoryAdapter(this, splashScreenResponse.getCategories()));
            mBinding.setLanguageData(splashScreenResponse.getLanguages());
        }
        // On recreation the fragment manager restores whichever tab page was showing, so the home
        // page is placed only on a fresh start.
        if (savedInstanceState == null) {
            mSupportFragmentManager.beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    protected MaterialSearchView getSearchView() {
        // This is also the overlay that onBackPressed checks before it handles the drawer.
        return mBinding.searchView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the sign-in that the account tab opened: the account page once signed in, else
        // the home tab again.
        if (mBinding.bottomNavigation.getCurrentTabId() == R.id.tab_account
                && mSupportFragmentManager.findFragmentByTag(AccountFragment.class.getSimpleName()) == null) {
            // CustomerHelper.isLoggedIn decides which tab ends up selected: tab_account stays
            // selected when the customer is signed in, and otherwise the bar moves to tab_home.
            mBinding.bottomNavigation.selectTabWithId(CustomerHelper.isLoggedIn(this) ? R.id.tab_account : R.id.tab_home);
        }
    }

    @Override
    public void onBackPressed() {
        // An open search overlay is closed first (BaseActivity), then an open drawer.
        if (!mBinding.searchView.isOpen() && mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
