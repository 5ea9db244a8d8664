/*
 * Requests the next page of catalog products when the grid's EndlessScrollListener base calls
 * onLoadMore. It only flags lazy loading on the activity's data and triggers the activity's API
 * call.
 */
package com.lorvilia.mobikul.odoo.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.EndlessScrollListener;

class GridEndlessScrollListener extends EndlessScrollListener {
    final CatalogProductActivity activity;

    GridEndlessScrollListener(CatalogProductActivity catalogProductActivity, GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager);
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
