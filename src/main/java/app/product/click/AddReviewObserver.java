package app.product.click;

import android.app.Activity;
import android.content.Context;

import app.checkout.shipping.AccountActionObserver;
import app.model.AccountInfo;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Handles the reply to a new review: a review taken closes the form (the top of the back stack).
 */
class AddReviewObserver extends AccountActionObserver<AccountInfo> {

    AddReviewObserver(Context context) {
        super(context);
    }

    @Override
    protected void onAccessGranted(AccountInfo accountInfo) {
        if (!accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), -1, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        } else {
            ((BaseActivity) mContext).mSupportFragmentManager.popBackStack();
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), -1).show();
        }
    }
}
