/*
 * Shows the products suggested for the current search text, one bound row per ProductData, each
 * with its own handler for opening that product. The list is kept as given, without copying, so
 * the caller replaces the adapter or notifies it when the suggestions change.
 */
package app.store.client.core.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.shop.mobile.base.model.product.ProductData;
import app.ui.binding.ItemSearchSuggestionProductBinding;
import app.ui.handler.search.suggestion.ProductHandler;

import com.lorvilia.mobikul.odoo.R;

/**
 * Products suggested for the typed search text (item_search_suggestion_product); a row opens the
 * product.
 */
public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionAdapter.SuggestionViewHolder> {

    private final Context mContext;
    private final List<ProductData> mProducts;

    public SearchSuggestionAdapter(Context context, List<ProductData> products) {
        mContext = context;
        mProducts = products;
    }

    static class SuggestionViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchSuggestionProductBinding mBinding;

        private SuggestionViewHolder(ItemSearchSuggestionProductBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchSuggestionProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_suggestion_product, parent, false);
        return new SuggestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        holder.mBinding.setData(mProducts.get(position));
        // This is the search-suggestion ProductHandler from app.ui.handler.search.suggestion, not
        // the product page's. A new one is made on every bind, so a recycled row never keeps the
        // previous product.
        holder.mBinding.setHandler(new ProductHandler(mContext, mProducts.get(position)));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }
}
