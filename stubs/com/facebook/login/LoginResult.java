// Stand-in for the Facebook Android SDK class com.facebook.login.LoginResult (the SDK is not
// available to this build); only the members the app uses.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
