/*
 * Base observer that subclasses customise at two hooks. onAccessGranted replaces the whole branch
 * taken for a reply that is not denied, while onSuccess replaces only what happens on success.
 * onNext always checks access denial first, so neither hook runs for a denied reply. A subclass
 * that overrides onAccessGranted also skips the isSuccess check and the warning snackbar unless it
 * calls super.
 */
package app.checkout.shipping;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

import app.model.AccountInfo;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

/**
 * Reply of one account call made from a customer screen: a progress dialog while it runs; access
 * denied offers sign-in; any other reply goes to {@link #onAccessGranted}, where by default a
 * refusal shows the server's message and success runs {@link #onSuccess} (by default the server's
 * message). The context is the screen's activity.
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
        // Denial is checked before success, so a denied reply never reaches either hook and always
        // ends in the sign-in prompt.
        if (reply.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SignInRedirectListener(mContext));
        } else {
            onAccessGranted(reply);
        }
    }

    /**
     * Overriding this bypasses both the success check and the refusal snackbar below.
     */
    protected void onAccessGranted(T reply) {
        if (reply.isSuccess()) {
            onSuccess(reply);
        } else {
            SnackbarHelper.getSnackbar((Activity) mContext, reply.getMessage(), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }

    /**
     * Shows reply.getMessage() as a normal snackbar; overrides that still want the message call
     * super.onSuccess, as the save in AccountInfoHandler does.
     */
    protected void onSuccess(T reply) {
        SnackbarHelper.getSnackbar((Activity) mContext, reply.getMessage(), Snackbar.LENGTH_LONG).show();
    }
}
