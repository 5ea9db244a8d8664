/*
 * Tests of the screens reached from HomeActivity, run against StoreRule's server data and
 * Robolectric's record of started activities. homeWithTab builds the home screen with a bottom-bar
 * tab already chosen, drawerRow finds a drawer entry, and accountPage combines them for the
 * account tab. Most tests sign in first through Screens. Started activities are read with
 * getNextStartedActivity, which hands out each recorded intent once, so the order of clicks and
 * checks matters. Some checks read the app's SQLite tables and preference helpers directly.
 */
package app.location.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SettingsActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.testing.StoreRule;
import app.ui.dialog.ProfilePictureDialogFragment;
import app.ui.dialog.RateAppDialogFragment;

/**
 * The account screens the home screen opens: the bottom bar's notifications and account tabs, the
 * drawer's settings and rate entries.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {
    @Rule
    public StoreRule store = new StoreRule();

    /**
     * The application context that sign-in, the preference helpers and the content resolver share
     * with the app under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The home screen with a bottom bar tab chosen before the home page itself is shown. */
    private HomeActivity homeWithTab(int tabId) {
        // Only create() runs before the tab click, so the tab's fragment replaces the home page
        // before the activity starts and the home page is never resumed.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        controller.get().findViewById(tabId).performClick();
        // Commits the tab's fragment transaction at once, so the fragment is in place when the
        // activity starts. start, resume and visible then attach the views so clicks and text
        // lookups work.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        return controller.start().resume().visible().get();
    }

    private static View drawerRow(HomeActivity activity, String text) {
        // Opens without animation (false), so the drawer's rows are laid out at once rather than
        // after animation frames.
        activity.mBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        return Screens.view(activity.mBinding.navViewStart, text);
    }

    private AccountFragment accountPage() {
        HomeActivity activity = homeWithTab(R.id.tab_account);
        // The lookup is by tag and returns null if the tab added no AccountFragment; the callers'
        // use of the result then fails.
        return (AccountFragment) activity.getSupportFragmentManager().findFragmentByTag("AccountFragment");
    }

    /** The notifications tab lists the customer's messages from the server and caches them. */
    @Test
    public void notificationsTabShowsAndCachesMessages() {
        Screens.signIn(context, "secret1");
        HomeActivity activity = homeWithTab(R.id.tab_notifications);
        NotificationFragment fragment = (NotificationFragment) activity.getSupportFragmentManager().findFragmentByTag("NotificationFragment");
        // Waits for the server reply before the list is read.
        StoreRule.waitFor(() -> fragment.mBinding.getData() != null);

        RecyclerView list = fragment.mBinding.notificationListRv;
        list.measure(0, 0);
        // A tall layout, so every notification row is created and not only those fitting a small
        // window.
        list.layout(0, 0, 480, 1600);
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).containsAll(Arrays.asList("Welcome", "Thanks for joining our store.")));
        // The cache is read straight from the activity's database: the saveData table, keyed by
        // page type. try-with-resources closes the cursor even when an assertion fails.
        try (Cursor cached = activity.mSqLiteDatabase.rawQuery("SELECT content FROM saveData WHERE pageType = ?", new String[]{"NOTIFICATION"})) {
            assertTrue(cached.moveToFirst());
            assertTrue(cached.getString(0).contains("Thanks for joining our store."));
        }
    }

    /** The account tab shows the account page of the stored customer; each row opens its page in CustomerBaseActivity. */
    @Test
    public void accountPageRowsOpenTheirPages() {
        Screens.signIn(context, "secret1");
        // Sets the name for the greeting and turns the wishlist on, so the Wishlist row exists
        // among the rows clicked below.
        CustomerHelper.setCustomerName(context, "Ann Smith");
        CustomerHelper.setAllowedWishlist(context, true);
        AccountFragment fragment = accountPage();
        View page = fragment.getView();
        assertTrue(Screens.texts(page).contains("Hello, Ann Smith"));
        // This customer is no seller, so the seller row must be absent.
        assertFalse(Screens.texts(page).contains("Seller Dashboard"));

        // rows and pages are parallel arrays: the row at index i must start CustomerBaseActivity
        // with pages[i] as its page type.
        String[] rows = {"Dashboard", "Account Information", "Address Book", "All Orders", "Wishlist"};
        AccountPageType[] pages = {AccountPageType.TYPE_DASHBOARD, AccountPageType.TYPE_ACCOUNT_INFO,
                AccountPageType.TYPE_ADDRESS_BOOK, AccountPageType.TYPE_ORDER_LIST, AccountPageType.TYPE_WISHLIST};
        for (int i = 0; i < rows.length; i++) {
            Screens.view(page, rows[i]).performClick();
            // Each click records one started intent and getNextStartedActivity removes it, so
            // every iteration reads the intent of its own click.
            Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
            assertEquals(CustomerBaseActivity.class.getName(), intent.getComponent().getClassName());
            // The row name is the assertion message, so a failure names the row.
            assertEquals(rows[i], pages[i], intent.getSerializableExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE));
        }
    }

    /**
     * Sign out forgets the customer and goes home; then the account tab asks for sign-in, and so does
     * an account page (the server denies it).
     */
    @Test
    public void signOutThenAccountScreensAskForSignIn() {
        Screens.signIn(context, "secret1");
        AccountFragment fragment = accountPage();
        Screens.view(fragment.getView(), "Sign Out").performClick();
        assertFalse(CustomerHelper.isLoggedIn(context));
        Intent home = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking keeps only the clear-task bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // A new home screen that is only created is enough for the tab click. Signed out, that
        // click starts sign-in instead of showing the account page.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().get();
        activity.findViewById(R.id.tab_account).performClick();
        assertEquals(SignInSignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        CustomerBaseActivity dashboard = Screens.open(context, AccountPageType.TYPE_DASHBOARD);
        // The denial arrives with the server reply, so the dialog exists only afterwards. Checking
        // non-null before isShowing avoids reading it early.
        StoreRule.waitFor(() -> dashboard.mSweetAlertDialog != null && dashboard.mSweetAlertDialog.isShowing());
        dashboard.mSweetAlertDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent signIn = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in screen is told which screen sent it, by that screen's simple class name.
        assertEquals("CustomerBaseActivity", signIn.getStringExtra("CALLING_ACTIVITY"));
    }

    /**
     * The profile picture opens large; a gallery picture becomes the banner and a camera picture the
     * profile picture, on the server and in the stored customer data.
     */
    @Test
    public void profilePictureShownAndPicturesReplaced() {
        Screens.signIn(context, "secret1");
        // Kept so that what the server stored after each upload can be checked.
        JsonObject customer = store.server.data.getAsJsonArray("customers").get(0).getAsJsonObject();
        AccountFragment fragment = accountPage();
        Activity activity = fragment.getActivity();
        fragment.mBinding.customerProfileImage.performClick();
        // Runs the posted work, so the profile picture dialog's fragment transaction is committed
        // before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getParentFragmentManager().findFragmentByTag(ProfilePictureDialogFragment.class.getSimpleName()));

        Uri picture = Uri.parse("content://media/external/images/1");
        // Registers fixed bytes at the content URI, so the app can read a picture through the
        // content resolver as if it had been chosen from the gallery.
        shadowOf(context.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        ArrayList<View> icons = new ArrayList<>();
        // The icons carry no text; FIND_VIEWS_WITH_CONTENT_DESCRIPTION makes findViewsWithText
        // match their content descriptions instead.
        fragment.getView().findViewsWithText(icons, "Change banner", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icons.get(0).performClick();
        // Hands the picked URI back as the result of the picker the click started, as the system
        // would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        StoreRule.waitFor(() -> customer.has("bannerImage"));
        assertEquals("data:image/png;base64,AQID", customer.get("bannerImage").getAsString());
        // The server copy is checked first. The stored customer data is updated after it, so it
        // gets its own wait.
        StoreRule.waitFor(() -> CustomerHelper.getCustomerBannerImage(context).equals("data:image/png;base64,AQID"));

        icons.clear();
        fragment.getView().findViewsWithText(icons, "Change profile picture", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icons.get(0).performClick();
        // The camera result carries its picture as a Bitmap in the "data" extra; a blank 4 by 4
        // bitmap is enough.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, photo);
        StoreRule.waitFor(() -> customer.has("profileImage"));
        // The encoded camera picture is not fixed by this test, so the stored value is compared
        // with whatever the server received.
        StoreRule.waitFor(() -> CustomerHelper.getCustomerProfileImage(context).equals(customer.get("profileImage").getAsString()));
    }

    /** The drawer's settings entry opens the settings; each row does its work. */
    @Test
    public void settingsFromDrawer() {
        HomeActivity home = homeWithTab(R.id.tab_notifications);
        drawerRow(home, "Settings").performClick();
        // The intent the drawer entry started is reused to build SettingsActivity, so the settings
        // screen gets the same extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible in one call.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        View root = activity.mBinding.getRoot();
        // no privacy URL from the store yet: no privacy row
        assertFalse(Screens.texts(root).contains("Privacy Policy"));
        // the version row: the manifest's versionName
        assertTrue(Screens.texts(root).contains("1.26"));

        activity.mBinding.showNotification.performClick();
        activity.mBinding.showRecentView.performClick();
        // After one click each, the preference helpers must report both off.
        assertFalse(DisplayPreferenceHelper.isShowNotification(context));
        assertFalse(DisplayPreferenceHelper.isShowRecentView(context));

        ContentValues row = new ContentValues();
        row.put("QUERY", "shirt");
        // One row goes into each table, so the clear actions below have something to remove and
        // the zero counts are not true trivially.
        activity.mSqLiteDatabase.insert("SEARCH_HISTORY", null, row);
        row = new ContentValues();
        row.put("pageType", "PRODUCT");
        row.put("content", "{}");
        activity.mSqLiteDatabase.insert("saveData", null, row);
        Screens.view(root, "Clear Search History").performClick();
        Screens.view(root, "Clear Recently Viewed Products").performClick();
        assertEquals(0, DatabaseUtils.queryNumEntries(activity.mSqLiteDatabase, "SEARCH_HISTORY"));
        assertEquals(0, DatabaseUtils.queryNumEntries(activity.mSqLiteDatabase, "saveData"));

        ((View) Screens.view(root, "Theme").getParent()).performClick();
        // The click above went to the row that holds the "Theme" label. Both the stored preference
        // and AppCompat's night mode must turn dark.
        assertTrue(DisplayPreferenceHelper.isDarkTheme(context));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // AppCompat's default night mode is static for the whole process, so it is reset to keep
        // it out of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** The drawer's rate entry shows the rate dialog; "Rate Now" opens the store page and closes it. */
    @Test
    public void rateAppFromDrawer() {
        HomeActivity home = homeWithTab(R.id.tab_notifications);
        drawerRow(home, "Rate us").performClick();
        // The dialog is shown through a fragment transaction, which is committed only when the
        // main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        RateAppDialogFragment dialog = (RateAppDialogFragment) home.getSupportFragmentManager().findFragmentByTag("RateAppDialogFragment");
        Screens.view(dialog.getView(), "Rate Now").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The store page is a market: URI built from the app's package name.
        assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), shadowOf(home).getNextStartedActivity().getData());
        // The looper run above also removes the dialog, so a null lookup means it closed after
        // opening the store page.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("RateAppDialogFragment"));
    }
}
