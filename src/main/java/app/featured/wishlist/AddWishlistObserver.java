/*
 * Handles the server reply to adding one product to the wishlist, and shows a progress dialog as
 * soon as the request is subscribed. A reply marked access denied opens a warning dialog whose
 * listener leads to sign-in. A success marks the handler's product data as wishlisted, logs an
 * add-to-wishlist event with the product id and name, and turns the clicked button's icon red. Any
 * other reply shows the server's message as a warning snackbar. The sign-in listener reaches the
 * handler's context through this observer's fields.
 */
package app.featured.wishlist;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import app.model.AccountInfo;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.firebase.FirebaseEventLogger;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

class AddWishlistObserver extends CustomObserver<AccountInfo> {
    final ProductGridHandler productGridHandler;
    final String productId;
    final View view;

    /**
     * clickedView must be an ImageButton and the handler's context must be an Activity, because
     * the success and refusal paths cast them.
     */
    AddWishlistObserver(ProductGridHandler handler, Context context, String id, View clickedView) {
        super(context);
        productGridHandler = handler;
        productId = id;
        view = clickedView;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        DialogHelper.showDefaultProgressDialog(productGridHandler.mContext);
    }

    @Override
    public void onNext(AccountInfo accountInfo) {
        super.onNext(accountInfo);
        // Access denial is tested before success, so it wins if a reply sets both.
        if (accountInfo.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(productGridHandler.mContext, productGridHandler.mContext.getString(R.string.error_login_failure), productGridHandler.mContext.getString(R.string.access_denied_message), new AddWishlistSignInListener(this));
        } else if (accountInfo.isSuccess()) {
            productGridHandler.mData.setAddedToWishlist(true);
            FirebaseEventLogger.logAddToWishlistEvent(productGridHandler.mContext, productId, productGridHandler.mData.getName());
            ((ImageButton) view).setImageDrawable(ResourcesCompat.getDrawable(productGridHandler.mContext.getResources(), R.drawable.ic_vector_wishlist_red_24dp, null));
        } else {
            // A refused add leaves the flag and icon as they were and tells why.
            SnackbarHelper.getSnackbar((Activity) productGridHandler.mContext, accountInfo.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }

    @Override
    public void onComplete() {

    }
}
