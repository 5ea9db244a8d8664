/*
 * Helpers shared by the order and address tests for driving CustomerBaseActivity under
 * Robolectric. open builds the activity on a page type, and openSignedIn stores sign-in
 * credentials first. shown waits for a page's fragment, and withText and click find and press
 * views by their text. Waits poll a condition while running the main looper: StoreRule.waitFor, or
 * waitWithFrames, which also advances the looper's clock.
 */
package app.location.picker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import app.testing.StoreRule;

/** What the address and order tests share: the signed-in customer's account screens and finding views on them. */
final class ScreenSupport {
    /**
     * Static helpers only; never instantiated.
     */
    private ScreenSupport() {
    }

    /** Signs ann@example.com in and opens her account screen of the type. */
    static CustomerBaseActivity openSignedIn(AccountPageType page) {
        Application app = RuntimeEnvironment.getApplication();
        // The credentials are stored as Base64 of "email:password". NO_WRAP keeps line breaks out
        // of the encoded string.
        CustomerHelper.setCustomerLoginBase64Str(app,
                Base64.encodeToString("ann@example.com:secret1".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return open(page);
    }

    static CustomerBaseActivity open(AccountPageType page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerBaseActivity.class)
                .putExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE, page);
        // setup() takes the activity through create, start, resume and visible, so the page's
        // fragment has started loading when this returns.
        return Robolectric.buildActivity(CustomerBaseActivity.class, intent).setup().get();
    }

    /** Waits until the activity shows the fragment tagged with the class's simple name. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(CustomerBaseActivity activity, Class<T> type) {
        // Waits until the fragment is resumed, not merely added, so its view and binding exist
        // when the caller uses them. The lookup is by simple class name, so it finds only
        // fragments tagged that way.
        StoreRule.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
            return fragment != null && fragment.isResumed();
        });
        // The cast is unchecked: a fragment of another class under that tag fails only where the
        // caller uses it.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** The first shown view under root whose text is the text. */
    static TextView withText(View root, String text) {
        // contentEquals compares characters whatever the CharSequence type, so styled text matches
        // too. isShown requires the view and all its ancestors to be visible.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match, or null when no
            // view under root matches.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Like StoreRule.waitFor, but the app's clock runs as on a device (a 16 ms frame per round), so
     * what the app leaves to the next frames (fragment removals, animations) happens meanwhile.
     */
    static void waitWithFrames(java.util.function.BooleanSupplier condition) {
        // The ten-second deadline is wall-clock time and does not depend on the looper clock
        // advanced below.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Advances the main looper's clock by one 16 ms frame and runs everything due by then.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            try {
                // A short real sleep lets background threads, such as those delivering server
                // replies, make progress between rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; polling goes on until the condition holds or the
                // deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    static void click(View root, String text) {
        TextView view = withText(root, text);
        // Fails with the missing text rather than with a NullPointerException.
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        view.performClick();
        // Runs what the click posted to the main looper before the caller checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
