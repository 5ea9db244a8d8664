/*
 * OkHttp authenticator that answers an authentication challenge by refreshing the guest session
 * and retrying the request once with the new token. reauth drives the flow: canRetry counts the
 * earlier responses, and getExpiredSession rebuilds, from the failed request's headers, the token
 * that request carried. The provider's refresh call then receives that token, and resign copies
 * the request with fresh headers through GuestAuthInterceptor.addAuthHeaders. A null at any step
 * ends the process, and OkHttp returns the failed response.
 */
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.GuestSession;
import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class GuestAuthenticator implements Authenticator {

    final GuestSessionProvider guestSessionProvider;

    public GuestAuthenticator(GuestSessionProvider guestSessionProvider) {
        this.guestSessionProvider = guestSessionProvider;
    }

    /**
     * Only the auth headers change; the method, URL and body are copied from the failed request.
     */
    Request resign(Request request, GuestAuthToken token) {
        final Request.Builder requestBuilder = request.newBuilder();
        GuestAuthInterceptor.addAuthHeaders(requestBuilder, token);
        return requestBuilder.build();
    }

    /**
     * Builds a retry request with new authorization headers, unless the response
     * already follows a prior one.
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // OkHttp calls this when the server answers with a 401 challenge.
        return reauth(response);
    }

    /**
     * Rebuilds the token that the failed request carried. Returns null when either header is
     * missing from that request.
     */
    GuestSession getExpiredSession(Response response) {
        // Reads the headers of the request that was actually sent, not the headers of the
        // response.
        final Headers headers = response.request().headers();
        final String authHeader = headers.get("Authorization");
        final String guestToken = headers.get("x-guest-token");
        if (authHeader != null && guestToken != null) {
            // Strips the "bearer " prefix so that only the token value is kept.
            final GuestAuthToken token = new GuestAuthToken("bearer", authHeader.replace("bearer ", ""), guestToken);
            return new GuestSession(token);
        } else {
            return null;
        }
    }

    /**
     * Returning null tells OkHttp not to retry and to hand back the failed response.
     */
    Request reauth(Response response) {
        if (canRetry(response)) {
            // The session provider is given the token that failed. A null session or token here means no
            // retry.
            final GuestSession session = guestSessionProvider.refreshCurrentSession(getExpiredSession(response));
            final GuestAuthToken token = session == null ? null :
                    session.getAuthToken();

            if (token != null) {
                // Re-signs the original request, so the refreshed token replaces the expired one
                // in its headers.
                return resign(response.request(), token);
            }
        }
        return null;
    }

    /**
     * Counts this response plus each prior one. Only a first failure has no prior response (1 <
     * 2), so a retry that fails again counts 2 and stops.
     */
    boolean canRetry(Response response) {
        int attempts = 1;
        while ((response = response.priorResponse()) != null) {
            attempts++;
        }
        return attempts < 2;
    }
}
