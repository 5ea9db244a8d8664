/*
 * Robolectric tests for start-up and the home screen: SplashScreenActivity loads the start page
 * from the StoreRule server and starts HomeActivity, whose home fragment and drawer are then read
 * and clicked through to the catalog, sub-category, product, settings, bag and search screens.
 * startApp walks that splash-to-home path and waits until the home fragment's binding has data,
 * while homePage and texts read the result; all three are static and package-visible. Clicks are
 * checked through the intents Robolectric records, and assertCatalog compares a catalog intent's
 * request type, id or URL extra and title. Other tests stop the server or remove part of its data
 * to reach the cached pages and the error snackbar, or store a Base64 sign-in to check the bag
 * count and customer flags that signed-in replies carry.
 */
package com.lorvilia.mobikul.odoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.model.home.CategoryData;
import app.page.loader.DatabaseHelper;
import app.testing.StoreRule;
import app.ui.binding.HomeFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    /**
     * JUnit needs rule fields to be public; the rule supplies the server and its editable data.
     */
    @Rule
    public StoreRule store = new StoreRule();

    /** Launches the splash screen and opens the home screen it starts, once its page has arrived. */
    static HomeActivity startApp() {
        // setup() takes the splash through create, start and resume, which sends the start-up
        // request.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // A one-element array because the lambda may only capture effectively final locals; the
        // lambda stores the intent through it.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the first non-null one is kept
        // by assigning it inside the condition.
        StoreRule.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        // The home fragment's binding gets its data only after the home page reply arrives.
        StoreRule.waitFor(() -> homePage(home).getData() != null);
        return home;
    }

    static HomeFragmentBinding homePage(HomeActivity home) {
        // The fragment in R.id.container shows the home page; its view was inflated through data
        // binding, so getBinding recovers that binding.
        return DataBindingUtil.getBinding(home.mSupportFragmentManager.findFragmentById(R.id.container).getView());
    }

    /** The texts of every TextView under the view, in layout order. */
    static List<String> texts(View view) {
        // Pre-order walk: a TextView, Buttons included, adds its text and is not descended into;
        // other views that are not groups add nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void assertCatalog(Intent intent, CatalogRequestType type, String extraName, String extra, String title) {
        // Checks the target class, the request type, the id or URL extra under the given name and
        // the title in CATEGORY_NAME.
        assertEquals(CatalogProductActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE"));
        assertEquals(extra, intent.getStringExtra(extraName));
        assertEquals(title, intent.getStringExtra("CATEGORY_NAME"));
    }

    @Test
    public void launchShowsTheServersHomePageAndDrawerCategories() {
        HomeActivity home = startApp();
        HomeFragmentBinding page = homePage(home);
        // Two banners come with the home page.
        assertEquals(2, page.bannerViewPager.getAdapter().getCount());
        assertEquals(List.of("Shirts", "Shoes", "Kitchen"), texts(page.featuredCategoriesRv));
        List<String> sliders = texts(page.productSliderContainer);
        // The list itself is the failure message, so a miss shows every text that was found.
        assertTrue(sliders.toString(), sliders.containsAll(List.of("New arrivals", "Oxford Shirt", "$40.00", "$32.00", "Deals", "Leather Boots")));
        // The drawer categories come from the splash reply, not the home page.
        assertEquals(List.of("Clothing", "Shoes", "Home"), texts(home.mBinding.categoryRv));
        // The store's settings came with the start-up reply.
        assertFalse(CustomerHelper.isAllowedGuestCheckout(home));
        assertTrue(CustomerHelper.isTermAndCondition(home));
        // The privacy URL is the server's base URL with privacy appended.
        assertEquals(store.server.getBaseUrl() + "privacy", CustomerHelper.getPrivacyURL(home));
        assertEquals(4, CustomerHelper.getItemsPerPage(home));
    }

    @Test
    public void featuredCategoryOpensItsCatalog() {
        HomeActivity home = startApp();
        // The first featured category is Shirts with id 11.
        homePage(home).featuredCategoriesRv.getChildAt(0).performClick();
        assertCatalog(shadowOf(home).getNextStartedActivity(), CatalogRequestType.FEATURED_CATEGORY, "CATEGORY_ID", "11", "Shirts");
    }

    @Test
    public void bannerOpensItsCategoryCatalog() {
        HomeActivity home = startApp();
        // Each banner page is a group whose first child takes the click, here opening category 1
        // titled Clothing sale.
        ViewGroup page = (ViewGroup) homePage(home).bannerViewPager.getChildAt(0);
        page.getChildAt(0).performClick();
        assertCatalog(shadowOf(home).getNextStartedActivity(), CatalogRequestType.GENERAL_CATEGORY, "CATEGORY_ID", "1", "Clothing sale");
    }

    @Test
    public void sliderViewAllOpensTheSliderCatalogAndAProductOpensItsPage() {
        HomeActivity home = startApp();
        ViewGroup slider = (ViewGroup) homePage(home).productSliderContainer.getChildAt(0);
        ((ViewGroup) slider.getChildAt(0)).getChildAt(1).performClick();
        assertCatalog(shadowOf(home).getNextStartedActivity(), CatalogRequestType.PRODUCT_SLIDER, "URL", "slider/new", "New arrivals");

        ((ViewGroup) slider.getChildAt(1)).getChildAt(0).performClick();
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("PRODUCT_ID"));
        assertEquals("Oxford Shirt", product.getStringExtra("PRODUCT_NAME"));
    }

    @Test
    public void openedProductsShowNewestFirstUnderRecentlyViewedUntilSwitchedOff() {
        // Home is started directly without the splash; the recent-view section is hidden while
        // nothing has been opened.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        StoreRule.waitFor(() -> homePage(home).getData() != null);
        HomeFragmentBinding page = homePage(home);
        assertEquals(View.GONE, page.llRecentViewProducts.getVisibility());
        ViewGroup products = (ViewGroup) ((ViewGroup) page.productSliderContainer.getChildAt(0)).getChildAt(1);
        // Opens the first two products of the first slider, letting each page load before
        // finishing it.
        for (int i = 0; i < 2; i++) {
            products.getChildAt(i).performClick();
            ProductActivity product = Robolectric.buildActivity(ProductActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            StoreRule.waitFor(() -> product.mBinding.getData() != null);
            product.finish();
        }
        // Pausing and resuming lets home rebuild the recent list; idle runs the posted update.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.llRecentViewProducts.getVisibility());
        // Newest first: 101 was opened first and the second product after it, so Linen Shirt comes
        // before Oxford Shirt and child 1 opens 101.
        assertEquals(List.of("Linen Shirt", "Oxford Shirt"), texts(page.rvAlternativeProduct));

        page.rvAlternativeProduct.getChildAt(1).performClick();
        assertEquals("101", shadowOf(home).getNextStartedActivity().getStringExtra("PRODUCT_ID"));

        // The settings switch turns the section off, and the next resume hides it.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().mBinding.showRecentView.performClick();
        controller.pause().resume();
        assertEquals(View.GONE, page.llRecentViewProducts.getVisibility());
    }

    @Test
    public void drawerLeafOpensItsCatalogAndClosesTheDrawer() {
        HomeActivity home = startApp();
        // false opens the drawer without animation, so it counts as open at once.
        home.mBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(home.mBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Drawer child 1 is Shoes, id 2, a category that opens its catalog directly.
        home.mBinding.categoryRv.getChildAt(1).performClick();
        assertCatalog(shadowOf(home).getNextStartedActivity(), CatalogRequestType.GENERAL_CATEGORY, "CATEGORY_ID", "2", "Shoes");
        // The drawer closes by animating; computeScroll advances the settling and each step gets
        // 20 ms of looper time, 60 steps making 1.2 s.
        for (int i = 0; i < 60; i++) {
            home.mBinding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertFalse(home.mBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerParentOpensItsSubCategoriesAndASubCategoryItsCatalog() {
        HomeActivity home = startApp();
        // Drawer child 0, Clothing, has sub-categories, so it opens SubCategoryActivity with the
        // category as a parcelable extra.
        home.mBinding.categoryRv.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        CategoryData category = intent.getParcelableExtra("CATEGORY");
        assertEquals("Clothing", category.getName());

        SubCategoryActivity subCategories = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        View list = subCategories.findViewById(R.id.sub_category_recycler_view);
        assertEquals(List.of("Shirts", "Trousers"), texts(list));
        ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(0).performClick();
        assertCatalog(shadowOf(subCategories).getNextStartedActivity(), CatalogRequestType.GENERAL_CATEGORY, "CATEGORY_ID", "11", "Shirts");
    }

    @Test
    public void drawerSettingsOpensTheSettingsScreen() {
        HomeActivity home = startApp();
        // The settings entry is called through the drawer's handler directly.
        home.mBinding.getHandler().onClickSettings();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageRowRestartsTheAppInThePickedLanguage() {
        HomeActivity home = startApp();
        ListView languages = openLanguageChoice(home);
        // Two languages are offered, the first is checked at start and item 1 is Français.
        assertEquals(2, languages.getCount());
        assertEquals("Français", languages.getAdapter().getItem(1));
        assertEquals(0, languages.getCheckedItemPosition());
        // Picking position 1 restarts the app at the splash instead of updating home in place.
        languages.performItemClick(null, 1, 1);
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A fresh start now brings drawer and featured names in French, and the choice checks
        // position 1.
        home = startApp();
        assertEquals(List.of("Vêtements", "Chaussures", "Maison"), texts(home.mBinding.categoryRv));
        assertEquals(List.of("Chemises", "Chaussures", "Cuisine"), texts(homePage(home).featuredCategoriesRv));
        assertEquals(1, openLanguageChoice(home).getCheckedItemPosition());
    }

    /** Opens the drawer, taps its language row, which must show, and gives the list of the choice it opens. */
    private static ListView openLanguageChoice(HomeActivity home) {
        // Opened without animation so the language row counts as shown when asserted.
        home.mBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText matches rows whose text contains Language inside the drawer's scroll
        // view; the first match is tapped.
        home.mBinding.navStartScrollView.findViewsWithText(rows, "Language", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(rows.get(0).isShown());
        rows.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is an AlertDialog, taken from the latest dialog Robolectric recorded.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void searchBarOpensTheSearchOverlay() {
        HomeActivity home = startApp();
        // clickMenuItem with id 1 returns true when the activity handled it.
        assertTrue(shadowOf(home).clickMenuItem(1));
        assertTrue(home.mBinding.searchView.isOpen());
    }

    @Test
    public void pagesAreCachedAndShownWhenTheServerCannotBeReached() {
        // The first start fills the DatabaseHelper cache: 3 categories from the splash reply and 2
        // sliders from the home page.
        startApp();
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(3, database.getSplashPageData().getCategories().size());
        assertEquals(2, database.getHomePageData().getProductSliders().size());

        // With the server stopped a second start still reaches home, showing the cached banners,
        // sliders and categories.
        store.server.stop();
        HomeActivity home = startApp();
        assertEquals(2, homePage(home).bannerViewPager.getAdapter().getCount());
        assertTrue(texts(homePage(home).productSliderContainer).contains("Deals"));
        assertEquals(List.of("Clothing", "Shoes", "Home"), texts(home.mBinding.categoryRv));
    }

    @Test
    public void withoutServerOrCacheTheSplashShowsTheError() {
        // With no server and an empty cache the splash shows a snackbar, starts nothing and stays
        // open.
        store.server.stop();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StoreRule.waitFor(() -> splash.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void serverErrorReachesTheErrorHandlersMessage() {
        startApp();
        // Removing sliders from the server data makes the home request fail with the 500 reply
        // whose status line is shown.
        store.server.data.remove("sliders");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StoreRule.waitFor(() -> home.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("HTTP 500 Internal Server Error", message.getText().toString());
        // A server error is not an unreachable server: the cached page is not shown for it.
        assertNull(homePage(home).getData());
    }

    @Test
    public void signedInRepliesCarryTheCustomerAndUpdateTheBadgeAndFlags() {
        // The first customer gets one cart line of quantity 2 before signing in; the count equals
        // that quantity, 2, not the number of lines, 1.
        JsonObject ann = store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
        ann.getAsJsonArray("cart").add(JsonParser.parseString("{\"templateId\": \"101\", \"qty\": 2}"));
        CustomerHelper.setCustomerLoginBase64Str(RuntimeEnvironment.getApplication(),
                Base64.getEncoder().encodeToString("ann@example.com:secret1".getBytes(StandardCharsets.UTF_8)));
        HomeActivity home = startApp();
        assertEquals(2, CustomerHelper.getCartCount(home));
        // The bag item of the options menu shows the count and opens the bag.
        RoboMenu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        MenuItem bag = menu.getItem(1);
        assertEquals("Bag (2)", bag.getTitle().toString());
        home.onOptionsItemSelected(bag);
        assertEquals(BagActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(CustomerHelper.isEmailVerified(home));
        // The second product of the first slider comes flagged as in the signed-in customer's
        // wishlist.
        assertTrue(homePage(home).getData().getProductSliders().get(0).getProducts().get(1).isAddedToWishlist());
    }

    /** Home, back from a product page whose add-to-bag reply counted one item, shows "Bag (1)". */
    @Test
    public void aScreenComingBackShowsTheBagCountOfTheLatestReply() {
        CustomerHelper.setCustomerLoginBase64Str(RuntimeEnvironment.getApplication(),
                Base64.getEncoder().encodeToString("ann@example.com:secret1".getBytes(StandardCharsets.UTF_8)));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        StoreRule.waitFor(() -> homePage(home).getData() != null);
        // The toolbar's item 1 shows Bag (0) while the cart is empty.
        assertEquals("Bag (0)", home.mBinding.toolbar.getMenu().getItem(1).getTitle().toString());
        // Home goes to the background while the product page is in front.
        controller.pause().stop();

        Intent intent = new Intent(home, ProductActivity.class).putExtra("PRODUCT_ID", "101");
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        StoreRule.waitFor(() -> product.mBinding.getData() != null);
        // The add-to-bag reply from the product page counts one item.
        product.mBinding.addToCartButton.performClick();
        StoreRule.waitFor(() -> product.mSupportFragmentManager.findFragmentByTag("ProductAddedDialogFragment") != null);
        // Coming back, home takes its title from the latest count instead of keeping Bag (0).
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bag (1)", home.mBinding.toolbar.getMenu().getItem(1).getTitle().toString());
    }
}
