// Stand-in for twitter-core's com.twitter.sdk.android.core.TwitterAuthToken (Twitter Kit is not
// available to this build); only the members the app uses.
package com.twitter.sdk.android.core;

public class TwitterAuthToken extends AuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
