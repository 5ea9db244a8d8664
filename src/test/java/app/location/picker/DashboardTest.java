/*
 * Robolectric tests of the account dashboard against the server data that StoreRule exposes as
 * store.server.data. Each test is signed in beforehand, opens CustomerBaseActivity on the
 * dashboard page through Screens, and waits for the dashboard fragment's binding to receive data.
 * It then checks the texts shown and follows the dashboard's links. Server data is edited before
 * the screen opens, because the screen reads it when it loads.
 */
package app.location.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.testing.StoreRule;
import app.ui.dialog.ChangeDefaultShippingDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Rule
    public StoreRule store = new StoreRule();

    @Before
    public void signIn() {
        // Runs before every test, so each screen opens with a customer already signed in.
        Screens.signIn(RuntimeEnvironment.getApplication(), "secret1");
    }

    /** The dashboard shows the customer's default addresses and latest orders; its rows open their pages. */
    @Test
    public void dashboardShowsAddressesAndRecentOrders() {
        // The test treats the first customer in the server data as the signed-in one. It adds an
        // order and a default shipping address to that customer before the dashboard loads them.
        JsonObject customer = store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
        customer.getAsJsonArray("orders").add(JsonParser.parseString(
                "{orderId: '1', name: 'SO001', date: '2026-12-02', status: 'sale', lines: [{templateId: '102', qty: 1, priceUnit: 45.0}]}"));
        // Pointing the default shipping address at a2 makes the dashboard show the second address
        // as well. The other test shows that without this, the side-road address is absent.
        customer.addProperty("shippingAddressId", "a2");
        CustomerBaseActivity activity = Screens.open(RuntimeEnvironment.getApplication(), AccountPageType.TYPE_DASHBOARD);
        RecentOrdersFragment fragment = (RecentOrdersFragment) activity.getSupportFragmentManager().findFragmentByTag("RecentOrdersFragment");
        // The binding's data stays null until the server reply arrives, so asserting earlier would
        // find empty texts.
        StoreRule.waitFor(() -> fragment.mBinding.getData() != null);

        assertTrue(Screens.texts(fragment.getView()).contains("Ann Smith, 1 Main St, Springfield, California 12345, United States"));
        assertTrue(Screens.texts(fragment.getView()).contains("Ann Smith, 9 Side Rd, Riverton, New York 54321, United States"));
        RecyclerView orders = fragment.mBinding.recentOrderRv;
        // A RecyclerView creates row views only on a layout pass, and nothing runs one here.
        // Measuring and laying it out at 480 by 800 makes the single order row exist, so its texts
        // can be read.
        orders.measure(0, 0);
        orders.layout(0, 0, 480, 800);
        assertEquals(1, orders.getAdapter().getItemCount());
        // The list's texts are the assertion message, so a failure shows what the row displayed.
        assertTrue(Screens.texts(orders).toString(), Screens.texts(orders).toString().contains("SO001"));

        // The check is that "Edit" leads to the account-information fragment being added and its
        // data loading; the waits below fail on timeout otherwise.
        Screens.view(fragment.getView(), "Edit").performClick();
        StoreRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AccountInfoFragment") != null);
        AccountInfoFragment accountInfo = (AccountInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("AccountInfoFragment");
        StoreRule.waitFor(() -> accountInfo.mBinding.getData() != null);
    }

    /** "Set Default" in the dialog the dashboard's "Change Address" opens: the dashboard shows the new default shipping address. */
    @Test
    public void changingTheDefaultShippingAddressReloadsTheDashboard() {
        String sideRoad = "Ann Smith, 9 Side Rd, Riverton, New York 54321, United States";
        CustomerBaseActivity activity = Screens.open(RuntimeEnvironment.getApplication(), AccountPageType.TYPE_DASHBOARD);
        RecentOrdersFragment fragment = ScreenSupport.shown(activity, RecentOrdersFragment.class);
        StoreRule.waitFor(() -> fragment.mBinding.getData() != null);
        assertFalse(Screens.texts(fragment.getView()).contains(sideRoad));

        Screens.view(fragment.getView(), "Change Address").performClick();
        ChangeDefaultShippingDialogFragment dialog = ScreenSupport.shown(activity, ChangeDefaultShippingDialogFragment.class);
        // RadioGroup.check selects by view id, not by position, so this relies on the ids the
        // dialog gives its address buttons.
        dialog.mBinding.selectShippingRg.check(1);
        ScreenSupport.click(dialog.requireView(), "Set Default");
        // Uses the frame-advancing wait because the dialog's dismissal and the dashboard's reload
        // run over later frames.
        ScreenSupport.waitWithFrames(() -> Screens.texts(fragment.getView()).contains(sideRoad));
    }
}
