/*
 * JUnit rule that starts a new server before each test and publishes its addresses through system
 * properties for the app to read. After the test it lets pending main-looper work run, cancels
 * HTTP calls still in flight, stops the server and clears the properties. The order matters: calls
 * are cancelled before the server stops, and the properties are cleared last. waitFor is how every
 * test lets asynchronous replies arrive, by alternating looper idles and short sleeps until a
 * condition holds.
 */
package app.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvilia.mobikul.odoo.connection.RequestManager;

import device.keystore.AndroidKeyStoreProvider;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import store.server.StoreServer;

/**
 * Starts the store server stand-in for one test and points the app's base-URL, store-page and card-charge settings at it;
 * registers the device key store stand-in (empty, as on a fresh install).
 */
public class StoreRule extends ExternalResource {
    public StoreServer server;

    @Override
    protected void before() throws Throwable {
        server = StoreServer.start();
        System.setProperty("store.baseUrl", server.getBaseUrl());
        System.setProperty("store.pageUrl", server.getBaseUrl() + "store/app-page");
        // Exactly one trailing slash is dropped, so a base ending in "/" gives the same address
        // without it. The other two properties keep the slash.
        System.setProperty("stripe.apiBase", server.getBaseUrl().replaceAll("/$", ""));
        AndroidKeyStoreProvider.register();
    }

    @Override
    protected void after() {
        // The test's last snackbar times out and hides: one left current would hold back the next test's first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The app's one dispatcher outlives the test: calls still in flight would hold its per-host slots.
        RequestManager.getDispatcher().cancelAll();
        server.stop();
        System.clearProperty("store.baseUrl");
        System.clearProperty("store.pageUrl");
        System.clearProperty("stripe.apiBase");
    }

    /** Runs the main looper until the condition holds (replies arrive on the main thread), or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because server replies come from real threads, which
        // the paused looper clock does not drive.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // Idling runs the reply callbacks posted to the main thread so far, which may make the
            // condition true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the server and network threads time to post their replies.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs anything posted while the condition became true, so callers see a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
