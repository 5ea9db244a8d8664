package com.twitter.sdk.android.core.a.a;

import com.twitter.sdk.android.core.e_2;
import com.twitter.sdk.android.core.g_2;
import com.twitter.sdk.android.core.internal.oauth.b_2;
import com.twitter.sdk.android.core.r;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class c_2 implements Authenticator {

    final g_2 a;

    public c_2(g_2 sessionStore) {
        this.a = sessionStore;
    }

    Request a(Request request, b_2 token) {
        final Request.Builder requestBuilder = request.newBuilder();
        a_2.a(requestBuilder, token);
        return requestBuilder.build();
    }

    /**
     * Builds a retry request with new authorization headers, unless the response
     * already follows a prior one.
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return c(response);
    }

    /**
     * Rebuilds the token that the failed request carried. Returns null when either header is
     * missing from that request.
     */
    e_2 b(Response response) {
        final Headers headers = response.request().headers();
        final String authHeader = headers.get("Authorization");
        final String guestToken = headers.get("x-guest-token");
        if (authHeader != null && guestToken != null) {
            // Strips the "bearer " prefix so that only the token value is kept.
            final b_2 token = new b_2("bearer", authHeader.replace("bearer ", ""), guestToken);
            return new e_2(token);
        } else {
            return null;
        }
    }

    /**
     * Returning null tells OkHttp not to retry and to hand back the failed response.
     */
    Request c(Response response) {
        if (a(response)) {
            // The store is given the token that failed. A null session or token here means no
            // retry.
            final r session = a.b(b(response));
            final b_2 token = session == null ? null :
                    (b_2) session.a();

            if (token != null) {
                return a(response.request(), token);
            }
        }
        return null;
    }

    /**
     * Counts this response plus each prior one. Only a first failure has no prior response (1 <
     * 2), so a retry that fails again counts 2 and stops.
     */
    boolean a(Response response) {
        int attempts = 1;
        while ((response = response.priorResponse()) != null) {
            attempts++;
        }
        return attempts < 2;
    }
}
