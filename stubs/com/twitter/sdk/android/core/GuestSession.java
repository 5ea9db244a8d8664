// Stand-in for twitter-core's com.twitter.sdk.android.core.GuestSession (Twitter Kit is not
// available to this build); only the members the app uses.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

public class GuestSession extends Session<GuestAuthToken> {

    /** A guest session belongs to no user. */
    public static final long LOGGED_OUT_USER_ID = 0L;

    public GuestSession(GuestAuthToken authToken) {
        super(authToken, LOGGED_OUT_USER_ID);
    }
}
