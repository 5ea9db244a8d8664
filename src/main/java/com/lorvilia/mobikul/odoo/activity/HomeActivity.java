package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.featured.wishlist.DrawerHandler;
import app.page.data.store.model.splash.SplashScreenResponse;
import app.page.loader.DatabaseHelper;
import app.ui.binding.HomeActivityBinding;
import app.ui.home.CategoryAdapter;
import app.ui.home.HomeFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

/**
 * The home screen: the home page in {@code container}, the search overlay, the navigation
 * drawer with the category tree and the app rows, and the bottom bar's tabs (home, notifications,
 * account; HomeTabSelectListener). The category tree is the one of the start-up reply, which the
 * splash screen stored before opening this screen.
 */
public class HomeActivity extends BaseActivity {
    private static final int MENU_ITEM_SEARCH = 1;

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
        mBinding.bottomNavigation.setOnTabSelectListener(new HomeTabSelectListener(this), false);
        mBinding.categoryRv.setLayoutManager(new LinearLayoutManager(this));
        SplashScreenResponse splashScreenResponse = new DatabaseHelper(this).getSplashPageData();
        if (splashScreenResponse != null) {
            mBinding.categoryRv.setAdapter(new CategoryAdapter(this, splashScreenResponse.getCategories()));
        }
        if (savedInstanceState == null) {
            mSupportFragmentManager.beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ITEM_SEARCH, Menu.NONE, android.R.string.search_go)
                .setIcon(android.R.drawable.ic_menu_search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_SEARCH) {
            mBinding.searchView.openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A spoken query is searched at once.
        if (requestCode == MaterialSearchView.RC_MATERIAL_SEARCH_VOICE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) {
                mBinding.searchView.setQuery(matches.get(0), true);
            }
        } else if (requestCode == MaterialSearchView.RC_CAMERA_SEARCH && resultCode == RESULT_OK && data != null) {
            // The text the camera read (CameraSearchHandler) is searched at once.
            mBinding.searchView.setQuery(data.getStringExtra(Intent.EXTRA_TEXT), true);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.searchView.isOpen()) {
            mBinding.searchView.closeSearch();
        } else if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
