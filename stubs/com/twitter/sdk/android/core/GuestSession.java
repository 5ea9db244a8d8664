// Stand-in for twitter-core's com.twitter.sdk.android.core.GuestSession (Twitter Kit is not
// available to this build); only the members the app uses.
package com.twitter.sdk.android.core;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;
import com.twitter.sdk.android.core.internal.persistence.SerializationStrategy;

public class GuestSession extends Session<GuestAuthToken> {

    /** A guest session belongs to no user. */
    public static final long LOGGED_OUT_USER_ID = 0L;

    public GuestSession(GuestAuthToken authToken) {
        super(authToken, LOGGED_OUT_USER_ID);
    }

    /** Stores a guest session as JSON (the persistence strategies' serializer). */
    public static class Serializer implements SerializationStrategy<GuestSession> {
        private final Gson gson = new Gson();

        @Override
        public String serialize(GuestSession session) {
            return session == null ? null : gson.toJson(session.getAuthToken());
        }

        @Override
        public GuestSession deserialize(String data) {
            // Malformed data lets Gson's exception through here, while Twitter Kit's serializer
            // logs it and gives null.
            return data == null ? null : new GuestSession(gson.fromJson(data, GuestAuthToken.class));
        }
    }
}
