/*
 * Binds the stored search queries to history rows, each with a SearchHistoryHandler that runs that
 * query again when picked. The typed text mQuery is final, so a different highlight needs a new
 * adapter. highlight finds the typed text without regard to case and passes its position to
 * SearchHelper, which renders the bold part.
 */
package app.store.client.core.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import app.store.client.main.handler.search.history.SearchHistoryHandler;
import app.ui.binding.ItemSearchHistoryBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.SearchHelper;

/**
 * Rows of the search history (item_search_history). The part of each stored query that matches
 * the typed text is shown in bold.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder> {

    private final Context mContext;
    private final List<String> mSearchHistory;
    private final String mQuery;

    public SearchHistoryAdapter(Context context, List<String> searchHistory, String query) {
        mContext = context;
        mSearchHistory = searchHistory;
        mQuery = query;
    }

    static class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchHistoryBinding mBinding;

        private SearchHistoryViewHolder(ItemSearchHistoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public SearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        ItemSearchHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_history, parent, false);
        return new SearchHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SearchHistoryViewHolder holder, int position) {
        String storedQuery = mSearchHistory.get(position);
        holder.mBinding.setQuery(highlight(storedQuery));
        holder.mBinding.setHandler(new SearchHistoryHandler(mContext, storedQuery));
        // Binding at once, instead of on the next frame, keeps a recycled row from briefly showing
        // the previous query.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mSearchHistory.size();
    }

    private String highlight(String storedQuery) {
        // Nothing has been typed yet, so rows show the query plainly.
        if (mQuery == null || mQuery.isEmpty()) {
            return storedQuery;
        }
        // Both sides are lowered with the same locale so that case is ignored. For example, stored
        // "Red Shoes" and typed "shoe" give index 4.
        int startIndex = storedQuery.toLowerCase(Locale.getDefault()).indexOf(mQuery.toLowerCase(Locale.getDefault()));
        // No match gives -1. Lowering can change a string's length, so the second check keeps the
        // index plus mQuery's length inside storedQuery; in the example, 4 + 4 = 8, which is not
        // above 9.
        if (startIndex < 0 || startIndex + mQuery.length() > storedQuery.length()) {
            return storedQuery;
        }
        return SearchHelper.getHighlightedString(storedQuery, mQuery, startIndex);
    }
}
