/*
 * OkHttp interceptor that signs each outgoing request with the token of the current guest session.
 * It adds an Authorization header built from the token type and access token, plus the guest-token
 * header. GuestAuthenticator calls addAuthHeaders when it re-signs a request after a refresh, so
 * both paths produce the same headers. Requests go out unchanged when the provider has no usable
 * token.
 */
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.GuestSession;
import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Copies the stored guest token into each outgoing request's headers.
 */
public class GuestAuthInterceptor implements Interceptor {

    final GuestSessionProvider guestSessionProvider;

    public GuestAuthInterceptor(GuestSessionProvider guestSessionProvider) {
        this.guestSessionProvider = guestSessionProvider;
    }

    /**
     * header() replaces any earlier value of the same name, so running this again on a rebuilt
     * request does not duplicate the headers.
     */
    static void addAuthHeaders(Request.Builder requestBuilder, GuestAuthToken token) {
        // Token type and access token are joined with one space, so type bearer and token abc give
        // "bearer abc". GuestAuthenticator strips that prefix again when it reads the header back.
        requestBuilder.header("Authorization", token.getTokenType() + " " + token.getAccessToken());
        requestBuilder.header("x-guest-token", token.getGuestToken());
    }

    /**
     * Adds authorization headers to OkHttp3 requests when a token is available.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final GuestSession session = guestSessionProvider.getCurrentSession();
        // With no stored session, or a session without a token, the request goes out unchanged.
        final GuestAuthToken token = session == null ? null :
                session.getAuthToken();

        if (token != null) {
            // An OkHttp Request cannot be changed, so the headers go on a rebuilt copy and the
            // original request stays as it was.
            final Request.Builder requestBuilder = request.newBuilder();
            addAuthHeaders(requestBuilder, token);
            return chain.proceed(requestBuilder.build());
        } else {
            return chain.proceed(request);
        }
    }
}
