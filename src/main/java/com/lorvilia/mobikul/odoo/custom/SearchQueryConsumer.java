package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;

import app.store.client.core.adapter.search.SearchHistoryAdapter;

import io.reactivex.functions.Consumer;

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
        String query = charSequence.toString().trim();
        materialSearchView.mBinding.seachHistoryRv.setAdapter(new SearchHistoryAdapter(context, materialSearchView.getSearchHistoryList(query), query));
        if (!query.isEmpty()) {
            loadSuggestions(query);
        }
    }

    /**
     * Fetches the products matching query into the suggestion list. Needs the search-suggestion
     * server call, which ApiClient does not have yet.
     */
    private void loadSuggestions(String query) {
        throw new UnsupportedOperationException();
    }
}
