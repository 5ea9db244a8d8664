package app.ui.auth;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.FingerprintDialogFragment;

import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import java.util.Arrays;

/**
 * Actions of the sign-in screen (activity_sign_in_sign_up) and of the social buttons of the
 * sign-in form. mContext is the SignInSignUpActivity.
 */
public class ActivityHandler {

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
        LoginManager.getInstance().registerCallback(activity.mCallbackManager, new FacebookLoginCallback(this));
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /**
     * Google Sign-In is not part of the app (no Google Sign-In library can be had for it): the
     * button, shown only when the store allows Gmail sign-in, reports it.
     */
    public void googleSignIn() {
        SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_google_sign_in),
                Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
    }

    public void closeActivity() {
        ((Activity) mContext).finish();
    }
}
