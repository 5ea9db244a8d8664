/*
 * Exercises the catalog screen's search overlay end to end under Robolectric. Each test builds a
 * category catalog, waits for it to finish loading, opens the overlay from the menu, then types,
 * submits, or taps rows and buttons. Outcomes are read back through the overlay's data binding,
 * the shadow activity's queue of started intents, and the query history written by saveQueryToDb
 * and read by getSearchHistoryList. StoreRule's waitFor lets server replies and delayed suggestion
 * requests finish before anything is asserted. Every submitted search is checked the same way, by
 * assertSearchStarted.
 */
package com.lorvilia.mobikul.odoo.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;

import app.checkout.camera.CameraSearchHandler;
import app.location.picker.CameraSearchChoiceDialog;
import app.testing.StoreRule;
import app.ui.binding.ActivityProductCatalogBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialSearchViewTest {
    @Rule
    public StoreRule store = new StoreRule();

    /** A screen that hosts the search overlay (the catalog of a category), with its list shown. */
    private static CatalogProductActivity host() {
        // The extras ask for a general-category catalog of category "2"; the keys must match the
        // ones CatalogProductActivity reads from its intent.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogRequestType.GENERAL_CATEGORY).putExtra("CATEGORY_ID", "2");
        // setup() takes the activity through create, start, resume and visible, so its options
        // menu exists by the time openSearch clicks it.
        CatalogProductActivity activity = Robolectric.buildActivity(CatalogProductActivity.class, intent).setup().get();
        // Waits until mSweetAlertDialog is null, so the screen's own loading has finished before
        // the test touches the overlay.
        StoreRule.waitFor(() -> activity.mSweetAlertDialog == null);
        return activity;
    }

    /** Opens the overlay from the screen's search icon. */
    private static MaterialSearchView openSearch(Activity activity) {
        // Clicks the menu item with id 1, the one that opens the overlay; the assert fails the
        // test at once if the overlay did not open.
        shadowOf(activity).clickMenuItem(1);
        MaterialSearchView searchView = activity.findViewById(com.lorvilia.mobikul.odoo.R.id.search_view);
        assertTrue(searchView.isOpen());
        return searchView;
    }

    /**
     * Creates and binds a fresh holder for every position instead of reading the list's children,
     * so every row is seen even if the list was never laid out. Each row's text is taken from the
     * second child of its item view.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            texts.add(((TextView) ((ViewGroup) holder.itemView).getChildAt(1)).getText().toString());
        }
        return texts;
    }

    /** The overlay's "No products found" text. */
    private static TextView emptyText(View view) {
        // Depth-first search by text; it returns null when no view matches, so a caller's
        // getVisibility would then throw and fail the test.
        if (view instanceof TextView && "No products found".contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = emptyText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent assertSearchStarted(Activity activity, String query) {
        // getNextStartedActivity removes the intent from the queue and returns null when the queue
        // is empty, so each call checks the next unread launch in order.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals(query, search.getStringExtra("query"));
        // The request type travels as a Serializable extra, so it is compared with the enum
        // constant itself.
        assertEquals(CatalogRequestType.SEARCH_QUERY, search.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE"));
        return search;
    }

    @Test
    public void typedTextShowsHistoryAndServerSuggestionsAndSubmitOpensTheSearch() {
        CatalogProductActivity activity = host();
        MaterialSearchView searchView = openSearch(activity);
        // The second argument orders entries, higher meaning newer: the later history assertion
        // lists "boots" (2) before "linen shirt" (1).
        searchView.saveQueryToDb("linen shirt", 1);
        searchView.saveQueryToDb("boots", 2);

        searchView.mBinding.etSearch.setText("shirt");
        // With text present, the clear button is shown and the voice button is hidden; the voice
        // test checks the opposite once the text is cleared.
        assertEquals(View.VISIBLE, searchView.mBinding.actionClear.getVisibility());
        assertEquals(View.GONE, searchView.mBinding.actionVoice.getVisibility());
        // The suggestion adapter appears only after the server replies, so this wait covers both
        // the delay before the request and the request itself.
        StoreRule.waitFor(() -> searchView.mBinding.suggestionProductsRv.getAdapter() != null);
        // History is filtered by the typed text: "boots" does not contain "shirt", so only "linen
        // shirt" is left.
        assertEquals(List.of("linen shirt"), rows(searchView.mBinding.seachHistoryRv));
        // The server's first page of products named like the text; a row opens its product.
        RecyclerView suggestions = searchView.mBinding.suggestionProductsRv;
        // Four suggestions against the five results the full search shows later, because
        // suggestions use only the first page.
        assertEquals(4, suggestions.getAdapter().getItemCount());
        assertEquals(View.GONE, searchView.mBinding.mainProgressBar.getVisibility());
        // performClick needs a laid-out child view, so the test waits for children rather than
        // relying on the adapter count alone.
        StoreRule.waitFor(() -> suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // "101" is the id of the first product in the suggestion list.
        assertEquals("101", product.getStringExtra("PRODUCT_ID"));

        // Submitting stores the query, opens its catalog and closes the overlay.
        searchView.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting through the keyboard's search action; the query is saved with a newer order
        // than 2, which is why "shirt" heads the history below.
        Intent search = assertSearchStarted(activity, "shirt");
        assertFalse(searchView.isOpen());
        assertEquals(List.of("shirt", "boots", "linen shirt"), searchView.getSearchHistoryList(""));

        // The search's catalog lists all the server's matches, under the query as its title.
        CatalogProductActivity results = Robolectric.buildActivity(CatalogProductActivity.class, search).setup().get();
        // The results activity is built from the captured search intent; its binding is recovered
        // from the first child of the content view.
        ActivityProductCatalogBinding catalog = DataBindingUtil.getBinding(((ViewGroup) results.findViewById(android.R.id.content)).getChildAt(0));
        StoreRule.waitFor(() -> catalog.getData() != null && catalog.getData().getProducts().size() == 5);
        assertEquals("5 results found", catalog.productCountTv.getText().toString());
        // Index 4 is the last of the five products.
        assertEquals("Polo Shirt", catalog.getData().getProducts().get(4).getName());
        assertEquals("shirt", ((TextView) catalog.toolbar.getChildAt(0)).getText().toString());
    }

    @Test
    public void emptyTextShowsOnlyWhenNoProductMatches() {
        CatalogProductActivity activity = host();
        MaterialSearchView searchView = openSearch(activity);
        RecyclerView suggestions = searchView.mBinding.suggestionProductsRv;
        searchView.mBinding.etSearch.setText("shirt");
        StoreRule.waitFor(() -> suggestions.getAdapter() != null);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        // With matches present, the "No products found" text stays hidden.
        assertEquals(View.GONE, emptyText(searchView).getVisibility());

        searchView.mBinding.etSearch.setText("umbrella");
        // "umbrella" matches nothing, so the list empties; the list is then hidden and the empty
        // text is shown in its place.
        StoreRule.waitFor(() -> suggestions.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, suggestions.getVisibility());
        assertEquals(View.VISIBLE, emptyText(searchView).getVisibility());
    }

    @Test
    public void historyRowSearchesItsQueryAgain() {
        CatalogProductActivity activity = host();
        MaterialSearchView searchView = openSearch(activity);
        // History saved while the overlay is closed shows up after it is reopened, so the rows are
        // read when the overlay opens.
        searchView.closeSearch();
        searchView.saveQueryToDb("boots", 1);
        openSearch(activity);

        RecyclerView history = searchView.mBinding.seachHistoryRv;
        StoreRule.waitFor(() -> history.getChildCount() == 1);
        history.getChildAt(0).performClick();
        assertSearchStarted(activity, "boots");
        // Searching again from a history row saves the query as a new entry rather than moving the
        // old one, leaving two "boots".
        assertEquals(List.of("boots", "boots"), searchView.getSearchHistoryList(""));
    }

    @Test
    public void historyShowsTheNewestFiveMatches() {
        CatalogProductActivity activity = host();
        MaterialSearchView searchView = openSearch(activity);
        // Saves "shirt 1" to "shirt 6" with orders 1 to 6, then "boots" at 7: the newest entry,
        // but one that does not match.
        for (int i = 1; i <= 6; i++) {
            searchView.saveQueryToDb("shirt " + i, i);
        }
        searchView.saveQueryToDb("boots", 7);

        searchView.mBinding.etSearch.setText("shirt");
        StoreRule.waitFor(() -> searchView.mBinding.seachHistoryRv.getAdapter().getItemCount() == 5);
        // Only the five newest matches are kept: "shirt 1" drops off and "boots" is filtered out
        // by the text.
        assertEquals(List.of("shirt 6", "shirt 5", "shirt 4", "shirt 3", "shirt 2"), rows(searchView.mBinding.seachHistoryRv));
    }

    @Test
    public void blankQueryIsNotSubmitted() {
        CatalogProductActivity activity = host();
        MaterialSearchView searchView = openSearch(activity);

        searchView.mBinding.etSearch.setText("   ");
        searchView.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query of only spaces starts nothing, leaves the overlay open and writes no history.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(searchView.isOpen());
        assertTrue(searchView.getSearchHistoryList("").isEmpty());
    }

    @Test
    public void voiceButtonAsksForSpeechAndTheSpokenTextIsSearched() {
        // A device with a speech recognizer.
        ComponentName recognizer = new ComponentName("speech", "Recognizer");
        // Registers an activity that answers ACTION_RECOGNIZE_SPEECH, so the overlay finds a
        // speech recognizer to launch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(recognizer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(recognizer, new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        CatalogProductActivity activity = host();
        MaterialSearchView searchView = openSearch(activity);
        // Text is typed and then cleared, because the voice button is shown only while the field
        // is empty.
        searchView.mBinding.etSearch.setText("x");
        searchView.mBinding.actionClear.performClick();
        assertEquals("", searchView.mBinding.etSearch.getText().toString());
        assertEquals(View.VISIBLE, searchView.mBinding.actionVoice.getVisibility());

        searchView.mBinding.actionVoice.performClick();
        ShadowActivity.IntentForResult voice = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
        assertEquals(MaterialSearchView.RC_MATERIAL_SEARCH_VOICE, voice.requestCode);
        ArrayList<String> spoken = new ArrayList<>(List.of("leather boots"));
        // receiveResult hands the result to the activity under the request code it was launched
        // with; the first spoken phrase is then searched like typed text.
        shadowOf(activity).receiveResult(voice.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, spoken));
        assertSearchStarted(activity, "leather boots");
    }

    @Test
    public void backClosesTheOverlayAndReopeningAddsNoSecondListener() throws Exception {
        CatalogProductActivity activity = host();
        MaterialSearchView searchView = openSearch(activity);
        searchView.mBinding.etSearch.setText("shirt");
        searchView.mBinding.actionBack.performClick();
        assertFalse(searchView.isOpen());
        assertEquals(View.GONE, searchView.getVisibility());
        assertEquals("", searchView.mBinding.etSearch.getText().toString());
        // The text typed before closing asks for no suggestions.
        long debounced = System.currentTimeMillis() + 800;
        StoreRule.waitFor(() -> System.currentTimeMillis() > debounced);
        assertNull(searchView.mBinding.suggestionProductsRv.getAdapter());

        openSearch(activity);
        // Reads TextView's private list of text watchers by reflection and counts
        // SearchTextWatcher instances; opening the overlay a second time must still leave exactly
        // one.
        Field listeners = TextView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        int watchers = 0;
        for (Object listener : (List<?>) listeners.get(searchView.mBinding.etSearch)) {
            watchers += listener instanceof SearchTextWatcher ? 1 : 0;
        }
        assertEquals(1, watchers);
    }

    @Test
    public void cameraChoiceOpensTheCameraAndItsTextIsSearched() {
        CatalogProductActivity activity = host();
        // Modes in the same order as the dialog's choices, which sit at children 0 and 2 of the
        // dialog's first container.
        String[] modes = {CameraSearchHandler.SCAN_AS_TEXT, CameraSearchHandler.SCAN_AS_PRODUCT};
        for (int choice = 0; choice < 2; choice++) {
            // The overlay is reopened on each pass because a started search closes it.
            MaterialSearchView searchView = openSearch(activity);
            searchView.mBinding.actionCamera.performClick();
            // waitFor with an always-true condition only lets pending work run, so the dialog
            // fragment is attached before it is looked up.
            StoreRule.waitFor(() -> true);
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CameraSearchChoiceDialog.class.getSimpleName());
            ((ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(0)).getChildAt(choice * 2).performClick();
            StoreRule.waitFor(() -> true);
            // Picking a choice dismisses the dialog.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag(CameraSearchChoiceDialog.class.getSimpleName()));

            ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            assertEquals(MaterialSearchView.RC_CAMERA_SEARCH, camera.requestCode);
            // The chosen scan mode is passed to the camera in EXTRA_SCAN_AS.
            assertEquals(modes[choice], camera.intent.getStringExtra(CameraSearchHandler.EXTRA_SCAN_AS));
            // The camera result carries its recognised text in EXTRA_TEXT, and that text is
            // searched.
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, "Chef Knife"));
            assertSearchStarted(activity, "Chef Knife");
        }
    }
}
