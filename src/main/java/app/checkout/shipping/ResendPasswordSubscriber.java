/*
 * Handles the reply to a resend-password request for ForgotPasswordHandler. On success it shows a
 * success alert with the server's message and asks the handler to close its dialog. On failure it
 * shows the message as a warning snackbar. The progress dialog is dismissed after either branch
 * and also on error.
 */
package app.checkout.shipping;

import android.app.Activity;
import android.content.Context;

import app.model.customer.LoginResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

class ResendPasswordSubscriber extends CustomObserver<LoginResponse> {

    final ForgotPasswordHandler handler;

    ResendPasswordSubscriber(ForgotPasswordHandler forgotPasswordHandler, Context context) {
        super(context);
        this.handler = forgotPasswordHandler;
    }

    @Override
    public void onNext(LoginResponse loginResponse) {
        super.onNext(loginResponse);
        if (loginResponse.isSuccess()) {
            SweetAlertDialog loginLinkPasswordDialog = new SweetAlertDialog(handler.mContext, SweetAlertDialog.SUCCESS_TYPE);
            loginLinkPasswordDialog.setTitleText(handler.mContext.getString(R.string.link_to_resend_login_password_send));
            loginLinkPasswordDialog.setContentText(loginResponse.getMessage());
            loginLinkPasswordDialog.show();
            handler.dismissDialog();
        } else {
            SnackbarHelper.getSnackbar((Activity) handler.mContext, loginResponse.getMessage(),
                    Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
        // Placed after both branches so that every reply closes the progress dialog, after any
        // success alert has already been shown.
        DialogHelper.dismiss(handler.mContext);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        DialogHelper.dismiss(handler.mContext);
    }

    @Override
    public void onComplete() {

    }
}
