/*
 * Applies the same span rule as the logging lookup without any logging.
 */
package com.lorvilia.mobikul.odoo.activity;

import androidx.recyclerview.widget.GridLayoutManager;

class ProductSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final CatalogProductActivity activity;
    final int spanCount;

    ProductSpanLookup(CatalogProductActivity catalogProductActivity, int spanCount) {
        this.activity = catalogProductActivity;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // The position equal to products.size() is the row after the last product. It takes all
        // spanCount columns, so it fills a grid row of its own.
        if (position == activity.mBinding.getData().getProducts().size()) {
            return spanCount;
        }
        return 1;
    }
}
