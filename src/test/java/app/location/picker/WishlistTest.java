/*
 * Robolectric tests of the wishlist page, run against the server that StoreRule starts. Each test
 * signs in as the first customer in the server's data and opens the page. It then waits until the
 * fragment's bound data reports the expected wishlist count, clicks inside rows, and checks both
 * the server's customer JSON and the screen. The tests treat customer as the live object the
 * server works on: entries added to it before the page opens are what the page loads, and the
 * app's calls change it.
 */
package app.location.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.testing.StoreRule;

@RunWith(RobolectricTestRunner.class)
public class WishlistTest {
    @Rule
    public StoreRule store = new StoreRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private JsonObject customer;

    @Before
    public void signIn() {
        Screens.signIn(context, "secret1");
        // This is read after the login is stored, so it is the customer whose credentials were
        // just set. Later asserts read it again after each server call.
        customer = store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private static View row(WishlistFragment fragment, int position) {
        RecyclerView list = fragment.mBinding.wishlistProductRv;
        // A RecyclerView makes no row views until it is laid out. Measuring with zero specs and
        // laying it out at 480 by 1600 pixels binds the rows in that area, and findViewByPosition
        // returns null for a row outside it.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static WishlistFragment loaded(CustomerBaseActivity activity, int count) {
        // The fragment is looked up by the tag the activity gives it. The cast fails if that tag
        // holds another kind of fragment.
        WishlistFragment fragment = (WishlistFragment) activity.getSupportFragmentManager().findFragmentByTag("WishlistFragment");
        // The wait is on the count, not just on non-null data, so a reload is noticed. After Move
        // to Bag the data first still says 1, and the wait returns only once it says 0.
        StoreRule.waitFor(() -> fragment.mBinding.getData() != null && fragment.mBinding.getData().getWishlistCount() == count);
        return fragment;
    }

    /** The bag's wishlist item opens the wishlist; "Move to Bag" moves the product into the bag and leaves the empty state. */
    @Test
    public void wishlistFromBagMenuMovesProductToBag() {
        // Set before the bag activity is built, because its toolbar menu is used right after
        // setup.
        CustomerHelper.setAllowedWishlist(context, true);
        BagActivity bag = Robolectric.buildActivity(BagActivity.class).setup().get();
        ((Toolbar) bag.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_item_wishlist, 0);
        // The menu action only starts an intent, which Robolectric records instead of launching.
        // The wishlist activity is then built from that intent.
        Intent intent = shadowOf(bag).getNextStartedActivity();
        assertEquals(AccountPageType.TYPE_WISHLIST, intent.getSerializableExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE));

        CustomerBaseActivity activity = Robolectric.buildActivity(CustomerBaseActivity.class, intent).setup().get();
        WishlistFragment fragment = loaded(activity, 1);
        assertEquals("Wishlist (1)", activity.getTitle().toString());
        View row = row(fragment, 0);
        assertTrue(Screens.texts(row).contains("Linen Shirt"));
        row.performClick();
        // A click on the row body starts a product screen with PRODUCT_ID 102. The cart check
        // below expects productId 1021, so the wishlist row and the cart line carry different ids
        // for the same product.
        assertEquals("102", shadowOf(activity).getNextStartedActivity().getStringExtra("PRODUCT_ID"));

        // Move to Bag is searched only within this row. loaded then waits for the reloaded count
        // of 0 before the server JSON is checked.
        Screens.view(row, "Move to Bag").performClick();
        loaded(activity, 0);
        assertEquals(0, customer.getAsJsonArray("wishlist").size());
        assertEquals("1021", customer.getAsJsonArray("cart").get(0).getAsJsonObject().get("productId").getAsString());
        assertTrue(Screens.texts(fragment.getView()).contains("Your wishlist is empty."));
    }

    /** Deleting one product leaves the others listed, on the server and on the screen. */
    @Test
    public void deleteLeavesTheOtherProducts() {
        // A second entry is added to the server's data before the page opens, so the page loads a
        // count of 2. This entry comes after the existing one, so deleting row 0 must leave it.
        customer.getAsJsonArray("wishlist").add("101");
        CustomerBaseActivity activity = Screens.open(context, AccountPageType.TYPE_WISHLIST);
        WishlistFragment fragment = loaded(activity, 2);

        ArrayList<View> delete = new ArrayList<>();
        // The delete control has no text, only a content description, hence the flag.
        // findViewsWithText matches case-insensitively on contained text.
        row(fragment, 0).findViewsWithText(delete, "Delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        delete.get(0).performClick();
        loaded(activity, 1);

        assertEquals("101", customer.getAsJsonArray("wishlist").get(0).getAsString());
        assertEquals("Wishlist (1)", activity.getTitle().toString());
        assertTrue(Screens.texts(row(fragment, 0)).contains("Oxford Shirt"));
        assertEquals(1, fragment.mBinding.wishlistProductRv.getAdapter().getItemCount());
        // After the reload the list still has exactly one item decoration, so reloading did not
        // add another.
        assertEquals(1, fragment.mBinding.wishlistProductRv.getItemDecorationCount());
    }
}
