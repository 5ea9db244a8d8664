/*
 * Handles the result of a Facebook login: on success it asks the Graph API for the user's profile,
 * then passes name, email, user id and token to the sign-in activity's social sign-up. Cancel only
 * logs, and errors log and show a warning snackbar. The handler's mContext is cast to Activity,
 * and to SignInSignUpActivity on the success path, so it must be that screen.
 */
package app.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.social.profile.SocialProfile;
import app.social.signup.SocialSignUpRequest;

import com.facebook.GraphRequest;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final ActivityHandler handler;

    FacebookLoginCallback(ActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel() {
        Log.i("SignInSignUpActivityHan", "Facebook Callback Cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        Log.d("SignInSignUpActivityHan", "Facebook Callback Error");
        SnackbarHelper.getSnackbar((Activity) handler.mContext, handler.mContext.getString(R.string.error_fb_sign_in), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        error.printStackTrace();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(), (jsonObject, graphResponse) -> {
                    try {
                        // Ends the Facebook session as soon as the profile response arrives; the
                        // catch below logs out again so a failed attempt never leaves a session
                        // open.
                        LoginManager.getInstance().logOut();

                        DialogHelper.showDefaultProgressDialog(handler.mContext);

                        // A null jsonObject throws here and is handled by the catch, which also
                        // closes the dialog just shown.
                        SocialProfile profile = new Gson().fromJson(jsonObject.toString(), SocialProfile.class);

                        ((SignInSignUpActivity) handler.mContext).performSignUpViaSocialAccount(new SocialSignUpRequest(handler.mContext, profile.getName(), profile.getEmail(), "", true, "FACEBOOK", loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken()));
                    } catch (Exception e) {
                        // Closes the progress dialog opened above before warning the user.
                        DialogHelper.dismiss(handler.mContext);
                        SnackbarHelper.getSnackbar((Activity) handler.mContext, handler.mContext.getString(R.string.error_fb_sign_in), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
                        LoginManager.getInstance().logOut();
                        e.printStackTrace();
                    }
                });
        final Bundle params = new Bundle();
        // Only these fields are returned; SocialProfile takes the name and email from them.
        params.putString("fields", "id, name, email, first_name, last_name, picture.type(large)");
        request.setParameters(params);
        // The lambda above runs only after this asynchronous request completes, not during
        // onSuccess.
        request.executeAsync();
    }
}
