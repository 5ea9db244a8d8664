// Stand-in for the Facebook Android SDK class com.facebook.AccessToken (the SDK is not available to
// this build); only the members the app uses.
package com.facebook;

public final class AccessToken {

    private final String token;
    private final String userId;

    /**
     * Null or empty values are accepted here, while the SDK's constructor rejects them.
     */
    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
