// Stand-in for twitter-core's com.twitter.sdk.android.core.internal.oauth.OAuth1aHeaders (Twitter
// Kit is not available to this build); only the members the app uses. It builds an OAuth 1.0a
// (HMAC-SHA1, RFC 5849) Authorization header from the credentials it is given.
package com.twitter.sdk.android.core.internal.oauth;

import android.util.Base64;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.internal.network.UrlUtils;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OAuth1aHeaders {

    private static final SecureRandom RANDOM = new SecureRandom();

    public String getAuthorizationHeader(TwitterAuthConfig authConfig, TwitterAuthToken authToken,
                                         String callback, String method, String url,
                                         Map<String, String> postParams) {
        Map<String, String> oauth = new LinkedHashMap<>();
        if (callback != null) {
            oauth.put("oauth_callback", callback);
        }
        oauth.put("oauth_consumer_key", authConfig.getConsumerKey());
        oauth.put("oauth_nonce", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(System.nanoTime()));
        oauth.put("oauth_signature_method", "HMAC-SHA1");
        oauth.put("oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
        if (authToken != null && authToken.token != null) {
            oauth.put("oauth_token", authToken.token);
        }
        oauth.put("oauth_version", "1.0");

        // Signature base: every oauth, query and form parameter, encoded, sorted by name then value.
        URI uri = URI.create(url);
        List<String[]> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : oauth.entrySet()) {
            pairs.add(new String[]{UrlUtils.percentEncode(e.getKey()), UrlUtils.percentEncode(e.getValue())});
        }
        String query = uri.getRawQuery();
        if (query != null && !query.isEmpty()) {
            // The query is already percent-encoded (see OAuth1aInterceptor's URL normalisation).
            for (String part : query.split("&")) {
                int eq = part.indexOf('=');
                pairs.add(eq < 0 ? new String[]{part, ""} : new String[]{part.substring(0, eq), part.substring(eq + 1)});
            }
        }
        if (postParams != null) {
            for (Map.Entry<String, String> e : postParams.entrySet()) {
                pairs.add(new String[]{UrlUtils.percentEncode(e.getKey()), UrlUtils.percentEncode(e.getValue())});
            }
        }
        pairs.sort((a, b) -> a[0].equals(b[0]) ? a[1].compareTo(b[1]) : a[0].compareTo(b[0]));
        StringBuilder normalized = new StringBuilder();
        for (String[] pair : pairs) {
            if (normalized.length() > 0) {
                normalized.append('&');
            }
            normalized.append(pair[0]).append('=').append(pair[1]);
        }
        String baseUrl = uri.getScheme().toLowerCase() + "://" + uri.getRawAuthority().toLowerCase() + uri.getRawPath();
        String base = method.toUpperCase() + "&" + UrlUtils.percentEncode(baseUrl) + "&"
                + UrlUtils.percentEncode(normalized.toString());
        String key = UrlUtils.percentEncode(authConfig.getConsumerSecret()) + "&"
                + UrlUtils.percentEncode(authToken != null ? authToken.secret : null);
        oauth.put("oauth_signature", sign(key, base));

        StringBuilder header = new StringBuilder("OAuth");
        String separator = " ";
        for (Map.Entry<String, String> e : oauth.entrySet()) {
            header.append(separator).append(UrlUtils.percentEncode(e.getKey())).append("=\"")
                    .append(UrlUtils.percentEncode(e.getValue())).append('"');
            separator = ", ";
        }
        return header.toString();
    }

    private static String sign(String key, String base) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] signature = mac.doFinal(base.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
