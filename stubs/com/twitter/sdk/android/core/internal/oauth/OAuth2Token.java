// Stand-in for twitter-core's com.twitter.sdk.android.core.internal.oauth.OAuth2Token (Twitter Kit
// is not available to this build); only the members the app uses.
package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.AuthToken;

public class OAuth2Token extends AuthToken {

    private final String tokenType;
    private final String accessToken;

    public OAuth2Token(String tokenType, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
