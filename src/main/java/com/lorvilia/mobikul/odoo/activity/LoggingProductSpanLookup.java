/*
 * Makes the grid row at index products.size() span all columns and gives every product one cell.
 * Each lookup logs the span count, and the position is logged too when the wide row is reached.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

class LoggingProductSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final CatalogProductActivity activity;
    final int spanCount;

    LoggingProductSpanLookup(CatalogProductActivity catalogProductActivity, int spanCount) {
        this.activity = catalogProductActivity;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        Log.i("CatalogProductActivity", "getSpanSize: " + spanCount);
        // Products fill positions 0 to size-1. With 6 products and spanCount 2, position 6 returns
        // 2.
        if (position == activity.mBinding.getData().getProducts().size()) {
            Log.i("CatalogProductActivity", "getSpanSize: 2-> " + position);
            return spanCount;
        }
        return 1;
    }
}
