// Stand-in for the Facebook Android SDK class com.facebook.login.LoginManager (the SDK is not
// available to this build); only the members the app uses. It signs nobody in: a login attempt
// reports an error to the registered callback, so the app's error path runs.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callback manager is ignored here, unlike the SDK, which registers the callback with
        // it; a later call replaces the one callback kept.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook SDK stand-in: Facebook login is not available"));
        }
    }

    /**
     * Nobody is ever logged in through the stand-in, so there is no session to end.
     */
    public void logOut() {
    }
}
