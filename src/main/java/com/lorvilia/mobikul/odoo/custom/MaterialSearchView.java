/*
 * A search bar overlay that opens with a reveal animation and lists recent queries from a
 * SEARCH_HISTORY SQLite table. On submit it saves the query and starts CatalogProductActivity with
 * it. The constructor wires text changes once, to a 500 ms debounced RxBinding stream feeding
 * SearchQueryConsumer and to a SearchTextWatcher, while onTextChanged swaps the voice and clear
 * buttons. openSearch and closeSearch both guard on mOpen, and closing cancels all dispatcher
 * requests. History reads need the context to be a BaseActivity.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.store.client.core.adapter.search.SearchHistoryAdapter;
import app.page.loader.DatabaseHelper;
import app.ui.binding.MaterialSearchBinding;
import app.store.client.core.handler.custom.search.SearchHandler;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.connection.RequestManager;
import com.lorvilia.mobikul.odoo.helper.AnimationUtils;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;
import com.lorvilia.mobikul.odoo.helper.KeyboardHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MaterialSearchView extends FrameLayout {
    public static final int RC_CAMERA_SEARCH = 1042;
    /**
     * Request code passed to startActivityForResult for voice input; the host activity receives
     * the recognizer result under it.
     */
    public static final int RC_MATERIAL_SEARCH_VOICE = 42;
    private static final String TAG = "MaterialSearchView";
    /**
     * Asks the recognizer for only its best match.
     */
    private static final int MAX_VOICE_RESULTS = 1;
    public MaterialSearchBinding mBinding;
    /**
     * Set true on every submit attempt, even a blank one, and reset to false each time the view
     * opens.
     */
    boolean isFromSubmitResult;
    Context mContext;
    private boolean mOpen;
    private CharSequence mCurrentQuery;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        initializeView();
    }

    /**
     * A null where clause deletes every row of the table.
     */
    private void deleteAllSearchHistory() {
        ((BaseActivity) mContext).mSqLiteDatabase.delete("SEARCH_HISTORY", null, null);
    }

    private void dismissSuggestions() {
        mBinding.suggestionProductsRv.setVisibility(GONE);
    }

    private void displayClearButton(boolean shouldDisplay) {
        mBinding.actionClear.setVisibility(shouldDisplay ? VISIBLE : GONE);
    }

    private void displayVoiceButton(boolean shouldDisplay) {
        // Voice stays hidden when speech recognition is unavailable, even if shouldDisplay is
        // true.
        if (shouldDisplay && KeyboardHelper.isVoiceAvailable(mContext)) {
            mBinding.actionVoice.setVisibility(VISIBLE);
        } else {
            mBinding.actionVoice.setVisibility(GONE);
        }
    }

    /**
     * Returns up to five past queries containing the text anywhere, newest first. For example,
     * "shoe" becomes "%shoe%" and matches "red shoes", while an empty argument gives "%%" and
     * matches every row. Any % or _ in the input acts as a wildcard.
     */
    final List<String> getSearchHistoryList(String searchHistoryQuery) {
        final List<String> items = new ArrayList<>();
        searchHistoryQuery = "%" + searchHistoryQuery + "%";
        final Cursor cursor = ((BaseActivity) mContext).mSqLiteDatabase.query("SEARCH_HISTORY",
                new String[]{"QUERY"},
                "QUERY LIKE ?",
                new String[]{searchHistoryQuery},
                null,
                null,
                "INSERT_DATE DESC",
                "5"
        );
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws if the QUERY column is missing, instead of returning
            // -1.
            items.add(cursor.getString(cursor.getColumnIndexOrThrow("QUERY")));
        }
        cursor.close();
        return items;
    }

    private void initSearchView() {
        isFromSubmitResult = false;
        // Any editor action submits, not only search or done. Returning true consumes the action
        // so the keyboard's default handling does not run.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        // Built on each open with an empty filter, so the list starts with the five newest saved
        // queries.
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(mContext, getSearchHistoryList(""), "");
        mBinding.seachHistoryRv.setAdapter(searchHistoryAdapter);
        //// focus listener
        mBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // Suggestions are shown only when the field gains focus; losing focus leaves them
            // unchanged.
            if (hasFocus) {
                showSuggestions();
            }
        });
    }

    private void initializeView() {
        //data binding instance
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.material_search_view, this, true);
        //set handler instance for the layout
        mBinding.setHandler(new SearchHandler(this));
        //// Debounced search on text changes; attached once here, not on every openSearch. It is
        //// subscribed on the main thread (RxBinding requires it); the debounce waits on the
        //// computation scheduler.
        RxTextView.textChanges(mBinding.etSearch).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchQueryConsumer(this, mContext));
        mBinding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    private void onSubmitQuery() {
        CharSequence query = mBinding.etSearch.getText();
        isFromSubmitResult = true;
        KeyboardHelper.hideKeyboard(mContext);
        // The keyboard is hidden and isFromSubmitResult set even for blank input. Only text with a
        // trimmed length above zero is saved and searched, so a blank submit leaves the view open.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            // Stores the untrimmed text with the current time, which puts it first in later
            // history lookups.
            saveQueryToDb(query.toString(), System.currentTimeMillis());
            Intent searchIntent = new Intent(mContext, CatalogProductActivity.class);
            searchIntent.setAction(Intent.ACTION_SEARCH);
            searchIntent.putExtra("query", query.toString());
            // The query is sent twice, as "query" and as CATEGORY_NAME, along with the
            // SEARCH_QUERY request type.
            searchIntent.putExtra("CATEGORY_NAME", query.toString());
            searchIntent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogRequestType.SEARCH_QUERY);
            mContext.startActivity(searchIntent);
            closeSearch();
        }
    }

    final void onTextChanged(CharSequence newText) {
        // Reads the field rather than newText, so the widget's current text decides which button
        // shows.
        mCurrentQuery = mBinding.etSearch.getText();
        if (!TextUtils.isEmpty(mCurrentQuery)) {
            displayVoiceButton(false);
            displayClearButton(true);
        } else {
            displayClearButton(false);
            displayVoiceButton(true);
        }
    }

    private void showSuggestions() {
        mBinding.suggestionProductsRv.setVisibility(VISIBLE);
    }

    public void closeSearch() {
        if (!mOpen) {
            return;
        }

        // Clear the text from the entry
        mBinding.etSearch.setText("");

        // Clear suggestions
        dismissSuggestions();
        clearFocus();

        // Used only on the Lollipop path; older versions fade out searchLayout without a listener.
        CircleHideListener circleHideListener = new CircleHideListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationUtils.circleHideView(mBinding.searchBar, circleHideListener);
        } else {
            AnimationUtils.fadeOutView(mBinding.searchLayout);
        }
        mOpen = false;
        setVisibility(View.GONE);
        // on any closing of the search view cancel the existing ongoing request.
        RequestManager.getDispatcher().cancelAll();
    }

    public Context getmContext() {
        return mContext;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void onVoiceClicked() {
        Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, mContext.getString(R.string.hint_prompt));
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, MAX_VOICE_RESULTS);

        // Start the activity
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(voiceIntent, RC_MATERIAL_SEARCH_VOICE);
        }
    }

    public void openSearch() {
        // Repeat calls while open return early, so listeners and the history adapter are not
        // rebuilt.
        if (mOpen) {
            return;
        }

        // Show the search view
        mBinding.etSearch.setText("");
        // On Lollipop and newer, searchLayout is made visible before the circular reveal runs on
        // searchBar; older versions fade in the whole layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.searchLayout.setVisibility(VISIBLE);
            AnimationUtils.circleRevealView(mBinding.searchBar);
        } else {
            AnimationUtils.fadeInView(mBinding.searchLayout);
        }
        setVisibility(View.VISIBLE);
        // Runs on every open, replacing the editor and focus listeners and reloading history, so
        // queries saved since the last open appear.
        initSearchView();
        mOpen = true;
    }

    /**
     * Synchronized on this view. It opens its own writable database through DatabaseHelper rather
     * than the activity's mSqLiteDatabase, and closes it after one insert. Empty text or a
     * timestamp of zero or less is ignored, but whitespace-only text is not, and repeated queries
     * are inserted as new rows.
     */
    public synchronized void saveQueryToDb(String searchHistoryQuery, long insertDate) {
        if (!TextUtils.isEmpty(searchHistoryQuery) && insertDate > 0) {
            SQLiteDatabase sqLiteDatabase = new DatabaseHelper(getContext()).getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("QUERY", searchHistoryQuery);
            contentValues.put("INSERT_DATE", insertDate);
            sqLiteDatabase.insert("SEARCH_HISTORY", null, contentValues);
            sqLiteDatabase.close();
        }
    }

    public void setQuery(CharSequence query, boolean submit) {
        if (query != null) {
            ViewHelper.setHtmlText(mBinding.etSearch, query.toString());
            // Moves the cursor to the end so further typing appends.
            mBinding.etSearch.setSelection(mBinding.etSearch.length());
            mCurrentQuery = query;
        }
        // A null or empty query never submits. onSubmitQuery reads the field rather than this
        // argument, so it submits whatever setHtmlText put there.
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }
}
