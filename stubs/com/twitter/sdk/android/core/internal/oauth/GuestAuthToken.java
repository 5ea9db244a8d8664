// Stand-in for twitter-core's com.twitter.sdk.android.core.internal.oauth.GuestAuthToken (Twitter
// Kit is not available to this build); only the members the app uses.
package com.twitter.sdk.android.core.internal.oauth;

public class GuestAuthToken extends OAuth2Token {

    private final String guestToken;

    public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
        super(tokenType, accessToken);
        this.guestToken = guestToken;
    }

    public String getGuestToken() {
        return guestToken;
    }
}
