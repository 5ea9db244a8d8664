/*
 * Runs when the access-denied warning from ChangeShippingSubscriber is dismissed. It closes the
 * alert, clears the stored customer data and opens SignInSignUpActivity.
 */
package app.checkout.shipping;

import android.content.Intent;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

class ShippingSignInRedirectListener implements OnSweetClickListener {

    final ChangeShippingSubscriber subscriber;

    ShippingSignInRedirectListener(ChangeShippingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        CustomerHelper.clearCustomerData(subscriber.helper.mContext);
        Intent intent = new Intent(subscriber.helper.mContext, SignInSignUpActivity.class);
        // The sign-in screen receives the caller's simple class name as a plain string under
        // CALLING_ACTIVITY, not a class object.
        intent.putExtra("CALLING_ACTIVITY", subscriber.helper.mContext.getClass().getSimpleName());
        subscriber.helper.mContext.startActivity(intent);
    }
}
