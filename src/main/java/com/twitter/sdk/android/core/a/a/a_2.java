package com.twitter.sdk.android.core.a.a;

import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;
import com.twitter.sdk.android.core.Session;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Copies the stored guest token into each outgoing request's headers.
 */
public class a_2 implements Interceptor {

    final GuestSessionProvider a;

    public a_2(GuestSessionProvider sessionStore) {
        this.a = sessionStore;
    }

    /**
     * header() replaces any earlier value of the same name, so running this again on a rebuilt
     * request does not duplicate the headers.
     */
    static void a(Request.Builder request, GuestAuthToken token) {
        request.header("Authorization", token.getTokenType() + " " + token.getAccessToken());
        request.header("x-guest-token", token.getGuestToken());
    }

    /**
     * Adds authorization headers to OkHttp3 requests when a token is available.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Session session = a.getCurrentSession();
        // With no stored session, or a session without a token, the request goes out unchanged.
        final GuestAuthToken token = session == null ? null :
                (GuestAuthToken) session.getAuthToken();

        if (token != null) {
            final Request.Builder requestBuilder = request.newBuilder();
            a(requestBuilder, token);
            return chain.proceed(requestBuilder.build());
        } else {
            return chain.proceed(request);
        }
    }
}
