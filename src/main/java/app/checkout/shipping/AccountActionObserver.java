package app.checkout.shipping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

import app.model.AccountInfo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

/**
 * Reply of one account call made from a customer screen: a progress dialog while it runs; access
 * denied offers sign-in, a refusal shows the server's message, success runs {@link #onSuccess}
 * (by default the server's message). The context is the screen's activity.
 */
public class AccountActionObserver<T extends AccountInfo> extends CustomObserver<T> {
    protected final Context mContext;

    public AccountActionObserver(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(T reply) {
        super.onNext(reply);
        if (reply.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    CustomerHelper.clearCustomerData(mContext);
                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                    intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                    mContext.startActivity(intent);
                }
            });
        } else if (reply.isSuccess()) {
            onSuccess(reply);
        } else {
            SnackbarHelper.getSnackbar((Activity) mContext, reply.getMessage(), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }

    protected void onSuccess(T reply) {
        SnackbarHelper.getSnackbar((Activity) mContext, reply.getMessage(), Snackbar.LENGTH_LONG).show();
    }
}
