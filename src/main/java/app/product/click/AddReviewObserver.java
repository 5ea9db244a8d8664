package app.product.click;

import android.app.Activity;
import android.content.Context;

import app.model.AccountInfo;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to a new review: a review taken closes the form (the top of the back stack).
 */
class AddReviewObserver extends CustomObserver<AccountInfo> {
    final Context mContext;

    AddReviewObserver(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(AccountInfo accountInfo) {
        super.onNext(accountInfo);
        if (accountInfo.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SignInClickListener(mContext));
        } else if (!accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), -1, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        } else {
            ((BaseActivity) mContext).mSupportFragmentManager.popBackStack();
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), -1).show();
        }
    }
}
