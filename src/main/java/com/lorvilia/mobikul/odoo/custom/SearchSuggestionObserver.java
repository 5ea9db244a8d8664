/*
 * Observer of one suggestion request started by SearchQueryConsumer. On a reply it hides the
 * progress bar, binds the data and builds a new SearchSuggestionAdapter over its products. On an
 * error it hides the progress bar and passes the error to CustomObserver's handling.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.view.View;

import app.page.data.store.model.catalog.SearchSuggestionData;
import app.store.client.core.adapter.search.SearchSuggestionAdapter;

import com.lorvilia.mobikul.odoo.connection.CustomObserver;

/**
 * Shows the product suggestions of the typed text. A call that fails after the overlay closed
 * (closeSearch cancels the calls in flight) reports nothing.
 */
class SearchSuggestionObserver extends CustomObserver<SearchSuggestionData> {
    final MaterialSearchView materialSearchView;
    final Context context;

    SearchSuggestionObserver(MaterialSearchView materialSearchView, Context context) {
        super(context);
        this.materialSearchView = materialSearchView;
        this.context = context;
    }

    @Override
    public void onNext(SearchSuggestionData searchSuggestionData) {
        // CustomObserver's own handling runs before the views change.
        super.onNext(searchSuggestionData);
        materialSearchView.mBinding.mainProgressBar.setVisibility(View.GONE);
        materialSearchView.mBinding.setSearchSuggestionData(searchSuggestionData);
        materialSearchView.mBinding.suggestionProductsRv.setAdapter(new SearchSuggestionAdapter(context, searchSuggestionData.getProducts()));
    }

    @Override
    public void onError(Throwable e) {
        // Hidden before the isOpen check, even when closed, so a reopened overlay does not show a
        // leftover spinner.
        materialSearchView.mBinding.mainProgressBar.setVisibility(View.GONE);
        if (materialSearchView.isOpen()) {
            super.onError(e);
        }
    }
}
