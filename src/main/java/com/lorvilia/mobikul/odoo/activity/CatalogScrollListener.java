/*
 * Shows or hides the catalog footer text on each scroll state change by comparing the last visible
 * adapter position with the total product count in the activity's bound data. Grid and linear
 * layouts use separate product-count thresholds, nine and five. At or below the threshold the
 * zero-based position is shifted up by one before the comparison; above it the raw position is
 * compared. Every branch also passes the compared position to the activity's showPositionToast.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the activity only to read its binding and call back into it; it keeps no scroll state of
 * its own.
 */
class CatalogScrollListener extends RecyclerView.OnScrollListener {
    final CatalogProductActivity activity;

    CatalogScrollListener(CatalogProductActivity catalogProductActivity) {
        this.activity = catalogProductActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be tested first, or
        // grids would fall into the linear branch and use the wrong threshold.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int lastVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            Log.i("CatalogProductActivity", "onScrollStateChanged: -> " + lastVisibleItemPosition);
            // Up to 9 products, the position is shifted by one before comparing; with totalCount 9
            // and position 8, the shifted position is 9 and the footer shows.
            if (activity.mBinding.getData().getProducts().size() <= 9) {
                int position = lastVisibleItemPosition + 1;
                if (position == activity.mBinding.getData().getTotalCount()) {
                    activity.mBinding.footerTv.setVisibility(View.VISIBLE);
                } else {
                    activity.mBinding.footerTv.setVisibility(View.GONE);
                }
                activity.showPositionToast(position);
            }
            // This test and the one above are exclusive, so exactly one of them runs. For example,
            // with 20 products, totalCount 20 and last visible position 20 (the index just past
            // the products), the footer shows.
            if (activity.mBinding.getData().getProducts().size() > 9) {
                if (lastVisibleItemPosition == activity.mBinding.getData().getTotalCount()) {
                    activity.mBinding.footerTv.setVisibility(View.VISIBLE);
                } else {
                    activity.mBinding.footerTv.setVisibility(View.GONE);
                }
                activity.showPositionToast(lastVisibleItemPosition);
            }
        } else {
            int visibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            Log.i("CatalogProductActivity", "onScrollStateChanged: -> " + visibleItemPosition);
            // Same scheme as the grid branch with a threshold of five: 4 products, totalCount 4
            // and last visible position 3 give a position of 4, so the footer shows.
            if (activity.mBinding.getData().getProducts().size() <= 5) {
                int position = visibleItemPosition + 1;
                if (position == activity.mBinding.getData().getTotalCount()) {
                    activity.mBinding.footerTv.setVisibility(View.VISIBLE);
                } else {
                    activity.mBinding.footerTv.setVisibility(View.GONE);
                }
                activity.showPositionToast(position);
            }
            if (activity.mBinding.getData().getProducts().size() > 5) {
                // Above five products the raw position is compared, so the footer appears only
                // when the row at index totalCount is visible.
                if (visibleItemPosition == activity.mBinding.getData().getTotalCount()) {
                    activity.mBinding.footerTv.setVisibility(View.VISIBLE);
                } else {
                    activity.mBinding.footerTv.setVisibility(View.GONE);
                }
                activity.showPositionToast(visibleItemPosition);
            }

        }
    }
}
