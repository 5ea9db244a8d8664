package app.product.click;

import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * Confirm button of the access-denied dialog shown after a product-page reply (add to bag, add
 * review, like / dislike): the customer is signed out and the sign-in screen opens.
 */
class SignInClickListener implements SweetAlertDialog.OnSweetClickListener {
    final Context mContext;

    SignInClickListener(Context context) {
        mContext = context;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        CustomerHelper.clearCustomerData(mContext);
        Intent intent = new Intent(mContext, SignInSignUpActivity.class);
        intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
        mContext.startActivity(intent);
    }
}
