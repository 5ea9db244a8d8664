package com.twitter.sdk.android.core.a.a;

import com.twitter.sdk.android.core.g_2;
import com.twitter.sdk.android.core.internal.oauth.b_2;
import com.twitter.sdk.android.core.r;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Copies the stored guest token into each outgoing request's headers.
 */
public class a_2 implements Interceptor {

    final g_2 a;

    public a_2(g_2 sessionStore) {
        this.a = sessionStore;
    }

    /**
     * header() replaces any earlier value of the same name, so running this again on a rebuilt
     * request does not duplicate the headers.
     */
    static void a(Request.Builder request, b_2 token) {
        request.header("Authorization", token.r() + " " + token.q());
        request.header("x-guest-token", token.s());
    }

    /**
     * Adds authorization headers to OkHttp3 requests when a token is available.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final r session = a.a();
        // With no stored session, or a session without a token, the request goes out unchanged.
        final b_2 token = session == null ? null :
                (b_2) session.a();

        if (token != null) {
            final Request.Builder requestBuilder = request.newBuilder();
            a(requestBuilder, token);
            return chain.proceed(requestBuilder.build());
        } else {
            return chain.proceed(request);
        }
    }
}
