/*
 * Subscribed to MaterialSearchView's debounced text stream. Each accepted text rebuilds the
 * history list's adapter, then either starts a suggestion request, whose reply
 * SearchSuggestionObserver shows, or clears the suggestion views.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.view.View;

import app.store.client.core.adapter.search.SearchHistoryAdapter;

import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives the search text once typing pauses (debounced in MaterialSearchView). While the
 * overlay is open it narrows the history to the text and asks for product suggestions.
 */
class SearchQueryConsumer implements Consumer<CharSequence> {
    final MaterialSearchView materialSearchView;
    final Context context;

    SearchQueryConsumer(MaterialSearchView materialSearchView, Context context) {
        this.materialSearchView = materialSearchView;
        this.context = context;
    }

    @Override
    public void accept(CharSequence charSequence) {
        // The overlay also clears its text while closing; nothing is shown then.
        if (!materialSearchView.isOpen()) {
            return;
        }
        // Trimmed, so "  shoe " filters as "shoe" and text made only of spaces counts as empty.
        String query = charSequence.toString().trim();
        // A new adapter is built on every text from getSearchHistoryList(query), including when
        // the text is empty.
        materialSearchView.mBinding.seachHistoryRv.setAdapter(new SearchHistoryAdapter(context, materialSearchView.getSearchHistoryList(query), query));
        if (!query.isEmpty()) {
            loadSuggestions(query);
        } else {
            // No text, no product suggestions (not those of an earlier text).
            materialSearchView.mBinding.setSearchSuggestionData(null);
            materialSearchView.mBinding.suggestionProductsRv.setAdapter(null);
        }
    }

    /**
     * Fetches the products matching query into the suggestion list (SearchSuggestionObserver);
     * the progress bar shows meanwhile.
     */
    private void loadSuggestions(String query) {
        materialSearchView.mBinding.mainProgressBar.setVisibility(View.VISIBLE);
        // subscribeOn(io) is needed because the call runs on the subscribing thread, and the reply
        // comes back on the main thread because the observer changes views. Each text starts its
        // own request.
        ApiClient.getSearchSuggestions(context, query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchSuggestionObserver(materialSearchView, context));
    }
}
