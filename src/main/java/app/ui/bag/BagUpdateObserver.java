/*
 * Handles the server's reply to any bag change. When access is granted, a failed result shows a
 * warning snackbar with the server's message, and the bag is then always loaded again through
 * BagActivity.
 */
package app.ui.bag;

import android.app.Activity;
import android.content.Context;

import app.checkout.shipping.AccountActionObserver;
import app.model.AccountInfo;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * The reply to a change of the bag (quantity, delete, move to wishlist, empty): the bag is loaded
 * again. Denied access offers sign-in instead. mContext must be the BagActivity.
 */
public class BagUpdateObserver extends AccountActionObserver<AccountInfo> {

    public BagUpdateObserver(Context context) {
        super(context);
    }

    @Override
    protected void onAccessGranted(AccountInfo accountInfo) {
        // The bag is reloaded even after a failure, so the screen matches the server after a
        // rejected change.
        if (!accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
        ((BagActivity) mContext).getCartData();
    }

    /**
     * Left empty on purpose: all the work happens when the reply arrives, and nothing else runs on
     * completion.
     */
    @Override
    public void onComplete() {
    }
}
