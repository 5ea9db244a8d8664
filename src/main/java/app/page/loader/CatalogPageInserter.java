/*
 * Wraps one catalog save in a Runnable so it can be posted to an activity's UI thread; run builds
 * a DatabaseHelper and stores the data.
 */
package app.page.loader;

import android.app.Activity;

import app.page.data.store.model.catalog.SearchSuggestionData;

class CatalogPageInserter implements Runnable {
    final Activity context;
    final SearchSuggestionData catalogProductData;
    final String requestType;

    CatalogPageInserter(Activity context, SearchSuggestionData catalogProductData, String requestType) {
        this.context = context;
        this.catalogProductData = catalogProductData;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // The request type is passed through unchanged alongside the suggestion data.
        new DatabaseHelper(context).insertCatalogPageData(catalogProductData, requestType);
    }
}
