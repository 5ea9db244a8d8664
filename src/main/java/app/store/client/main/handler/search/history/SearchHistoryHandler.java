/*
 * Gives one history row its click action: the stored query is put back into the activity's search
 * view.
 */
package app.store.client.main.handler.search.history;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

/**
 * One row of the search history: picking it searches that query again.
 */
public class SearchHistoryHandler {
    private final Context mContext;
    private final String mQuery;

    public SearchHistoryHandler(Context context, String query) {
        mContext = context;
        mQuery = query;
    }

    /**
     * Puts the query into the host's search view (id search_view) and submits it, which stores it
     * again and opens its results.
     */
    public void onQuerySelected() {
        // The view is looked up in the host activity on each click. If no view has the id
        // search_view, or it is not a MaterialSearchView, instanceof is false and the click does
        // nothing.
        View searchView = ((Activity) mContext).findViewById(R.id.search_view);
        if (searchView instanceof MaterialSearchView) {
            ((MaterialSearchView) searchView).setQuery(mQuery, true);
        }
    }
}
