/*
 * Handles a fingerprint login reply for LoginHandler and shows a progress dialog on subscribe. On
 * success it saves the customer data. Then, on Android M and newer, it offers fingerprint login
 * through FingerprintHelper; on older versions it goes straight to the home page through the
 * handler. On failure it shows the server's message and resets the stored login string to empty,
 * which onError also does. onComplete does nothing.
 */
package app.checkout.shipping;

import android.content.Context;
import android.os.Build;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FingerprintHelper;

import app.core.base.common.model.customer.login.FingerprintLoginResponse;

import io.reactivex.disposables.Disposable;

class LoginSubscriber extends CustomObserver<FingerprintLoginResponse> {

    final LoginHandler handler;

    LoginSubscriber(LoginHandler loginHandler, Context context) {
        super(context);
        this.handler = loginHandler;
    }

    @Override
    public void onNext(FingerprintLoginResponse fingerprintLoginResponse) {
        super.onNext(fingerprintLoginResponse);
        if (fingerprintLoginResponse.isSuccess()) {
            fingerprintLoginResponse.saveCustomerData(handler.mContext);
            // Build.VERSION_CODES.M is API level 23, the first level with the platform fingerprint
            // API, so older devices skip the offer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new FingerprintHelper().askForFingerprintLogin(handler.mContext, fingerprintLoginResponse, handler.mData, null, null);
            } else {
                handler.goToHomePage(handler.mContext, fingerprintLoginResponse, handler.mData, null, null);
            }
        } else {
            DialogHelper.showDefaultWarningDialog(handler.mContext,
                    handler.mContext.getString(R.string.error_login_failure), fingerprintLoginResponse.getMessage());
            CustomerHelper.setCustomerLoginBase64Str(handler.mContext, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The login was not checked: it must not stay as if signed in.
        CustomerHelper.setCustomerLoginBase64Str(handler.mContext, "");
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(handler.mContext);
    }

    @Override
    public void onComplete() {

    }
}
