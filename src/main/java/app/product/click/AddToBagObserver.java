/*
 * Handles, on the main thread, the add-to-bag reply that ProductHandler.addToCart subscribes it
 * to. The product name and the buy-now flag are fixed when the request is made. A failure shows
 * the server's message as a warning. mContext must be a BaseActivity so that the dialog can use
 * its fragment manager.
 */
package app.product.click;

import android.app.Activity;
import android.content.Context;

import app.checkout.shipping.AccountActionObserver;
import app.model.AccountInfo;
import app.ui.dialog.ProductAddedDialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.helper.ShopNavigator;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Handles the reply to an add-to-bag request of the product page: the product-added dialog, or
 * the bag at once for "buy now".
 */
class AddToBagObserver extends AccountActionObserver<AccountInfo> {
    /**
     * Shown in the product-added dialog together with the server's message.
     */
    final String mProductName;
    final boolean mBuyNow;

    AddToBagObserver(Context context, String productName, boolean buyNow) {
        super(context);
        mProductName = productName;
        mBuyNow = buyNow;
    }

    @Override
    protected void onAccessGranted(AccountInfo accountInfo) {
        if (!accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        } else if (mBuyNow) {
            ShopNavigator.goToBag(mContext);
        } else {
            ProductAddedDialogFragment.newInstance(mProductName, accountInfo.getMessage())
                    .show(((BaseActivity) mContext).mSupportFragmentManager, ProductAddedDialogFragment.class.getSimpleName());
        }
    }
}
