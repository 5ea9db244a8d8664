/*
 * Does the same page loading as the grid listener, but for a list laid out by a
 * LinearLayoutManager. When the EndlessScrollListener base asks for more, it marks lazy loading
 * and calls the activity's API.
 */
package com.lorvilia.mobikul.odoo.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.EndlessScrollListener;

class LinearEndlessScrollListener extends EndlessScrollListener {
    final CatalogProductActivity activity;

    LinearEndlessScrollListener(CatalogProductActivity catalogProductActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = catalogProductActivity;
    }

    @Override
    public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
        // Triggered only when new data needs to be appended to the currentPage.
        if (CustomerHelper.getItemsPerPage(activity) <= totalItemsCount) {
            // Load More Data
            activity.mIsFirstCall = false;
            activity.mBinding.getData().setLazyLoading(true);
            activity.callApi();
        }
    }
}
