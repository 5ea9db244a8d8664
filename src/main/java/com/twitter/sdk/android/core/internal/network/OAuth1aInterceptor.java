/*
 * OkHttp interceptor that signs each request with an OAuth 1.0a Authorization header for the
 * stored user session. intercept first rewrites the URL so that UrlUtils percent-encodes every
 * query name and value. It then computes the header with OAuth1aHeaders over that rewritten
 * request, passing it the method, the full URL and any form parameters. Because the same rewritten
 * request is both signed and sent, the signature in the header matches the request on the wire.
 */
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.internal.oauth.OAuth1aHeaders;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Signs requests with OAuth headers.
 */
public class OAuth1aInterceptor implements Interceptor {
    /**
     * The app's auth config, and the session whose token is signed into each request.
     */
    final TwitterAuthConfig authConfig;
    final Session<? extends TwitterAuthToken> session;

    /**
     * The session's token is read on every request, so each request is signed with the token in
     * force when it runs.
     */
    public OAuth1aInterceptor(Session<? extends TwitterAuthToken> session,
                              TwitterAuthConfig authConfig) {
        this.session = session;
        this.authConfig = authConfig;
    }

    /**
     * Rebuilds the URL with each query parameter name and value passed through UrlUtils.percentEncode,
     * so the signature is built over the same query the request sends.
     *
     * @param url OkHttp request URL.
     */
    HttpUrl urlWorkaround(HttpUrl url) {
        // query(null) drops the original query. Each pair is re-added in the same order, and it is
        // added as already encoded, so UrlUtils.percentEncode's output is not encoded again.
        HttpUrl.Builder newUrl = url.newBuilder().query(null);
        // Walks the pairs by index rather than by name, so repeated names and their order are
        // kept; for example, a=1&a=2 stays two pairs.
        for (int i = 0; i < url.querySize(); i++) {
            newUrl.addEncodedQueryParameter(
                    UrlUtils.percentEncode(url.queryParameterName(i)),
                    UrlUtils.percentEncode(url.queryParameterValue(i))
            );
        }
        return newUrl.build();
    }

    /**
     * Collects the form parameters of POST requests with a form body.
     * Other requests yield an empty map.
     *
     * @param request Request from OkHttp3
     */
    Map<String, String> getPostParams(Request request) throws IOException {
        // Each call builds a new map. A GET, or any other method that is not POST, returns the map
        // empty.
        Map<String, String> formParams = new HashMap<>();
        // The method is upper-cased with Locale.US, so letter case and the device locale cannot
        // change the match.
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            final RequestBody body = request.body();
            // JSON and multipart bodies are not FormBody, so their contents never reach the map.
            if (body instanceof FormBody) {
                final FormBody requestBody = (FormBody) body;

                for (int i = 0; i < requestBody.size(); i++) {
                    // Names stay encoded but values are decoded. With a repeated name, only the
                    // last value survives in the map.
                    formParams.put(requestBody.encodedName(i), requestBody.value(i));
                }
            }
        }
        return formParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        // The URL is normalized before signing, so the signature covers exactly the URL that is
        // sent.
        final Request normalizedRequest = request.newBuilder().url(urlWorkaround(request.url())).build();
        // header() replaces any Authorization value already on the request.
        final Request signedRequest = normalizedRequest.newBuilder().header("Authorization", getAuthorizationHeader(normalizedRequest)).build();
        // Only the signed copy goes down the chain; the caller's original request is not changed.
        return chain.proceed(signedRequest);
    }

    String getAuthorizationHeader(Request request) throws IOException {
        // The URL is passed as a full string, including the re-encoded query, so the signer sees
        // exactly the query that the request sends.
        return new OAuth1aHeaders().getAuthorizationHeader(
                authConfig, session.getAuthToken(), null,
                request.method(), request.url().toString(), getPostParams(request)
        );
    }
}
