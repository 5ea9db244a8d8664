/*
 * Turns a Twitter login result into a social sign-up. On success it shows a progress dialog and
 * passes the session's user name, numeric user id (as a string) and auth token to
 * SignInSignUpActivity. On failure it shows a short warning snackbar; the exception's details are
 * not shown.
 */
package app.ui.auth;

import android.app.Activity;

import app.social.signup.SocialSignUpRequest;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Result of the Twitter login button (the sign-in screen's and the sign-in form's), like
 * FacebookLoginCallback: the Twitter account signs the customer up or in. Twitter gives no e-mail
 * address with the session. handler.mContext must be a SignInSignUpActivity.
 */
public class TwitterLoginCallback extends Callback<TwitterSession> {

    final ActivityHandler handler;

    public TwitterLoginCallback(ActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void success(Result<TwitterSession> result) {
        TwitterSession session = result.data;
        // The progress dialog opens before the request starts, and nothing in this class closes
        // it.
        DialogHelper.showDefaultProgressDialog(handler.mContext);
        ((SignInSignUpActivity) handler.mContext).performSignUpViaSocialAccount(new SocialSignUpRequest(handler.mContext,
                session.getUserName(), "", "", true, "TWITTER", String.valueOf(session.getUserId()),
                session.getAuthToken().token));
    }

    @Override
    public void failure(TwitterException exception) {
        // handler.mContext must also be an Activity for the snackbar. Here it is cast to Activity
        // rather than to SignInSignUpActivity.
        SnackbarHelper.getSnackbar((Activity) handler.mContext, handler.mContext.getString(R.string.error_twitter_sign_in),
                Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
    }
}
