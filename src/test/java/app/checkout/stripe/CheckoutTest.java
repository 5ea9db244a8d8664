/*
 * Robolectric tests that drive the checkout screens from end to end against the data held by
 * StoreRule. They cover addresses, shipping method, payment acquirer, order review, order
 * placement and the card payment sheet. Helpers build CheckoutActivity and move through the steps
 * by calling the handlers on the fragments' bindings. After each step they wait until the fragment
 * tagged with that step's simple class name is resumed. Assertions read both the views and the
 * JSON in store.server.data, so each test checks what the screen shows and what the server side
 * recorded.
 */
package app.checkout.stripe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import app.location.picker.AddressFormFragment;
import app.location.picker.BillingShippingFragment;
import app.location.picker.CheckoutFragment;
import app.location.picker.PaymentMethodFragment;
import app.location.picker.ShippingMethodFragment;
import app.testing.StoreRule;
import app.ui.dialog.StripePaymentFragment;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The checkout, step by step, signed in as ann@example.com with two lines in the bag (2 x Oxford Shirt at $32, 1 x
 * Running Shoes at $75), against the store server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets a new StoreRule.
     */
    @Rule
    public StoreRule store = new StoreRule();

    private CheckoutActivity activity;

    @Before
    public void signInWithFilledBag() {
        // Stores the Base64 of an email:password pair as the customer login through
        // CustomerHelper. The sign-in test calls this method again after clearing the customer
        // data.
        CustomerHelper.setCustomerLoginBase64Str(RuntimeEnvironment.getApplication(),
                Base64.getEncoder().encodeToString("ann@example.com:secret1".getBytes(StandardCharsets.UTF_8)));
        // Gson's parser accepts the single quotes. The two bag lines are 2 of product 1011 and 1
        // of product 2011, and the review totals below are computed from them.
        customer().add("cart", JsonParser.parseString("[{'lineId': 'l1', 'templateId': '101', 'productId': '1011', 'qty': 2},"
                + "{'lineId': 'l2', 'templateId': '201', 'productId': '2011', 'qty': 1}]"));
    }

    @Test
    public void checkoutOpensOnTheBillingShippingStep() {
        BillingShippingFragment billing = startCheckout();

        assertEquals("Checkout", activity.getTitle().toString());
        // The billing text is the default address with its parts joined by newlines: name, street,
        // city line and country.
        assertEquals("Ann Smith\n1 Main St\nSpringfield California 12345\nUnited States", billing.mBinding.appCompatTextView2.getText().toString());
        assertEquals(2, billing.mBinding.shippingAddressSpinner.getCount());
        // There are two shipping addresses and the second is preselected. Continuing from here
        // sends a2 as the shipping address, as the next test checks.
        assertEquals(1, billing.mBinding.shippingAddressSpinner.getSelectedItemPosition());
        // The later steps of the step bar stay unclickable until the addresses are sent.
        assertFalse(activity.mBinding.getData().isShippingMethodClickable());
    }

    @Test
    public void continueSendsTheAddressesAndShowsTheShippingMethods() {
        // Calls the Continue handler directly rather than clicking a view.
        startCheckout().mBinding.getHandler().loadShippingOrPaymentMethods();
        ShippingMethodFragment shipping = waitForStep(ShippingMethodFragment.class);

        // Child 2 is the third radio button, whose label joins the method name and its price.
        assertEquals("Express Delivery ($15.00)", ((RadioButton) shipping.mBinding.shippingMethodRg.getChildAt(2)).getText().toString());
        assertTrue(activity.mBinding.getData().isShippingMethodClickable());
        assertEquals("a2", customer().getAsJsonObject("checkout").get("shippingAddressId").getAsString());
    }

    @Test
    public void shippingMethodShowsTheCheckedDescriptionAndIsSaved() {
        ShippingMethodFragment shipping = toShippingStep();
        RadioGroup methods = shipping.mBinding.shippingMethodRg;
        // Saving before any method is checked only shows a toast and stays on this step.
        shipping.mBinding.getHandler().saveShipping();
        assertEquals("Please choose a shipping method.", ShadowToast.getTextOfLatestToast());

        ((RadioButton) methods.getChildAt(2)).performClick();
        // Each method's description view is tagged with a number plus TAG_EXTRA_INFO. Only the
        // checked method's description is visible.
        assertEquals(View.VISIBLE, methods.findViewWithTag("2TAG_EXTRA_INFO").getVisibility());
        assertEquals(View.GONE, methods.findViewWithTag("1TAG_EXTRA_INFO").getVisibility());
        shipping.mBinding.getHandler().saveShipping();
        PaymentMethodFragment payment = waitForStep(PaymentMethodFragment.class);

        assertEquals("Credit Card (Stripe)", ((RadioButton) payment.mBinding.paymentAcquirerRg.getChildAt(1)).getText().toString());
        assertTrue(activity.mBinding.getData().isPaymentMethodClickable());
        // The saved id is the checked method, 2, read back from the server data.
        assertEquals("2", customer().getAsJsonObject("checkout").get("shippingMethodId").getAsString());
    }

    @Test
    public void paymentMethodShowsTheOrderReview() {
        // Reaches the review with the first shipping method, which the totals show as Standard
        // Delivery at $5.00.
        CheckoutFragment review = toReview("Wire Transfer");
        View root = review.getView();

        assertTrue(activity.mBinding.getData().isOrderReviewClickable());
        // The totals are 2 x $32 + $75 = $139.00; tax is 10% of that, $13.90; adding $5.00
        // delivery gives $157.90. The address shown is the chosen shipping address, not the
        // billing one.
        for (String text : new String[]{"Ann Smith\n9 Side Rd\nRiverton New York 54321\nUnited States", "Standard Delivery", "$5.00",
                "Wire Transfer", "$139.00", "Tax (10%)", "$13.90", "$157.90"}) {
            assertNotNull(text, findText(root, text));
        }
        RecyclerView.Adapter adapter = review.mBinding.productRv.getAdapter();
        // Creating and binding row 0 by hand checks what the adapter produces without waiting for
        // a RecyclerView layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(review.mBinding.productRv, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(2, adapter.getItemCount());
        assertNotNull(findText(row.itemView, "Oxford Shirt"));
        // Row 0 is the shirt line: 2 x $32 = $64.00.
        assertNotNull(findText(row.itemView, "Subtotal: $64.00"));

        // The terms link opens an AlertDialog, and only the start of its message is checked.
        findText(root, "Terms and Conditions").performClick();
        StoreRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Orders are accepted"));
    }

    @Test
    public void stepBarReviewKeepsTheOrderReviewAndPaymentGoesBack() {
        CheckoutFragment review = toReview("Wire Transfer");
        // the step bar: Address, Shipping, Payment, Review, with a line between each two
        activity.mBinding.topBar.getChildAt(6).performClick();
        StoreRule.waitFor(() -> true);
        // Tapping the current step keeps the same review fragment resumed rather than replacing
        // it.
        assertTrue(review.isResumed());
        assertTrue(activity.mBinding.getData().isOrderReviewClickable());

        // Child 4 is Payment in the order Address, line, Shipping, line, Payment, line, Review.
        activity.mBinding.topBar.getChildAt(4).performClick();
        waitForStep(PaymentMethodFragment.class);
        // Going back to payment makes the review step unclickable again until a payment is saved.
        assertFalse(activity.mBinding.getData().isOrderReviewClickable());
    }

    @Test
    public void placeOrderNeedsTheTermsThenPlacesTheOrder() {
        View root = toReview("Wire Transfer").getView();
        // The order is placed first without ticking the terms.
        findText(root, "Place Order").performClick();
        // Without the tick, a dialog refuses the order and the server keeps no order.
        assertEquals("Please accept the terms and conditions to place your order.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertTrue(customer().getAsJsonArray("orders").isEmpty());

        // Ticks the first CheckBox under the review, which this test treats as the terms box.
        find(root, CheckBox.class).performClick();
        findText(root, "Place Order").performClick();
        // Polls until the checkout has asked to start another activity.
        Intent placed = waitForStartedActivity();

        assertEquals(OrderPlacedActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals("SO001", placed.getStringExtra("ORDER_ID"));
        assertEquals("order/1", placed.getStringExtra("URL"));
        // The checkout finishes itself after it launches the order-placed screen.
        assertTrue(activity.isFinishing());
        // The order keeps both bag lines, and the bag is emptied.
        assertEquals(2, customer().getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("lines").size());
        assertTrue(customer().getAsJsonArray("cart").isEmpty());
    }

    /** A checked card gets its token; the charge stand-in answers "failed": the failure shows and no order is placed. */
    @Test
    public void cardPaymentTheChargeStandInRefusesPlacesNoOrder() {
        // Reaches the card sheet by choosing the card acquirer, ticking the terms and placing the
        // order.
        StripePaymentFragment sheet = openStripeSheet();
        payWith(sheet, "4242 4242 4242 4242", "12/99", "123");

        // Waits for the failure text anywhere in the window, because it only appears after the
        // charge answer arrives.
        StoreRule.waitFor(() -> findText(activity.getWindow().getDecorView(), "The card payment did not go through, so the order was not placed.") != null);
        // The server records the charge with the status failed.
        assertEquals("failed", stripe().getAsJsonArray("charges").get(0).getAsJsonObject().get("status").getAsString());
        assertFalse(sheet.isAdded());
        // No activity was started after the refused charge.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(customer().getAsJsonArray("orders").isEmpty());
        // The bag still holds both lines, so the customer can try again.
        assertEquals(2, customer().getAsJsonArray("cart").size());
    }

    @Test
    public void invalidCardNumberDateAndCvvEachGiveTheirMessage() {
        StripePaymentFragment sheet = openStripeSheet();
        // Each row breaks one part: a number one digit off the valid number, month 13, a two-digit
        // CVV, and an expiry without the slash. The last column is the toast each row expects.
        String[][] cases = {
                {"4242 4242 4242 4241", "12/99", "123", "Invalid card number"},
                {"4242 4242 4242 4242", "13/99", "123", "Invalid expiry date"},
                {"4242 4242 4242 4242", "12/99", "12", "Invalid CVV"},
                {"4242 4242 4242 4242", "1299", "123", "Invalid card details"}};
        for (String[] card : cases) {
            payWith(sheet, card[0], card[1], card[2]);
            assertEquals(card[3], ShadowToast.getTextOfLatestToast());
            // The sheet stays open after every rejected entry, so the next case reuses it.
            assertTrue(sheet.isAdded());
        }
    }

    /** A card payment whose charge the test sets paid places the order. */
    @Test
    public void cardPaymentChargedPaidPlacesTheOrder() {
        // Sets the status the server gives new charges; without it charges come back failed, as
        // the refusal test shows.
        stripe().addProperty("chargeStatus", "succeeded");
        payWith(openStripeSheet(), "4242 4242 4242 4242", "12/99", "123");

        assertEquals(OrderPlacedActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        assertEquals("Paid", customer().getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());
        // The amount is in cents: $157.90 becomes 15790.
        assertEquals(15790, stripe().getAsJsonArray("charges").get(0).getAsJsonObject().get("amount").getAsLong());
        assertTrue(customer().getAsJsonArray("cart").isEmpty());
    }

    /** The placed order opens from the order-placed screen (lines, the bag's tax, delivery) and heads the dashboard's orders. */
    @Test
    public void placedOrderOpensFromTheOrderPlacedScreenAndShowsOnTheDashboard() {
        View root = toReview("Wire Transfer").getView();
        find(root, CheckBox.class).performClick();
        findText(root, "Place Order").performClick();
        // Builds the order-placed screen from the same intent the checkout started, with its
        // ORDER_ID and URL extras.
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, waitForStartedActivity()).setup().get();
        View placedRoot = placed.getWindow().getDecorView();
        // Tapping the order id line brings the order's details into the same window.
        findText(placedRoot, "Your order ID is SO001").performClick();
        for (String text : new String[]{"Order No. SO001", "Oxford Shirt", "Qty: 2", "Running Shoes", "$13.90", "$157.90", "TX1001(pending)"}) {
            waitForText(placedRoot, text);
        }

        // Opens the account area on its dashboard page, where the new order is expected to be
        // listed with its total.
        Intent dashboard = new Intent(RuntimeEnvironment.getApplication(), CustomerBaseActivity.class)
                .putExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE, AccountPageType.TYPE_DASHBOARD);
        View page = Robolectric.buildActivity(CustomerBaseActivity.class, dashboard).setup().get().getWindow().getDecorView();
        waitForText(page, "SO001");
        waitForText(page, "$157.90");
    }

    @Test
    public void orderPlacedScreenShowsTheOrderAndGoesBackToShopping() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPlacedActivity.class)
                .putExtra("ORDER_ID", "SO001").putExtra("URL", "order/1");
        // Starts the screen directly with the two extras the checkout passes, so no checkout run
        // is needed.
        OrderPlacedActivity placed = Robolectric.buildActivity(OrderPlacedActivity.class, intent).setup().get();
        View root = placed.getWindow().getDecorView();
        assertNotNull(findText(root, "Your order ID is SO001"));

        findText(root, "Continue Shopping").performClick();
        // Continue Shopping starts HomeActivity, and the order-placed screen finishes.
        Intent home = shadowOf(placed).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(placed.isFinishing());
    }

    @Test
    public void billingStepAsksToSignInOrToCompleteTheAddress() {
        // Phase one: with no stored login, the checkout asks the customer to sign in.
        CustomerHelper.clearCustomerData(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        StoreRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), signIn.getComponent().getClassName());
        // The extra tells the sign-in screen which activity sent the customer there.
        assertEquals("CheckoutActivity", signIn.getStringExtra("CALLING_ACTIVITY"));

        signInWithFilledBag();
        // Phase two: every required field of the first address is blanked so the address no longer
        // counts as complete.
        for (String field : new String[]{"name", "street", "city", "zip", "countryId", "stateId", "phone"}) {
            customer().getAsJsonArray("addresses").get(0).getAsJsonObject().addProperty(field, "");
        }
        activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        StoreRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Default address not found", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // Cancelling the missing-address dialog finishes the checkout.
        assertTrue(activity.isFinishing());

        // without any address (a new customer): the same offer, whose form fills in the billing address
        customer().add("addresses", new JsonArray());
        // Phase three: the customer has no addresses and no billing address id, and confirming the
        // dialog opens the address form step.
        customer().remove("billingAddressId");
        activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        StoreRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitForStep(AddressFormFragment.class);
    }

    private JsonObject stripe() {
        // Card payment settings and recorded charges, as the server data holds them.
        return store.server.data.getAsJsonObject("checkout").getAsJsonObject("stripe");
    }

    private JsonObject customer() {
        // The first customer in the server data, who is the one the setup signs in.
        return store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private BillingShippingFragment startCheckout() {
        activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // The billing step is looked up under its simple class name, the same tag that waitForStep
        // uses.
        BillingShippingFragment billing = (BillingShippingFragment) activity.getSupportFragmentManager().findFragmentByTag(BillingShippingFragment.class.getSimpleName());
        // The handler being set on the binding is taken as the sign that the step has finished
        // loading.
        StoreRule.waitFor(() -> billing.mBinding.getHandler() != null);
        return billing;
    }

    private ShippingMethodFragment toShippingStep() {
        BillingShippingFragment billing = startCheckout();
        billing.mBinding.getHandler().loadShippingOrPaymentMethods();
        return waitForStep(ShippingMethodFragment.class);
    }

    /** Goes through the steps with the first shipping method and this acquirer. */
    private CheckoutFragment toReview(String acquirer) {
        ShippingMethodFragment shipping = toShippingStep();
        ((RadioButton) shipping.mBinding.shippingMethodRg.getChildAt(0)).performClick();
        shipping.mBinding.getHandler().saveShipping();
        PaymentMethodFragment payment = waitForStep(PaymentMethodFragment.class);
        // Selects the acquirer by its visible label, so the text has to match exactly.
        findText(payment.getView(), acquirer).performClick();
        payment.mBinding.getHandler().savePayment();
        return waitForStep(CheckoutFragment.class);
    }

    private StripePaymentFragment openStripeSheet() {
        View root = toReview("Credit Card (Stripe)").getView();
        find(root, CheckBox.class).performClick();
        findText(root, "Place Order").performClick();
        return waitForStep(StripePaymentFragment.class);
    }

    private void payWith(StripePaymentFragment sheet, String number, String expiry, String cvv) {
        sheet.mBinding.cardNumber.setText(number);
        sheet.mBinding.cardExpiry.setText(expiry);
        sheet.mBinding.cardCvv.setText(cvv);
        // the pay button ignores a second tap within a second
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Calls the pay handler directly once the three fields are filled.
        sheet.mBinding.getHandler().placeOrderViaStripe();
        StoreRule.waitFor(() -> true);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T waitForStep(Class<T> step) {
        StoreRule.waitFor(() -> {
            // A step counts as reached only when its fragment exists and is resumed, so a step
            // that is still being added is not returned.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(step.getSimpleName());
            return fragment != null && fragment.isResumed();
        });
        return (T) activity.getSupportFragmentManager().findFragmentByTag(step.getSimpleName());
    }

    /** Waits, with frames running (lists lay out their rows), until a view under root shows the text. */
    private static void waitForText(View root, String text) {
        StoreRule.waitFor(() -> {
            // Each poll advances the main looper by one 16 ms frame so that layout and drawing
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return findText(root, text) != null;
        });
    }

    private Intent waitForStartedActivity() {
        // A one-element array, because the lambda can only write through an effectively final
        // local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity hands out each started intent only once, so the loop stops at the
        // first new one.
        StoreRule.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static TextView findText(View view, String text) {
        // Depth-first search in child order. The text has to equal the whole text of the view, the
        // first match wins, and null comes back when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // The same depth-first walk as findText, but by class, so a subclass of the type also
        // matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
