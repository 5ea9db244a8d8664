/*
 * Observer for a product fetch. Each ProductData it receives is checked for denied access. A
 * denied result opens a warning dialog whose SignOutClickListener signs the customer out. Any
 * other result goes to ProductActivity to fill the screen.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Context;

import app.shop.mobile.base.model.product.ProductData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

class ProductDataSubscriber extends CustomObserver<ProductData> {

    final ProductActivity productActivity;

    ProductDataSubscriber(ProductActivity productActivity, Context context) {
        super(context);
        this.productActivity = productActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(ProductData productData) {
        super.onNext(productData);
        // The access check comes first, so a denied response is never passed to
        // setDataAfterFetchData.
        if (productData.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(productActivity, productActivity.getString(R.string.error_login_failure), productActivity.getString(R.string.access_denied_message), new SignOutClickListener(this));
        } else {
            productActivity.setDataAfterFetchData(productData);
        }
    }

    /**
     * No call to super here, so any completion handling in CustomObserver is skipped.
     */
    @Override
    public void onComplete() {}
}
