/*
 * Reads a parcelable CategoryData from the intent, titles the toolbar with its name and lists its
 * children through SubCategoryAdapter. The layout's search view is handed to BaseActivity.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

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
    private ActivitySubCategoryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        setSupportActionBar(mBinding.toolbar);
        showBackButton(true);
        // The extra is required here, since the name and the children are read straight from it.
        CategoryData categoryData = getIntent().getParcelableExtra("CATEGORY");
        mBinding.setTitle(categoryData.getName());
        mBinding.subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the category's own child list, in the order the category holds it.
        mBinding.subCategoryRecyclerView.setAdapter(new SubCategoryAdapter(this, categoryData.getChildren()));
    }

    @Override
    protected MaterialSearchView getSearchView() {
        return mBinding.searchView;
    }
}
