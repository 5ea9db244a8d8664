/*
 * Sends the user to sign-in after adding to the wishlist was denied access, and uses the add
 * observer only to reach the product grid handler's context. The calling screen's simple class
 * name goes along as the CALLING_ACTIVITY extra.
 */
package app.featured.wishlist;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

class AddWishlistSignInListener implements SweetAlertDialog.OnSweetClickListener {
    final AddWishlistObserver observer;

    AddWishlistSignInListener(AddWishlistObserver addWishlistObserver) {
        observer = addWishlistObserver;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Stored customer data is cleared before sign-in opens.
        sweetAlertDialog.dismiss();
        CustomerHelper.clearCustomerData(observer.productGridHandler.mContext);
        Intent intent = new Intent(observer.productGridHandler.mContext, SignInSignUpActivity.class);
        // Only the simple name is sent, without the package.
        intent.putExtra("CALLING_ACTIVITY", observer.productGridHandler.mContext.getClass().getSimpleName());
        observer.productGridHandler.mContext.startActivity(intent);
    }
}
