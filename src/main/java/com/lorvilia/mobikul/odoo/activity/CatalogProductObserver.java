/*
 * Both callbacks let CustomObserver handle the reply or failure first and only then act on the
 * activity: a reply goes to setCatalogData, and an error clears lazy loading only when
 * mIsFirstCall is false.
 */
package com.lorvilia.mobikul.odoo.activity;

import app.page.data.store.model.catalog.SearchSuggestionData;

import com.lorvilia.mobikul.odoo.connection.CustomObserver;

/**
 * Delivers a catalog page to the activity. A failed follow-up page stops the lazy-loading
 * progress.
 */
class CatalogProductObserver extends CustomObserver<SearchSuggestionData> {
    final CatalogProductActivity activity;

    CatalogProductObserver(CatalogProductActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onNext(SearchSuggestionData data) {
        super.onNext(data);
        activity.setCatalogData(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed first call leaves the lazy-loading flag as it is.
        if (!activity.mIsFirstCall) {
            activity.mBinding.getData().setLazyLoading(false);
        }
    }
}
