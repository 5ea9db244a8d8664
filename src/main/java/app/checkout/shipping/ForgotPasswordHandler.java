/*
 * Sends the forgot-password request for the dialog's model and leaves the reply to
 * ResendPasswordSubscriber, which receives this handler and the context. The progress dialog is
 * shown here, before the call is subscribed. dismissDialog closes the dialog given to the
 * constructor.
 */
package app.checkout.shipping;

import android.app.Dialog;
import android.content.Context;

import app.ui.model.data.auth.ForgotPasswordModel;

import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of the forgot-password dialog (dialog_fragment_forgot_password).
 */
public class ForgotPasswordHandler {

    final Context mContext;
    private final Dialog mDialog;
    private final ForgotPasswordModel mData;

    public ForgotPasswordHandler(Context context, Dialog dialog, ForgotPasswordModel data) {
        mContext = context;
        mDialog = dialog;
        mData = data;
    }

    /**
     * Asks the server to send a password-reset link to mData's user name (ResendPasswordSubscriber
     * handles the reply).
     */
    public void forgetPassword() {
        // Shown before subscribing, so it is already up when the request starts on the io thread.
        DialogHelper.showDefaultProgressDialog(mContext);
        ApiClient.forgotPassword(mContext, mData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResendPasswordSubscriber(this, mContext));
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
