package app.ui.bag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.model.AccountInfo;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

/**
 * The reply to a change of the bag (quantity, delete, move to wishlist, empty): the bag is loaded
 * again. Denied access offers sign-in instead. mContext must be the BagActivity.
 */
public class BagUpdateObserver extends CustomObserver<AccountInfo> {

    private final Context mContext;

    public BagUpdateObserver(Context context) {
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
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                CustomerHelper.clearCustomerData(mContext);
                Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                intent.putExtra("CALLING_ACTIVITY", BagActivity.class.getSimpleName());
                mContext.startActivity(intent);
            });
            return;
        }
        if (!accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
        ((BagActivity) mContext).getCartData();
    }

    @Override
    public void onComplete() {
    }
}
