/*
 * Routes the sign-in screen's clicks to SignInSignUpActivity, which must be mContext: switching
 * between the login and sign-up forms, fingerprint login, and the Facebook and Google flows. Both
 * social flows finish asynchronously. Facebook reports to a FacebookLoginCallback registered on
 * the activity's CallbackManager. Google's result comes back to the activity under
 * RC_GOOGLE_SIGN_IN and must then be passed to onGoogleSignInResult.
 */
package app.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.social.signup.SocialSignUpRequest;
import app.ui.dialog.FingerprintDialogFragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import java.util.Arrays;

/**
 * Actions of the sign-in screen (activity_sign_in_sign_up) and of the social buttons of the
 * sign-in form. mContext is the SignInSignUpActivity.
 */
public class ActivityHandler {

    /**
     * The request code passed to startActivityForResult; the activity must compare against this
     * same value to recognise the Google result.
     */
    public static final int RC_GOOGLE_SIGN_IN = 9001;

    final Context mContext;

    public ActivityHandler(Context context) {
        mContext = context;
    }

    public void login() {
        ((SignInSignUpActivity) mContext).showLoginFragment();
    }

    public void signUp() {
        ((SignInSignUpActivity) mContext).showSignUpFragment();
    }

    /**
     * Asks for the fingerprint; FingerprintDialogFragment logs in once it is recognised.
     */
    public void fingerprintLogin() {
        new FingerprintDialogFragment().show(((FragmentActivity) mContext).getSupportFragmentManager(),
                FingerprintDialogFragment.class.getSimpleName());
    }

    /**
     * Starts the Facebook login; FacebookLoginCallback gets its result through the activity's
     * CallbackManager.
     */
    public void facebookSignIn() {
        SignInSignUpActivity activity = (SignInSignUpActivity) mContext;
        // The callback is registered on each click before the login starts, so a listener is in
        // place when the result comes back through the CallbackManager.
        LoginManager.getInstance().registerCallback(activity.mCallbackManager, new FacebookLoginCallback(this));
        // Only the public_profile and email read permissions are requested; SocialProfile's name
        // and email come from these.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /**
     * Starts Google's sign-in (e-mail requested); SignInSignUpActivity hands its result to
     * onGoogleSignInResult.
     */
    public void googleSignIn() {
        // requestEmail is set so that account.getEmail() is filled for the sign-up request.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        ((Activity) mContext).startActivityForResult(GoogleSignIn.getClient(mContext, options).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    /**
     * Like TwitterLoginCallback: the Google account signs the customer up or in; a cancelled or
     * failed sign-in shows the error.
     */
    public void onGoogleSignInResult(Intent data) {
        try {
            // getResult throws ApiException when the sign-in was cancelled or failed, which sends
            // control to the catch before any progress dialog is shown.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // Shown only once an account has been obtained, just before the activity's social
            // sign-up call.
            DialogHelper.showDefaultProgressDialog(mContext);
            ((SignInSignUpActivity) mContext).performSignUpViaSocialAccount(new SocialSignUpRequest(mContext,
                    account.getDisplayName(), account.getEmail(), "", true, "GOOGLE", account.getId(), account.getIdToken()));
        } catch (ApiException e) {
            // The server is not called in this branch, so the user stays on the sign-in screen
            // with the warning.
            SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_google_sign_in),
                    Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }

    public void closeActivity() {
        ((Activity) mContext).finish();
    }
}
