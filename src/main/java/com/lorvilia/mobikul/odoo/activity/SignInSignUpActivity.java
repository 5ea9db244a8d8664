/*
 * Wires the sign-in layout to an ActivityHandler, remembers which screen to return to, and passes
 * every activity result to the Facebook callback manager and the active Twitter button, and also
 * to the handler when the request code is Google's. The login and sign-up forms replace the whole
 * content view and go on the back stack. The social sign-ins end in performSignUpViaSocialAccount,
 * whose reply goes to SignUpObserver.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.config.orders.SignUpObserver;
import app.social.signup.SocialSignUpRequest;
import app.ui.auth.ActivityHandler;
import app.ui.auth.LoginFragment;
import app.ui.auth.SignUpFragment;
import app.ui.auth.TwitterLoginCallback;
import app.ui.binding.SignInSignUpBinding;

import com.facebook.CallbackManager;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The sign-in screen: sign in, sign up, fingerprint login and the social sign-ins. Screens that
 * find the customer signed out open it with CALLING_ACTIVITY (the simple name of the screen to go
 * back to once signed in).
 */
public class SignInSignUpActivity extends BaseActivity {

    /**
     * Extra key whose value is a screen's simple name, as when HomeTabSelectListener passes
     * HomeActivity's name.
     */
    public static final String BUNDLE_KEY_CALLING_ACTIVITY = "CALLING_ACTIVITY";

    /**
     * Receives the result of the Facebook login (ActivityHandler.facebookSignIn).
     */
    public CallbackManager mCallbackManager;

    private SignInSignUpBinding mBinding;
    private String mCallingActivityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_sign_up);
        ActivityHandler handler = new ActivityHandler(this);
        mBinding.setHandler(handler);
        // The layout's own Twitter button reports to the same handler that the other buttons use.
        mBinding.twitterLoginButton.setCallback(new TwitterLoginCallback(handler));
        mCallingActivityName = getIntent().getStringExtra(BUNDLE_KEY_CALLING_ACTIVITY);
        // Created in onCreate, before any Facebook login can return, because onActivityResult
        // passes every result to it.
        mCallbackManager = CallbackManager.Factory.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        // the Twitter button that started the login: the sign-in form's while the form is shown
        LoginFragment login = (LoginFragment) mSupportFragmentManager.findFragmentByTag(LoginFragment.class.getSimpleName());
        (login != null && login.isAdded() ? login.mBinding.twitterLoginButton : mBinding.twitterLoginButton).onActivityResult(requestCode, resultCode, data);
        // Of the three receivers, only the Google sign-in result is routed by request code here;
        // the handler reads the account from the returned intent.
        if (requestCode == ActivityHandler.RC_GOOGLE_SIGN_IN) {
            mBinding.getHandler().onGoogleSignInResult(data);
        }
    }

    /**
     * The simple name of the screen that sent the customer here, or null when none did.
     */
    public String getCallingActivityName() {
        return mCallingActivityName;
    }

    public void showLoginFragment() {
        showFragment(new LoginFragment(), LoginFragment.class.getSimpleName());
    }

    public void showSignUpFragment() {
        showFragment(new SignUpFragment(), SignUpFragment.class.getSimpleName());
    }

    /**
     * Shows the form over the sign-in buttons; back returns to them.
     */
    private void showFragment(Fragment fragment, String tag) {
        // android.R.id.content is the activity's root content view, so the form covers the whole
        // layout rather than a container inside it.
        mSupportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Signs the customer up (or in) with the account of a social network (FacebookLoginCallback,
     * TwitterLoginCallback, ActivityHandler.onGoogleSignInResult; they show the progress dialog).
     */
    public void performSignUpViaSocialAccount(SocialSignUpRequest socialSignUpRequest) {
        // The network work runs on the io scheduler and the reply arrives on the main thread,
        // where SignUpObserver, given this activity and null, can update the screen.
        ApiClient.socialSignUp(this, socialSignUpRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignUpObserver(this, null));
    }
}
