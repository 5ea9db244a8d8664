/*
 * Immutable once built: every value is fixed in the constructor and there are no getters, so the
 * fields are read only by whatever serialises the object. ActivityHandler builds one for Google
 * with an empty password, isSocialLogin set to true, "GOOGLE" as the provider, and the account's
 * id and id token.
 */
package app.social.signup;

import android.content.Context;

/**
 * Body of the social sign-up call: the profile the social network gave and the account there
 * (provider, user id and access token).
 */
public class SocialSignUpRequest {
    private final String name;
    private final String email;
    private final String password;
    private final boolean isSocialLogin;
    private final String authProvider;
    private final String authUserId;
    private final String authToken;

    public SocialSignUpRequest(Context context, String name, String email, String password,
                               boolean isSocialLogin, String authProvider, String authUserId,
                               String authToken) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.isSocialLogin = isSocialLogin;
        this.authProvider = authProvider;
        this.authUserId = authUserId;
        this.authToken = authToken;
    }
}
