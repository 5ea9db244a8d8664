/*
 * Runs the sign-in form's buttons. signIn checks the typed fields, stores the encoded login string
 * through CustomerHelper, and then calls login. login sends that stored string through ApiClient
 * and hands the reply to LoginSubscriber. The stored string is the state the two steps share, so
 * login can also run on its own once a string is kept. The other methods switch to sign-up, open
 * the forgot-password dialog or the privacy page, or pass a finished login on to
 * FingerprintHelper.
 */
package app.checkout.shipping;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import androidx.fragment.app.FragmentActivity;

import app.core.base.common.model.customer.login.FingerprintLoginResponse;
import app.core.base.common.model.customer.login.LoginData;
import app.core.base.common.model.customer.signup.SignupResponse;
import app.data.account.AccountData;
import app.ui.dialog.ForgotPasswordDialogFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.FingerprintHelper;

import java.nio.charset.StandardCharsets;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
     * Logs in with the typed user name and password (LoginSubscriber handles the reply). The login
     * string is kept before the call: the call sends it, and a failed login clears it.
     */
    public void signIn() {
        String username = mData.getUsername() == null ? "" : mData.getUsername().trim();
        // An empty user name gives the enter-email message. A value that fails the platform's
        // e-mail pattern, such as "abc", gives the invalid-email message. A valid address clears
        // the error to null.
        mData.setUsernameError(TextUtils.isEmpty(username) ? mContext.getString(R.string.error_enter_email)
                : Patterns.EMAIL_ADDRESS.matcher(username).matches() ? null : mContext.getString(R.string.error_invalid_email));
        // TextUtils.isEmpty treats a null password as empty, so a null or empty password both give
        // the enter-password message.
        mData.setPasswordError(TextUtils.isEmpty(mData.getPassword()) ? mContext.getString(R.string.error_enter_password) : null);
        // This is turned on before the check below, so the errors just set become visible even
        // when the method returns early.
        mData.setDisplayError(true);
        // Both errors are worked out before this test, so one tap reports a bad user name and a
        // missing password together.
        if (mData.getUsernameError() != null || mData.getPasswordError() != null) {
            return;
        }
        // The login string is "user:password" in UTF-8, Base64-encoded with NO_WRAP so it has no
        // line breaks. It must be stored before login() runs, because the call takes it from
        // CustomerHelper.
        CustomerHelper.setCustomerLoginBase64Str(mContext, Base64.encodeToString(
                (username + ":" + mData.getPassword()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        login();
    }

    /**
     * Logs in with the login string CustomerHelper keeps (signIn, or the fingerprint login).
     */
    public void login() {
        // The request runs on the io scheduler and its reply is observed on the main thread.
        // LoginSubscriber receives this handler as well as the context.
        ApiClient.login(mContext).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, mContext));
    }

    /**
     * This cast means it works only while mContext is a SignInSignUpActivity.
     */
    public void signUp() {
        ((SignInSignUpActivity) mContext).showSignUpFragment();
    }

    /**
     * Opens the forgot-password dialog with the user name typed so far.
     */
    public void forgetPassword() {
        // The user name is passed raw, so it may be untrimmed or null. mContext must be a
        // FragmentActivity for the cast, and the dialog's class name serves as its tag.
        ForgotPasswordDialogFragment.newInstance(mData.getUsername())
                .show(((FragmentActivity) mContext).getSupportFragmentManager(),
                        ForgotPasswordDialogFragment.class.getSimpleName());
    }

    /**
     * Opens the store's privacy policy (the link is shown only when the store has one).
     */
    public void onPrivacyPolicyClick() {
        String privacyUrl = CustomerHelper.getPrivacyURL(mContext);
        // With no stored URL, the tap does nothing.
        if (privacyUrl != null) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)));
        }
    }

    /**
     * Leaves the sign-in screen after a login (LoginSubscriber, below API 23 where no fingerprint
     * login is offered).
     */
    public void goToHomePage(Context context, FingerprintLoginResponse loginResponse, LoginData loginData,
                             SignupResponse signupResponse, AccountData signUpData) {
        // A new FingerprintHelper is made for each call, and it receives the context passed in,
        // not mContext.
        new FingerprintHelper().goToHomePage(context, loginResponse, loginData, signupResponse, signUpData);
    }
}
