/*
 * Robolectric tests of BagActivity against the fake store server that StoreRule provides. Tests
 * seed the first customer's cart as raw JSON lines, save a login, open the bag and wait for it to
 * load. They then click rows, buttons and dialogs and check two things: the server's JSON data,
 * and the texts found by walking the view tree. Totals in the assertions follow from server prices
 * plus 10% tax. The signed-out paths share one check that the sign-in prompt starts
 * SignInSignUpActivity.
 */
package com.lorvilia.mobikul.odoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.location.picker.CartFragment;
import app.testing.StoreRule;
import app.ui.binding.BagItemBinding;
import app.ui.dialog.ChangeQtyDialogFragment;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BagActivityTest {
    @Rule
    public StoreRule store = new StoreRule();

    /**
     * Points at the first customer's cart in the fake server's JSON. Tests add, remove and read
     * lines here, so the server side can change under a screen that is already open.
     */
    private JsonArray cart() {
        return store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart");
    }

    /**
     * Appends a line holding only ids and a quantity; the prices shown later come from the server
     * for these template and product ids.
     */
    private void addLine(String lineId, String templateId, String productId, int qty) {
        JsonObject line = new JsonObject();
        line.addProperty("lineId", lineId);
        line.addProperty("templateId", templateId);
        line.addProperty("productId", productId);
        line.addProperty("qty", qty);
        cart().add(line);
    }

    /**
     * Saves Base64 of email:password as the stored login; these credentials must still match the
     * server, as the password-change test shows by breaking them.
     */
    private static void signIn() {
        CustomerHelper.setCustomerLoginBase64Str(RuntimeEnvironment.getApplication(),
                Base64.encodeToString("ann@example.com:secret1".getBytes(), Base64.NO_WRAP));
    }

    /**
     * Waiting for the adapter means the cart request has come back and the list is bound, so lines
     * and totals can be read straight away.
     */
    private static BagActivity openLoadedBag() {
        BagActivity activity = Robolectric.buildActivity(BagActivity.class).setup().get();
        StoreRule.waitFor(() -> activity.mBinding.productsRv.getAdapter() != null);
        return activity;
    }

    /**
     * Lays the list out first, then returns the row view at the adapter position; a position
     * without a holder after layout ends in a NullPointerException.
     */
    private static View row(BagActivity activity, int position) {
        return layout(activity.mBinding.productsRv).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * RecyclerView creates and binds row views only in a measure and layout pass, so without this
     * fixed 1080 by 1920 pass the holder lookups would find nothing.
     */
    private static RecyclerView layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    /**
     * Collects every TextView's text depth-first, parent before children, so the assertions can
     * test for contained strings without knowing view ids.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first view, in depth-first order, whose text equals the string exactly, or null;
     * contentEquals also works for spanned text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The empty-bag CartFragment is found by its simple class name used as the tag; null means it
     * isn't added.
     */
    private static CartFragment emptyScreen(BagActivity activity) {
        return (CartFragment) activity.mSupportFragmentManager.findFragmentByTag(CartFragment.class.getSimpleName());
    }

    /**
     * Common ending for every signed-out path. The warning alert must be showing, and its confirm
     * button starts SignInSignUpActivity with BagActivity as the calling activity. The user stays
     * signed out until signing in there.
     */
    private static void confirmSignIn(BagActivity activity) {
        StoreRule.waitFor(() -> activity.mSweetAlertDialog != null && activity.mSweetAlertDialog.isShowing()
                && activity.mSweetAlertDialog.getAlerType() == SweetAlertDialog.WARNING_TYPE);
        activity.mSweetAlertDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        StoreRule.waitFor(() -> true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("BagActivity", intent.getStringExtra("CALLING_ACTIVITY"));
        assertFalse(CustomerHelper.isLoggedIn(activity));
    }

    @Test
    public void bagShowsItsLinesWithTheServersTotals() {
        addLine("l1", "101", "1014", 2);
        addLine("l2", "301", "3011", 1);
        signIn();
        BagActivity activity = openLoadedBag();

        assertEquals("Bag", String.valueOf(activity.getTitle()));
        assertEquals(2, activity.mBinding.productsRv.getAdapter().getItemCount());
        // Items(2) counts the two lines, not the three units (2 + 1), and the header total repeats
        // the grand total of 145.20.
        List<String> shown = texts(activity.mBinding.getRoot());
        // 2 x 36.00 (the variant's price, reduced from 44.00) + 60.00 = 132.00; tax 10% = 13.20
        assertTrue(shown.toString(), shown.containsAll(List.of("Items(2)", "Total: $145.20", "Subtotal", "$132.00",
                "Tax (10%)", "$13.20", "Grand Total", "$145.20")));
        // Row 0 is the l1 line. The list price is 44.00 and the reduced price 36.00; (44 - 36) /
        // 44 ≈ 18.2%, shown as 18% off, and 2 × 36.00 gives the 72.00 line total.
        List<String> line = texts(row(activity, 0));
        assertTrue(line.toString(), line.containsAll(List.of("Oxford Shirt", "$44.00", "$36.00", "18% off", "Qty: 2", "$72.00")));
        // When signed in, the wishlist menu item is visible; the signed-out test expects it
        // hidden.
        assertTrue(activity.mBinding.toolbar.getMenu().findItem(R.id.menu_item_wishlist).isVisible());
        assertNull(emptyScreen(activity));
    }

    @Test
    public void signedOutBagOffersSignIn() {
        // There is no signIn call, so the bag opens without a saved login and must raise the
        // sign-in prompt.
        BagActivity activity = Robolectric.buildActivity(BagActivity.class).setup().get();

        confirmSignIn(activity);
        assertFalse(activity.mBinding.toolbar.getMenu().findItem(R.id.menu_item_wishlist).isVisible());
    }

    @Test
    public void changingTheQuantityUpdatesTheServerAndTheTotals() {
        addLine("l1", "101", "1011", 1);
        signIn();
        BagActivity activity = openLoadedBag();

        ((BagItemBinding) DataBindingUtil.getBinding(row(activity, 0))).qtyBtn.performClick();
        StoreRule.waitFor(() -> activity.mSupportFragmentManager.findFragmentByTag(ChangeQtyDialogFragment.class.getSimpleName()) != null);
        ChangeQtyDialogFragment dialog = (ChangeQtyDialogFragment) activity.mSupportFragmentManager
                .findFragmentByTag(ChangeQtyDialogFragment.class.getSimpleName());
        RecyclerView qtyRv = layout(dialog.requireView().findViewById(R.id.qty_rv));
        // The picker offers ten quantities; the one at position 2 sets quantity 3, as the server
        // check below confirms.
        assertEquals(10, qtyRv.getAdapter().getItemCount());
        qtyRv.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Product 1011 costs 32.00, so 3 × 32.00 = 96.00, the 10% tax is 9.60 and the total
        // 105.60; waiting on this text covers the server update and the reload.
        StoreRule.waitFor(() -> texts(activity.mBinding.getRoot()).contains("Total: $105.60"));
        assertEquals(3, cart().get(0).getAsJsonObject().get("qty").getAsInt());
        List<String> shown = texts(activity.mBinding.getRoot());
        assertTrue(shown.toString(), shown.containsAll(List.of("$96.00", "$9.60", "$105.60")));
        assertTrue(texts(row(activity, 0)).contains("Qty: 3"));
        // Picking a quantity also dismisses the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void deletingTheLastLineShowsTheEmptyScreen() {
        addLine("l1", "101", "1011", 1);
        signIn();
        BagActivity activity = openLoadedBag();

        ((BagItemBinding) DataBindingUtil.getBinding(row(activity, 0))).deleteIv.performClick();

        // Deleting the only line empties the server cart and replaces the list with the visible
        // empty-bag fragment.
        StoreRule.waitFor(() -> emptyScreen(activity) != null && emptyScreen(activity).isVisible());
        assertEquals(0, cart().size());
        assertTrue(texts(emptyScreen(activity).requireView()).contains("Your bag is empty"));
    }

    @Test
    public void moveToWishlistTakesTheLineFromTheBagToTheWishlist() {
        addLine("l1", "101", "1011", 1);
        addLine("l2", "301", "3011", 1);
        signIn();
        BagActivity activity = openLoadedBag();

        // The button is found by its label inside row 0, which is the l1 line of template 101.
        withText(row(activity, 0), "Move to Wishlist").performClick();

        StoreRule.waitFor(() -> activity.mBinding.productsRv.getAdapter().getItemCount() == 1);
        JsonArray wishlist = store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("wishlist");
        // Template 101 is appended after the 102 already on the wishlist, and only l2 stays in the
        // cart; its 60.00 plus 6.00 tax gives 66.00.
        assertEquals("[\"102\",\"101\"]", wishlist.toString());
        assertEquals("l2", cart().get(0).getAsJsonObject().get("lineId").getAsString());
        assertTrue(texts(activity.mBinding.getRoot()).contains("Total: $66.00"));
    }

    @Test
    public void moveToWishlistWhenNoLongerSignedInOffersSignIn() {
        addLine("l1", "101", "1011", 1);
        signIn();
        BagActivity activity = openLoadedBag();
        // the session ends elsewhere (the password changed)
        store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject().addProperty("password", "changed");

        // The saved credentials no longer match the server, so the move must fall back to the
        // sign-in prompt and leave the cart line in place.
        withText(row(activity, 0), "Move to Wishlist").performClick();

        confirmSignIn(activity);
        assertEquals(1, cart().size());
    }

    @Test
    public void emptyingTheBagShowsTheEmptyScreenWhichContinuesShopping() {
        addLine("l1", "101", "1011", 1);
        addLine("l2", "301", "3011", 2);
        signIn();
        BagActivity activity = openLoadedBag();

        // Empty Bag removes both lines on the server, not only the one shown first.
        withText(activity.mBinding.getRoot(), "Empty Bag").performClick();

        StoreRule.waitFor(() -> emptyScreen(activity) != null && emptyScreen(activity).isVisible());
        assertEquals(0, cart().size());
        withText(emptyScreen(activity).requireView(), "Continue Shopping").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so HomeActivity replaces the task
        // instead of being stacked on top of the bag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void bagButtonsGoToCheckoutAndBackToShopping() {
        addLine("l1", "101", "1011", 1);
        signIn();
        BagActivity activity = openLoadedBag();

        // Each button starts its activity, and the two started intents are read off the shadow in
        // order.
        withText(activity.mBinding.getRoot(), "Checkout").performClick();
        assertEquals(CheckoutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        withText(activity.mBinding.getRoot(), "Continue Shopping").performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLineGoneFromTheServerIsReportedAndTheBagReloaded() {
        addLine("l1", "101", "1011", 1);
        addLine("l2", "301", "3011", 1);
        signIn();
        BagActivity activity = openLoadedBag();
        // l1 is removed on the server only, so row 0 still shows it. Deleting that row makes the
        // server report a missing line. The bag then reloads to just l2 (60.00 + 6.00 tax =
        // 66.00). The notice is searched in the window's decor view, outside the binding root.
        cart().remove(0);

        ((BagItemBinding) DataBindingUtil.getBinding(row(activity, 0))).deleteIv.performClick();

        StoreRule.waitFor(() -> activity.mBinding.productsRv.getAdapter().getItemCount() == 1);
        StoreRule.waitFor(() -> texts(activity.getWindow().getDecorView()).contains("This item is no longer in your bag."));
        assertTrue(texts(activity.mBinding.getRoot()).contains("Total: $66.00"));
    }

    @Test
    public void returningToTheBagLoadsItAgain() {
        signIn();
        ActivityController<BagActivity> controller = Robolectric.buildActivity(BagActivity.class).setup();
        BagActivity activity = controller.get();
        // A signed-in but empty cart shows the empty-bag fragment first.
        StoreRule.waitFor(() -> emptyScreen(activity) != null && emptyScreen(activity).isVisible());

        // The line is added while the activity is paused, so only a reload on resume can show it;
        // afterwards the empty fragment must be removed, not just hidden.
        controller.pause();
        addLine("l1", "101", "1011", 1);
        controller.resume();

        StoreRule.waitFor(() -> activity.mBinding.productsRv.getAdapter() != null);
        assertNull(emptyScreen(activity));
        assertNotNull(withText(activity.mBinding.getRoot(), "Oxford Shirt"));
    }
}
