// Stand-in for twitter-core's com.twitter.sdk.android.core.Session (Twitter Kit is not available to
// this build); only the members the app uses.
package com.twitter.sdk.android.core;

/**
 * Sessions here compare by identity, while Twitter Kit's sessions compare token and id.
 */
public class Session<T extends AuthToken> {

    private final T authToken;
    private final long id;

    public Session(T authToken, long id) {
        this.authToken = authToken;
        this.id = id;
    }

    public T getAuthToken() {
        return authToken;
    }

    public long getId() {
        return id;
    }
}
