/*
 * Robolectric tests that drive the product page, the catalog's product rows and their wishlist
 * icons against the test store server held by StoreRule. They check both what the screens show and
 * what ends up in the server's JSON data, read through store.server.data. Each test either binds a
 * catalog row to a BaseActivity host with gridRow, or opens ProductActivity through open with a
 * template id in the PRODUCT_ID extra, then waits with StoreRule.waitFor for the reply before
 * touching views. A sign-in is planted by storing a Base64 email:password string through
 * CustomerHelper; the tests expect ANN to be accepted and STALE to be denied. Views are reached by
 * walking the tree with find and findAll, and the main looper is advanced by hand with idle,
 * idleFrames or sleep, because clicks, dialogs and fragment transactions only settle when it runs.
 */
package com.lorvilia.mobikul.odoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import app.featured.wishlist.ProductGridHandler;
import app.shop.mobile.base.model.product.ProductData;
import app.testing.StoreRule;
import app.ui.binding.ProductGridItemBinding;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {
    /**
     * Base64 of an email:password pair, stored with setCustomerLoginBase64Str as the signed-in
     * customer; the server-side assertions for it read the first entry of the customers array
     * through customer().
     */
    private static final String ANN = login("ann@example.com:secret1");
    /**
     * Same email with another password; the tests expect any request carrying it to be denied,
     * which signs the customer out and leads to the sign-in screen.
     */
    private static final String STALE = login("ann@example.com:old-password");

    /**
     * JUnit needs rule fields to be public; the rule supplies the server whose data the assertions
     * read and the static waitFor helper.
     */
    @Rule
    public StoreRule store = new StoreRule();

    /**
     * Application context used for the CustomerHelper settings and for building intents without a
     * running activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test and before any activity is built, so every page a test opens already
     * sees wishlist and reviews as allowed.
     */
    @Before
    public void storeSettings() {
        // what the start-up reply stores before any product is shown
        CustomerHelper.setAllowedWishlist(app, true);
        CustomerHelper.setAllowedReview(app, true);
    }

    @Test
    public void gridRowOpensTheProductWithTheServersData() {
        // setup() takes the host through create, start and resume; the row click is then recorded
        // by Robolectric instead of launching anything, and getNextStartedActivity returns that
        // intent.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        gridRow(host, "101").getRoot().performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is replayed into a real ProductActivity, so the page receives
        // exactly the extras the row put in it.
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        // The product reply arrives asynchronously and the binding data stays null until then, so
        // every view check waits for it first.
        StoreRule.waitFor(() -> activity.mBinding.getData() != null);
        assertEquals("Oxford Shirt", activity.mBinding.productNameTv.getText().toString());
        // Unit price $40.00 and reduced price $32.00 come from the same reply for template 101.
        assertEquals("$40.00", activity.mBinding.unitPriceTv.getText().toString());
        assertEquals("$32.00", activity.mBinding.reducePriceTv.getText().toString());
        assertNotNull(find(activity.mBinding.getRoot(), TextView.class, v -> "A cotton oxford shirt.".contentEquals(v.getText())));
        assertNotNull(find(activity.mBinding.getRoot(), TextView.class, v -> "Northwind Traders".contentEquals(v.getText())));
        // Template 101 gives four attribute children; the variant tests cast children 1 and 3 to
        // Spinner.
        assertEquals(4, activity.mBinding.attributesContainer.getChildCount());
        // cached for the next visit
        try (Cursor cached = activity.mSqLiteDatabase.rawQuery("SELECT content FROM saveData WHERE pageType = ?", new String[]{"PRODUCT"})) {
            assertTrue(cached.moveToFirst());
            assertTrue(cached.getString(0).contains("Oxford Shirt"));
        }

        // an image opens all images full screen
        ViewPager images = activity.mBinding.productSliderViewPager;
        // The product carries three images, and the full-screen pager opened from one must show
        // the same three.
        assertEquals(3, images.getAdapter().getCount());
        images.getChildAt(0).performClick();
        // The click commits a fragment transaction that only runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fullScreen = activity.mSupportFragmentManager.findFragmentByTag("FullScreenImageScrollFragment");
        // An always-true test makes find return the first ViewPager in depth-first order under the
        // fragment's view.
        assertEquals(3, find(fullScreen.getView(), ViewPager.class, v -> true).getAdapter().getCount());

        // an alternative product opens that product
        RecyclerView alternatives = activity.mBinding.rvAlternativeProduct;
        assertEquals(4, alternatives.getAdapter().getItemCount());
        // A RecyclerView creates no item views until it is measured and laid out, so layout runs
        // before child 0 can be clicked.
        layout(alternatives);
        alternatives.getChildAt(0).performClick();
        // The first alternative is template 102, passed on in the PRODUCT_ID extra of the started
        // intent.
        assertEquals("102", shadowOf(activity).getNextStartedActivity().getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void variantSpinnersShowTheChosenVariantsPrices() {
        // Template 101 opens on its default variant, 1011, as the add-to-bag test shows.
        ProductActivity activity = open("101");
        ViewGroup attributes = activity.mBinding.attributesContainer;
        ((Spinner) attributes.getChildAt(3)).setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so neither prices nor product
        // id change until frames run.
        idleFrames();
        assertEquals("$44.00", activity.mBinding.unitPriceTv.getText().toString());
        assertEquals("$36.00", activity.mBinding.reducePriceTv.getText().toString());
        assertEquals("1014", activity.mBinding.getData().getProductId());

        ((Spinner) attributes.getChildAt(1)).setSelection(2);
        idleFrames();
        assertEquals(View.VISIBLE, activity.mBinding.productNotAvailableTv.getVisibility());
    }

    @Test
    public void unavailableCombinationAddsNothingUntilAVariantIsPicked() {
        // Adding to the bag needs a signed-in customer, hence ANN before the page opens.
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        ProductActivity activity = open("101");
        ViewGroup attributes = activity.mBinding.attributesContainer;
        // size L in blue does not exist: Add to Bag is gone
        ((Spinner) attributes.getChildAt(1)).setSelection(2);
        ((Spinner) attributes.getChildAt(3)).setSelection(1);
        idleFrames();
        assertEquals(View.VISIBLE, activity.mBinding.productNotAvailableTv.getVisibility());
        assertEquals(View.GONE, activity.mBinding.addToCartLayout.getVisibility());

        // size M in blue exists: Add to Bag is back and adds that variant
        ((Spinner) attributes.getChildAt(1)).setSelection(1);
        idleFrames();
        assertEquals(View.VISIBLE, activity.mBinding.addToCartLayout.getVisibility());
        // The cart line must carry the variant that matches the picked entries, 1015 for M in
        // blue, not the template id.
        activity.mBinding.addToCartButton.performClick();
        // The added dialog only appears after the server's reply, so the server cart is read after
        // waiting for it.
        StoreRule.waitFor(() -> activity.mSupportFragmentManager.findFragmentByTag("ProductAddedDialogFragment") != null);
        assertEquals("1015", customer().getAsJsonArray("cart").get(0).getAsJsonObject().get("productId").getAsString());
    }

    @Test
    public void toolbarBagItemOpensTheBag() {
        ProductActivity activity = open("101");
        // The bag item is matched by its text starting with the bag string, since a count can
        // follow it, as in Bag (2).
        TextView bag = find(activity.mBinding.toolbar, TextView.class, v -> v.getText().toString().startsWith(app.getString(R.string.bag)));
        bag.performClick();
        assertEquals(BagActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reviewListShowsTheReviewsAndALikeCountsOnce() {
        // Likes are sent for the signed-in customer, which is what lets a second like from the
        // same customer be told apart.
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        ProductActivity activity = open("101");
        RecyclerView reviews = openReviews(activity);
        // Template 101 starts with two reviews on the server.
        assertEquals(2, reviews.getAdapter().getItemCount());

        // The first review's like button is found by its count 3, and the same Button reference is
        // kept so its text can be watched after the reply.
        Button like = find(reviews.getChildAt(0), Button.class, v -> "3".contentEquals(v.getText()));
        like.performClick();
        // The count goes from 3 to 4 both on screen and in review r1 on the server.
        StoreRule.waitFor(() -> "4".contentEquals(like.getText()));
        assertEquals(4, review("r1").get("likes").getAsInt());

        // the same customer liking again changes nothing
        like.performClick();
        // sleep rather than waitFor because nothing is expected to change; it gives any reply time
        // to arrive before asserting the count is still 4.
        sleep();
        assertEquals("4", like.getText().toString());
        assertEquals(4, review("r1").get("likes").getAsInt());
    }

    @Test
    public void addReviewFormSendsTheReviewAndRefusesAnEmptyTitle() {
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        ProductActivity activity = open("101");
        RecyclerView reviews = openReviews(activity);
        // The add button is a FloatingActionButton outside the list itself, so the search starts
        // from the list's root view.
        find(reviews.getRootView(), FloatingActionButton.class, v -> true).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = activity.mSupportFragmentManager.findFragmentByTag("AddProductReviewFragment").getView();
        // In depth-first order field 0 is the title and field 1 the review text, as the later
        // assertion on the stored title shows.
        List<EditText> fields = findAll(form, EditText.class);
        // Rating 1 is what the server is later expected to store.
        find(form, RatingBar.class, v -> true).setRating(1);
        fields.get(1).setText("Soft and well cut.");
        Button submit = find(form, Button.class, v -> "Submit Review".contentEquals(v.getText()));

        // With the title still empty, submitting shows error_review_title on the form's
        // TextInputLayout and, after sleep, the server still holds only its two reviews.
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_review_title), find(form, TextInputLayout.class, v -> true).getError().toString());
        sleep();
        assertEquals(2, store.server.data.getAsJsonArray("reviews").size());

        // Once a title is set the same form sends, and the new review is appended as the third
        // entry of the reviews array.
        fields.get(0).setText("Lovely shirt");
        submit.performClick();
        StoreRule.waitFor(() -> store.server.data.getAsJsonArray("reviews").size() == 3);
        JsonObject added = store.server.data.getAsJsonArray("reviews").get(2).getAsJsonObject();
        assertEquals("Lovely shirt", added.get("title").getAsString());
        assertEquals(1, added.get("rating").getAsInt());
        // The customer name is never typed into the form; it comes with the signed-in login.
        assertEquals("Ann Smith", added.get("customer").getAsString());
        // The form fragment is removed after a successful send.
        StoreRule.waitFor(() -> activity.mSupportFragmentManager.findFragmentByTag("AddProductReviewFragment") == null);
        // the review list, the page's review count and its average show the new review
        StoreRule.waitFor(() -> reviews.getAdapter().getItemCount() == 3);
        // The page's review count follows the list: two before, three after.
        StoreRule.waitFor(() -> find(activity.mBinding.getRoot(), TextView.class, v -> "3 customer reviews".contentEquals(v.getText())) != null);
        // Worked average: the two earlier reviews showed 4.0 out of 5, so their ratings sum to 8;
        // adding a rating of 1 gives 9 over 3 reviews, which is 3.0.
        assertNotNull(find(activity.mBinding.getRoot(), Button.class, v -> "3.0 out of 5".contentEquals(v.getText())));
    }

    @Test
    public void addToBagWithTheChosenQuantityThenGoToBag() {
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        ProductActivity activity = open("101");
        // The quantity button opens EnterQtyDialogFragment, whose views live in the dialog
        // window's decor view rather than in the activity's hierarchy.
        activity.mBinding.qtyBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View qtyDialog = ((DialogFragment) activity.mSupportFragmentManager.findFragmentByTag("EnterQtyDialogFragment")).getDialog().getWindow().getDecorView();
        find(qtyDialog, EditText.class, v -> true).setText("3");
        // The OK button is matched by the ok string resource, not by a view id.
        find(qtyDialog, Button.class, v -> app.getString(R.string.ok).contentEquals(v.getText())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button label shows the accepted quantity, Qty: 3.
        assertEquals("Qty: 3", activity.mBinding.qtyBtn.getText().toString());

        activity.mBinding.addToCartButton.performClick();
        StoreRule.waitFor(() -> activity.mSupportFragmentManager.findFragmentByTag("ProductAddedDialogFragment") != null);
        JsonArray cart = customer().getAsJsonArray("cart");
        // One line for template 101, the default variant 1011 and the chosen quantity 3, with a
        // lineId set by the server.
        assertEquals(1, cart.size());
        JsonObject line = cart.get(0).getAsJsonObject();
        assertEquals("101", line.get("templateId").getAsString());
        assertEquals("1011", line.get("productId").getAsString());
        assertEquals(3, line.get("qty").getAsInt());
        assertTrue(line.has("lineId"));

        // The added dialog is also searched in its own window's decor view; it names the product
        // and offers Go to Bag.
        View added = ((DialogFragment) activity.mSupportFragmentManager.findFragmentByTag("ProductAddedDialogFragment")).getDialog().getWindow().getDecorView();
        assertNotNull(find(added, TextView.class, v -> "Oxford Shirt".contentEquals(v.getText())));
        find(added, TextView.class, v -> "Go to Bag".contentEquals(v.getText())).performClick();
        assertEquals(BagActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quantityZeroIsRefusedAndTheServerKeepsToTheStock() {
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        // Template 202 is the boots product, two of which are in stock per the test's data.
        ProductActivity activity = open("202");
        activity.mBinding.qtyBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.mSupportFragmentManager.findFragmentByTag("EnterQtyDialogFragment");
        View qtyDialog = dialog.getDialog().getWindow().getDecorView();
        EditText qty = find(qtyDialog, EditText.class, v -> true);
        Button ok = find(qtyDialog, Button.class, v -> app.getString(R.string.ok).contentEquals(v.getText()));
        // Quantity 0 is rejected inside the dialog with error_invalid_qty, and the page keeps its
        // starting quantity of 1.
        qty.setText("0");
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.error_invalid_qty), find(qtyDialog, TextInputLayout.class, v -> true).getError().toString());
        assertEquals(1, activity.mBinding.getData().getQuantity());

        // two boots are in stock: three are refused and the bag stays empty
        qty.setText("3");
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.mBinding.addToCartButton.performClick();
        // Waits until the page holds no alert dialog, then sleep leaves time for any late reply
        // before checking the bag is empty and no added dialog was shown.
        StoreRule.waitFor(() -> activity.mSweetAlertDialog == null);
        sleep();
        assertEquals(0, customer().getAsJsonArray("cart").size());
        assertNull(activity.mSupportFragmentManager.findFragmentByTag("ProductAddedDialogFragment"));
    }

    @Test
    public void wishlistIconOnARowAddsAndRemovesOnTheServer() {
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The row starts with its wishlist flag unset, because gridRow builds its data from only a
        // template id and a name.
        ProductGridItemBinding row = gridRow(host, "101");
        ImageButton icon = find(row.getRoot(), ImageButton.class, v -> true);

        // First click adds: the flag turns true, template 101 appears in the server wishlist, the
        // icon switches to the red drawable and an add_to_wishlist event is logged under the
        // FirebaseAnalytics tag.
        icon.performClick();
        StoreRule.waitFor(() -> row.getData().isAddedToWishlist());
        assertTrue(wishlist().contains(new JsonPrimitive("101")));
        assertEquals(R.drawable.ic_vector_wishlist_red_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("add_to_wishlist"));

        // Second click removes: flag false, 101 gone from the server wishlist, grey drawable.
        icon.performClick();
        StoreRule.waitFor(() -> !row.getData().isAddedToWishlist());
        assertFalse(wishlist().contains(new JsonPrimitive("101")));
        assertEquals(R.drawable.ic_vector_wishlist_grey_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wishlistIconOnTheProductPageFollowsTheServer() {
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        ProductActivity activity = open("102");
        // Template 102 is already in the first customer's server wishlist, so the page opens with
        // the flag set and a click removes it.
        assertTrue(activity.mBinding.getData().isAddedToWishlist());
        activity.mBinding.wishlistIcon.performClick();
        StoreRule.waitFor(() -> !activity.mBinding.getData().isAddedToWishlist());
        assertFalse(wishlist().contains(new JsonPrimitive("102")));
        assertEquals(R.drawable.ic_vector_wishlist_grey_24dp, shadowOf(activity.mBinding.wishlistIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void refusedOrDeniedWishlistTogglesLeaveTheFlag() {
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // the row is older than the wishlist: 102 is already in it, so the add is refused
        ProductGridItemBinding row = gridRow(host, "102");
        ImageButton icon = find(row.getRoot(), ImageButton.class, v -> true);
        icon.performClick();
        // Waits until the host holds no alert dialog, then sleep lets any late reply land before
        // checking that the refused add left the flag false and the icon grey.
        StoreRule.waitFor(() -> host.mSweetAlertDialog == null);
        sleep();
        assertFalse(row.getData().isAddedToWishlist());
        assertEquals(R.drawable.ic_vector_wishlist_grey_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // a stale sign-in is denied: the customer is signed out and sent to sign in
        CustomerHelper.setCustomerLoginBase64Str(app, STALE);
        icon.performClick();
        // Waits for an alert of type 3 before pressing its confirm button.
        StoreRule.waitFor(() -> host.mSweetAlertDialog != null && host.mSweetAlertDialog.getAlerType() == 3);
        assertFalse(row.getData().isAddedToWishlist());
        host.mSweetAlertDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent signIn = shadowOf(host).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in intent names the screen that sent it in CALLING_ACTIVITY, here the host's
        // simple class name.
        assertEquals("BaseActivity", signIn.getStringExtra("CALLING_ACTIVITY"));
        // Confirming also clears the stored login.
        assertFalse(CustomerHelper.isLoggedIn(app));
    }

    @Test
    public void productPageWithAStaleSignInSendsToSignIn() {
        // STALE is stored before the page opens, so the very first product request is denied and
        // no data is ever bound.
        CustomerHelper.setCustomerLoginBase64Str(app, STALE);
        Intent intent = new Intent(app, ProductActivity.class).putExtra("PRODUCT_ID", "101");
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        StoreRule.waitFor(() -> activity.mSweetAlertDialog != null);
        assertNull(activity.mBinding.getData());
        activity.mSweetAlertDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("ProductActivity", signIn.getStringExtra("CALLING_ACTIVITY"));
        assertFalse(CustomerHelper.isLoggedIn(app));
    }

    @Test
    public void backSignedInFromItsSignInRedirectThePageShowsTheWishlistHeart() {
        // No login is stored, so the page opens for a guest.
        Intent intent = new Intent(app, ProductActivity.class).putExtra("PRODUCT_ID", "102");
        ActivityController<ProductActivity> controller = Robolectric.buildActivity(ProductActivity.class, intent).setup();
        ProductActivity activity = controller.get();
        StoreRule.waitFor(() -> activity.mBinding.getData() != null);
        // The wishlist icon is hidden for a guest even though 102 is in the first customer's
        // wishlist.
        assertEquals(View.GONE, activity.mBinding.wishlistIcon.getVisibility());
        // a guest's add-to-bag is denied and sends to sign-in
        activity.mBinding.addToCartButton.performClick();
        StoreRule.waitFor(() -> activity.mSweetAlertDialog != null && activity.mSweetAlertDialog.getAlerType() == 3);
        activity.mSweetAlertDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(SignInSignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // pause and stop put the page in the background while the sign-in screen is in front.
        controller.pause().stop();

        // the sign-in screen stores the login and closes
        CustomerHelper.setCustomerLoginBase64Str(app, ANN);
        // Restarting brings back the same activity instance; the test expects it to load again
        // with the new login, so the flag turns true and the icon shows the red drawable.
        controller.restart().start().resume();
        StoreRule.waitFor(() -> activity.mBinding.getData().isAddedToWishlist());
        assertEquals(View.VISIBLE, activity.mBinding.wishlistIcon.getVisibility());
        assertEquals(R.drawable.ic_vector_wishlist_red_24dp, shadowOf(activity.mBinding.wishlistIcon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opens the page for a template id, waits for its data and then runs a few frames, so spinners
     * and other posted work settle before the caller reads any view.
     */
    private ProductActivity open(String templateId) {
        Intent intent = new Intent(app, ProductActivity.class).putExtra("PRODUCT_ID", templateId);
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        StoreRule.waitFor(() -> activity.mBinding.getData() != null);
        idleFrames();
        return activity;
    }

    private static RecyclerView openReviews(ProductActivity activity) {
        // The review list opens from the button labelled with the average rating, 4.0 out of 5 for
        // template 101 before any review is added.
        find(activity.mBinding.getRoot(), Button.class, v -> "4.0 out of 5".contentEquals(v.getText())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View list = activity.mSupportFragmentManager.findFragmentByTag("ProductReviewFragment").getView();
        RecyclerView reviews = find(list, RecyclerView.class, v -> true);
        // The list's adapter is only set once the reviews reply arrives.
        StoreRule.waitFor(() -> reviews.getAdapter() != null);
        // Laid out so the first review rows exist as child views to click.
        layout(reviews);
        return reviews;
    }

    /** A product row as the catalog shows it (item_product_grid with its ProductGridHandler). */
    private ProductGridItemBinding gridRow(BaseActivity host, String templateId) {
        // JSON with only templateId and name; every other field, the wishlist flag included, is
        // left at what Gson gives a missing field.
        ProductData data = new Gson().fromJson("{\"templateId\":\"" + templateId + "\",\"name\":\"Product " + templateId + "\"}", ProductData.class);
        // A throwaway FrameLayout parent lets the row's layout params resolve, while
        // attachToParent false keeps the row detached.
        ProductGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.item_product_grid, new FrameLayout(host), false);
        binding.setData(data);
        binding.setHandler(new ProductGridHandler(host, data));
        // The logged-in and wishlist-enabled switches are set directly on the binding instead of
        // being read from settings.
        binding.setIsLoggedIn(true);
        binding.setWishlistEnabled(true);
        // Applies the bindings now instead of on the next frame, so the icon and its click handler
        // are in place before the test clicks.
        binding.executePendingBindings();
        return binding;
    }

    private JsonObject customer() {
        // All signed-in tests use ANN, whose data is the first entry of the server's customers
        // array.
        return store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private JsonArray wishlist() {
        return customer().getAsJsonArray("wishlist");
    }

    private JsonObject review(String id) {
        // Linear search of the server's reviews by id; returns null when no review has that id.
        for (JsonElement review : store.server.data.getAsJsonArray("reviews")) {
            if (review.getAsJsonObject().get("id").getAsString().equals(id)) {
                return review.getAsJsonObject();
            }
        }
        return null;
    }

    private static String login(String emailAndPassword) {
        // Standard Base64 of the UTF-8 bytes of an email:password string, the form
        // setCustomerLoginBase64Str takes.
        return Base64.getEncoder().encodeToString(emailAndPassword.getBytes(StandardCharsets.UTF_8));
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 measure specs give the view a fixed size, enough for its first items
        // to be created.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper through a few frames (layout passes, spinner selections). */
    private static void idleFrames() {
        // Advances the main looper clock by 100 ms, running everything scheduled within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Gives a reply that should not come time to arrive, then runs the main looper. */
    private static void sleep() {
        try {
            // Real time, because replies are produced outside the main looper; idling alone would
            // not wait for them.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        // Runs the callbacks that replies posted to the main looper during the wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // Returns the first match in depth-first pre-order, or null when nothing matches.
        for (T view : findAll(root, type)) {
            if (test.test(view)) {
                return view;
            }
        }
        return null;
    }

    private static <T extends View> List<T> findAll(View root, Class<T> type) {
        // Pre-order: the root itself is checked before its children, and children are visited in
        // index order.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
