/*
 * Receives the sign-up reply once per call. On success it stores the login string and the customer
 * data, then hands the reply and the form to FingerprintHelper. That helper offers fingerprint
 * login where the platform has it, or otherwise goes straight to the home page. On failure it
 * shows the server's message in a warning dialog.
 */
package app.config.orders;

import android.content.Context;
import android.os.Build;

import app.core.base.common.model.customer.signup.SignupResponse;
import app.data.account.AccountData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FingerprintHelper;

/**
 * Handles the reply of a sign-up (the form, or a social account with a null form): the new
 * customer is signed in as after a login, or the server's reason is shown.
 */
public class SignUpObserver extends CustomObserver<SignupResponse> {

    final Context mContext;
    /**
     * The sign-up form, or null after a social sign-up; it is only passed on.
     */
    final AccountData mData;

    public SignUpObserver(Context context, AccountData data) {
        super(context);
        mContext = context;
        mData = data;
    }

    @Override
    public void onNext(SignupResponse signupResponse) {
        super.onNext(signupResponse);
        if (signupResponse.isSuccess()) {
            // Stored before FingerprintHelper runs, so the screens that follow already find the
            // signed-in customer.
            CustomerHelper.setCustomerLoginBase64Str(mContext, signupResponse.getCustomerLoginBase64());
            signupResponse.saveCustomerData(mContext);
            // FingerprintManager exists only from API 23 (M), so older devices skip the offer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new FingerprintHelper().askForFingerprintLogin(mContext, null, null, signupResponse, mData);
            } else {
                new FingerprintHelper().goToHomePage(mContext, null, null, signupResponse, mData);
            }
        } else {
            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.error_signup_failure),
                    signupResponse.getMessage());
        }
    }
}
