/*
 * Spinner listener that asks ProductActivity to recompute prices for the held ProductData whenever
 * any item is selected; the position and id it receives are not passed on.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.view.View;
import android.widget.AdapterView;

import app.shop.mobile.base.model.product.ProductData;

class PriceSelectListener implements AdapterView.OnItemSelectedListener{
    final ProductActivity productActivity;
    final ProductData productData;

    PriceSelectListener(ProductActivity productActivity, ProductData productData){
        this.productActivity = productActivity;
        this.productData = productData;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        productActivity.updatePrices(productData);
    }

    /**
     * Clearing the selection triggers no price update.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
