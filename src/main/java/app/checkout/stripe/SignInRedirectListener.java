/*
 * Runs when the access-denied warning from PlaceOrderSubscriber is dismissed. It closes the alert,
 * clears the stored customer data and opens SignInSignUpActivity with the calling activity's
 * simple class name.
 */
package app.checkout.stripe;

import android.content.Intent;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

class SignInRedirectListener implements OnSweetClickListener {

    final PlaceOrderSubscriber subscriber;

    SignInRedirectListener(PlaceOrderSubscriber placeOrderSubscriber) {
        this.subscriber = placeOrderSubscriber;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // The customer data is cleared before the sign-in screen is started, so that screen opens
        // after the stored data is gone.
        CustomerHelper.clearCustomerData(subscriber.handler.mContext);
        Intent intent = new Intent(subscriber.handler.mContext, SignInSignUpActivity.class);
        intent.putExtra("CALLING_ACTIVITY", subscriber.handler.mContext.getClass().getSimpleName());
        subscriber.handler.mContext.startActivity(intent);
    }
}
