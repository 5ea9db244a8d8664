// Stand-in for twitter-core's com.twitter.sdk.android.core.internal.network.UrlUtils (Twitter Kit
// is not available to this build); only the members the app uses.
package com.twitter.sdk.android.core.internal.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * RFC 3986 percent-encoding as OAuth 1.0a needs it: like URLEncoder, but a space is "%20",
     * "*" is encoded and "~" is not. A null value encodes to "".
     */
    public static String percentEncode(String s) {
        if (s == null) {
            return "";
        }
        try {
            String encoded = URLEncoder.encode(s, "UTF-8");
            StringBuilder sb = new StringBuilder(encoded.length());
            for (int i = 0; i < encoded.length(); i++) {
                char c = encoded.charAt(i);
                if (c == '+') {
                    sb.append("%20");
                } else if (c == '*') {
                    sb.append("%2A");
                } else if (c == '%' && i + 2 < encoded.length() && encoded.charAt(i + 1) == '7'
                        && encoded.charAt(i + 2) == 'E') {
                    sb.append('~');
                    i += 2;
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
