/*
 * Tests of the order list and order-details screens on three orders that addOrders adds to the
 * first customer's server data before each test. openOrder waits until the list holds and lays out
 * all three rows, clicks one by adapter position, and waits for the details fragment's data. The
 * tests then check texts with withText and follow rows to a product and to a downloaded delivery
 * report. With two orders per page, a third row means the second page was loaded.
 */
package app.location.picker;

import static app.location.picker.ScreenSupport.click;
import static app.location.picker.ScreenSupport.openSignedIn;
import static app.location.picker.ScreenSupport.shown;
import static app.location.picker.ScreenSupport.waitWithFrames;
import static app.location.picker.ScreenSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.testing.StoreRule;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule
    public StoreRule store = new StoreRule();

    /** Three orders of the customer (test data: the shipped data has none), two per page. */
    @Before
    public void addOrders() {
        JsonArray orders = store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("orders");
        for (int i = 1; i <= 3; i++) {
            // Order i gets id, name, date, delivery and transaction references ending in i. Every
            // order has one line of 2 units at 32.0 with a 10% discount and 5.0 tax, plus 5.0
            // delivery, and uses addresses a1 and a2.
            orders.add(JsonParser.parseString("{orderId: 'o" + i + "', name: 'SO00" + i + "', date: '2026-12-0" + i + "',"
                    + " status: 'Sale Order', billingAddressId: 'a1', shippingAddressId: 'a2',"
                    + " lines: [{templateId: '101', qty: 2, priceUnit: 32.0, discount: 10, tax: 5.0}],"
                    + " delivery: {name: 'Standard', price: 5.0},"
                    + " deliveries: [{name: 'WH/OUT/0000" + i + "', state: 'done', date: '2026-12-0" + i + "'}],"
                    + " transactions: [{reference: 'TX-" + i + "', state: 'done', date: '2026-12-0" + i + "'}]}"));
        }
        // Two per page, so the list has to load a second page for the third order.
        CustomerHelper.setItemsPerPage(RuntimeEnvironment.getApplication(), 2);
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null when the row at that position is not laid out; the assertion message
        // then names the position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private OrderFragment openOrder(CustomerBaseActivity activity, int position) {
        OrderListFragment list = shown(activity, OrderListFragment.class);
        // Waiting for three laid-out children, not just three adapter items, ensures the second
        // page has loaded and findViewHolderForAdapterPosition can find the clicked row.
        waitWithFrames(() -> list.mBinding.orderRv.getAdapter() != null && list.mBinding.orderRv.getAdapter().getItemCount() == 3
                && list.mBinding.orderRv.getChildCount() == 3);
        row(list.mBinding.orderRv, position).performClick();
        OrderFragment order = shown(activity, OrderFragment.class);
        StoreRule.waitFor(() -> order.mBinding.getData() != null);
        return order;
    }

    /** The order list: newest first, the second page loaded near the end; a row opens the order's details. */
    @Test
    public void ordersListPagesAndOpensAnOrder() {
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ORDER_LIST);
        // The list is newest first, so position 2 is the oldest order, SO001.
        OrderFragment order = openOrder(activity, 2);

        assertNotNull(withText(order.requireView(), "Order No. SO001"));
        assertNotNull(withText(order.requireView(), "Placed on 2026-12-01"));
        // Going back re-shows the list, whose rows must be laid out again before they can be read.
        activity.getOnBackPressedDispatcher().onBackPressed();
        OrderListFragment list = shown(activity, OrderListFragment.class);
        waitWithFrames(() -> list.mBinding.orderRv.getChildCount() == 3);
        // Row 0 is the newest order, SO003, shown with its total.
        assertNotNull(withText(row(list.mBinding.orderRv, 0), "SO003"));
        assertNotNull(withText(row(list.mBinding.orderRv, 0), "$67.60"));
    }

    /** The order details: products (a tap opens the product), delivery orders (a tap downloads the report), transactions. */
    @Test
    public void orderDetailsShowTheOrderAndDownloadTheDeliveryReport() throws Exception {
        CustomerBaseActivity activity = openSignedIn(AccountPageType.TYPE_ORDER_LIST);
        // Position 0 is the newest order, so the details below are those of SO003.
        OrderFragment order = openOrder(activity, 0);
        // Waits until the transaction row exists, since the last text check below reads it.
        waitWithFrames(() -> order.mBinding.transactionsRv.getChildCount() == 1);
        View root = order.requireView();
        assertNotNull(withText(root, "Qty: 2"));
        assertNotNull(withText(root, "Discount: 10.0 %"));
        // The expected amounts fit this arithmetic on the added line: 2 × 32.0 = 64.00, less 10% =
        // 57.60, plus 5.00 tax = 62.60, plus 5.00 delivery = 67.60.
        assertNotNull(withText(root, "$62.60"));
        assertNotNull(withText(root, "$67.60"));
        // The shipping address a2, with its parts on separate lines.
        assertNotNull(withText(root, "Ann Smith\n9 Side Rd\nRiverton New York 54321\nUnited States"));
        assertNotNull(withText(root, "TX-3(done)"));

        row(order.mBinding.productInfoRv, 0).performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // The product row passes the line's template id as PRODUCT_ID.
        assertEquals("101", product.getStringExtra("PRODUCT_ID"));

        click(order.mBinding.deliveryOrdersRv, "WH/OUT/00003(done)");
        // The expected file name is the delivery name with its slashes replaced by underscores,
        // inside the app's external downloads directory.
        File report = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "WH_OUT_00003.html");
        // The file exists as soon as it is opened for writing: wait for the saved-to message the download ends with.
        StoreRule.waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        String page = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        // The page itself is the assertion message, so a failure shows what was written.
        assertTrue(page, page.contains("Delivery order WH/OUT/00003") && page.contains("2 x Oxford Shirt"));
    }
}
