/*
 * Click handler for the access-denied dialog. It closes the dialog, clears the stored customer
 * data and opens SignInSignUpActivity. It reaches the activity through the subscriber's
 * productActivity field.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

class SignOutClickListener implements SweetAlertDialog.OnSweetClickListener {

    final ProductDataSubscriber subscriber;
    SignOutClickListener(ProductDataSubscriber productDataSubscriber) {
        this.subscriber = productDataSubscriber;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Data is cleared before the sign-in screen starts, so that screen opens with no customer
        // stored.
        CustomerHelper.clearCustomerData(subscriber.productActivity);
        Intent intent = new Intent(subscriber.productActivity, SignInSignUpActivity.class);
        // The extra holds the caller's simple class name, "ProductActivity".
        intent.putExtra("CALLING_ACTIVITY", ProductActivity.class.getSimpleName());
        subscriber.productActivity.startActivity(intent);
    }

}
