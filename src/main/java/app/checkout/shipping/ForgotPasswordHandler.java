package app.checkout.shipping;

import android.app.Dialog;
import android.content.Context;

import app.ui.model.data.auth.ForgotPasswordModel;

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
        // Needs the forgot-password call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
