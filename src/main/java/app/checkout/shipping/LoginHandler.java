package app.checkout.shipping;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.core.base.common.model.customer.login.FingerprintLoginResponse;
import app.core.base.common.model.customer.login.LoginData;
import app.core.base.common.model.customer.signup.SignupResponse;
import app.data.account.AccountData;
import app.ui.dialog.ForgotPasswordDialogFragment;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.FingerprintHelper;

/**
 * Actions of the sign-in form (fragment_login). mContext is the SignInSignUpActivity that shows
 * the form; mData is the form the binding fills in.
 */
public class LoginHandler {

    final Context mContext;
    final LoginData mData;

    public LoginHandler(Context context, LoginData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Logs in with the typed user name and password (LoginSubscriber handles the reply).
     */
    public void signIn() {
        // Needs the login call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    public void signUp() {
        ((SignInSignUpActivity) mContext).showSignUpFragment();
    }

    /**
     * Opens the forgot-password dialog with the user name typed so far.
     */
    public void forgetPassword() {
        ForgotPasswordDialogFragment.newInstance(mData.getUsername())
                .show(((FragmentActivity) mContext).getSupportFragmentManager(),
                        ForgotPasswordDialogFragment.class.getSimpleName());
    }

    /**
     * Opens the store's privacy policy (the link is shown only when the store has one).
     */
    public void onPrivacyPolicyClick() {
        String privacyUrl = CustomerHelper.getPrivacyURL(mContext);
        if (privacyUrl != null) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)));
        }
    }

    /**
     * Leaves the sign-in screen after a login (LoginSubscriber, below API 23 where no fingerprint
     * login is offered).
     */
    public void goToHomePage(Context context, FingerprintLoginResponse loginResponse, LoginData lData,
                             SignupResponse signupResponse, AccountData sData) {
        new FingerprintHelper().goToHomePage(context, loginResponse, lData, signupResponse, sData);
    }
}
