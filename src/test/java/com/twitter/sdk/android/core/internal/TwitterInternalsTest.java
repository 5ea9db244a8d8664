/*
 * Exercises three internal parts of the Twitter SDK: the guest-auth interceptor with its 401
 * authenticator, the OAuth 1.0a signing interceptor for user sessions, and session persistence in
 * preferences. The network tests queue canned responses on a local MockWebServer. Each sends calls
 * through an OkHttpClient built with only the parts under test, then reads the recorded requests
 * back.
 */
package com.twitter.sdk.android.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.twitter.sdk.android.core.GuestSession;
import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.internal.network.GuestAuthInterceptor;
import com.twitter.sdk.android.core.internal.network.GuestAuthenticator;
import com.twitter.sdk.android.core.internal.network.OAuth1aInterceptor;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;
import com.twitter.sdk.android.core.internal.persistence.PreferenceStoreImpl;
import com.twitter.sdk.android.core.internal.persistence.PreferenceStoreStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TwitterInternalsTest {

    @Test
    public void guestHeadersAreAddedAndAnExpiredSessionIsRefreshedWithoutARetryLoop() throws Exception {
        // try-with-resources shuts the server down; responses are served in queue order, 200 to
        // the first call and 401 to the second.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(200));
            server.enqueue(new MockResponse().setResponseCode(401));
            // The guest token is built from a token type, an access token and a guest token, in
            // that order.
            GuestSessionProvider provider = new GuestSessionProvider(new GuestSession(new GuestAuthToken("bearer", "access", "guest-1")));
            // The interceptor adds headers to every request; OkHttp consults the authenticator
            // only on a 401.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new GuestAuthInterceptor(provider))
                    .authenticator(new GuestAuthenticator(provider))
                    .build();

            client.newCall(new Request.Builder().url(server.url("/timeline")).build()).execute().close();
            RecordedRequest first = server.takeRequest();
            // Authorization is the token type, a space, then the access token; the guest token
            // goes in its own x-guest-token header.
            assertEquals("bearer access", first.getHeader("Authorization"));
            assertEquals("guest-1", first.getHeader("x-guest-token"));

            // A 401 hands the failed token to the provider to refresh; the stand-in has no token service, so the
            // session is dropped and the call is not retried.
            try (Response response = client.newCall(new Request.Builder().url(server.url("/timeline")).build()).execute()) {
                assertEquals(401, response.code());
            }
            // After the failed refresh the provider holds no session at all.
            assertNull(provider.getCurrentSession());
            // Exactly two requests reached the server, so the 401 was not followed by a retry.
            assertEquals(2, server.getRequestCount());
        }
    }

    @Test
    public void userRequestsAreSignedWithOAuth1a() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(200));
            // A user session from token and secret, with user id 7.
            Session<TwitterAuthToken> session = new Session<>(new TwitterAuthToken("token", "secret"), 7L);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new OAuth1aInterceptor(session, new TwitterAuthConfig("key", "keysecret")))
                    .build();
            // The query, space included, is among the values an OAuth 1.0a signature covers.
            client.newCall(new Request.Builder().url(server.url("/statuses?status=hello world")).build()).execute().close();
            String authorization = server.takeRequest().getHeader("Authorization");
            // Only the header's shape is checked, because the signature value changes with each
            // request's nonce and timestamp.
            assertTrue(authorization, authorization.startsWith("OAuth "));
            assertTrue(authorization, authorization.contains("oauth_consumer_key=\"key\""));
            assertTrue(authorization, authorization.contains("oauth_token=\"token\""));
            assertTrue(authorization, authorization.contains("oauth_signature=\""));
        }
    }

    @Test
    public void preferenceStrategySavesRestoresAndClearsASession() {
        // A preference store named "twitter" on the Robolectric application, with the session
        // saved as a string under "guest_session" by GuestSession's serializer.
        PreferenceStoreStrategy<GuestSession> strategy = new PreferenceStoreStrategy<>(new PreferenceStoreImpl(RuntimeEnvironment.getApplication(), "twitter"),
                new GuestSession.Serializer(), "guest_session");
        strategy.save(new GuestSession(new GuestAuthToken("bearer", "access", "guest-2")));
        GuestAuthToken restored = strategy.restore().getAuthToken();
        assertEquals("access", restored.getAccessToken());
        assertEquals("guest-2", restored.getGuestToken());
        // After clear removes the stored session, restore returns null.
        strategy.clear();
        assertNull(strategy.restore());
    }
}
