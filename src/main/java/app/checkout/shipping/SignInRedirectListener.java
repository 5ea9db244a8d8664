/*
 * Serves as the confirm listener of access-denied warnings. On click it closes the dialog, clears
 * the stored customer through CustomerHelper, and starts SignInSignUpActivity.
 */
package app.checkout.shipping;

import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * Confirm of the access-denied warning of the address and order calls: forgets the customer and
 * opens sign-in, naming the activity of the context as the calling screen.
 */
public class SignInRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    final Context mContext;

    public SignInRedirectListener(Context context) {
        mContext = context;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // The customer data is cleared before sign-in opens, so the new screen starts without the
        // old login.
        CustomerHelper.clearCustomerData(mContext);
        Intent intent = new Intent(mContext, SignInSignUpActivity.class);
        // CALLING_ACTIVITY holds mContext's simple class name, so mContext should be the activity
        // itself for the name to identify the calling screen.
        intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
        mContext.startActivity(intent);
    }
}
