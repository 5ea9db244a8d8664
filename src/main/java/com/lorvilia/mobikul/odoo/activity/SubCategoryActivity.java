package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.model.home.CategoryData;
import app.ui.binding.ActivitySubCategoryBinding;
import app.ui.home.SubCategoryAdapter;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

/**
 * Lists the children of the category passed as the "CATEGORY" extra; a row opens that
 * sub-category's products.
 */
public class SubCategoryActivity extends BaseActivity {
    private static final int MENU_ITEM_SEARCH = 1;

    private ActivitySubCategoryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        setSupportActionBar(mBinding.toolbar);
        showBackButton(true);
        CategoryData categoryData = getIntent().getParcelableExtra("CATEGORY");
        mBinding.setTitle(categoryData.getName());
        mBinding.subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.subCategoryRecyclerView.setAdapter(new SubCategoryAdapter(this, categoryData.getChildren()));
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
        } else {
            super.onBackPressed();
        }
    }
}
