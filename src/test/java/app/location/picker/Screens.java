/*
 * Test helpers for the account pages. They store a signed-in customer in the app's settings and
 * start the account activity on a chosen page. They also walk a view tree depth first to list or
 * find visible TextViews by their text. Both texts and view go through collect, which skips any
 * subtree that is not VISIBLE, so text inside a hidden container is never listed or matched.
 */
package app.location.picker;

import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * What the account tests share: signing in as the store data's customer, and finding shown views
 * by their text.
 */
final class Screens {
    private Screens() {
    }

    /**
     * The login is stored as Base64 of the fixed e-mail, a colon and the password. NO_WRAP keeps a
     * line break out of the string. Callers pass the password the store data holds for that
     * customer.
     */
    static void signIn(Context context, String password) {
        CustomerHelper.setCustomerLoginBase64Str(context, Base64.encodeToString(("ann@example.com:" + password).getBytes(), Base64.NO_WRAP));
    }

    /** CustomerBaseActivity showing the page of that type, as AccountPageHandler and the bag menu start it. */
    static CustomerBaseActivity open(Context context, AccountPageType type) {
        // The page type is sent as the CUSTOMER_FRAG_TYPE extra, the same key WishlistTest reads
        // back from the bag menu's intent.
        Intent intent = new Intent(context, CustomerBaseActivity.class).putExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE, type);
        // setup() runs create, start and resume, so the page fragment exists on return, though its
        // data may still be loading.
        return Robolectric.buildActivity(CustomerBaseActivity.class, intent).setup().get();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null, null);
        return texts;
    }

    /** The index-th shown TextView (button...) under root whose text is text. */
    static TextView view(View root, String text, int index) {
        List<TextView> views = new ArrayList<>();
        // A throwaway list takes the texts because only the matching views are wanted here. Index
        // 0 is the first match in depth-first order.
        collect(root, new ArrayList<>(), text, views);
        // The failure message lists every shown text, so a miss shows what was on screen, for
        // example asking for index 1 when only one view matches.
        if (views.size() <= index) {
            fail("no shown view \"" + text + "\" #" + index + " in " + texts(root));
        }
        return views.get(index);
    }

    static TextView view(View root, String text) {
        return view(root, text, 0);
    }

    private static void collect(View view, List<String> texts, String text, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // String.valueOf turns a null text into "null". A null search text, as texts() passes,
            // never matches because equals(null) is false, so the null views list is never
            // touched.
            String shown = String.valueOf(((TextView) view).getText());
            texts.add(shown);
            if (shown.equals(text)) {
                views.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, which gives the layout order that texts()
            // promises.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, text, views);
            }
        }
    }
}
