/*
 * Adapter for the home page's featured categories. Each row inflates item_featured_category
 * through data binding and is bound to its FeaturedCategoryData and a FeaturedCategoryNavigator
 * that handles the tap. Row count and contents come straight from the list given to the
 * constructor.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.featured.wishlist.FeaturedCategoryNavigator;
import app.model.home.FeaturedCategoryData;
import app.ui.binding.ItemFeaturedCategoryBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The home page's featured categories (item_featured_category); a tile opens its category's
 * products.
 */
public class FeaturedCategoryAdapter extends RecyclerView.Adapter<FeaturedCategoryAdapter.FeaturedCategoryViewHolder> {

    private final Context mContext;
    /**
     * Held by reference: changes to the caller's list show only after the adapter is notified.
     */
    private final List<FeaturedCategoryData> mFeaturedCategories;

    public FeaturedCategoryAdapter(Context context, List<FeaturedCategoryData> featuredCategories) {
        mContext = context;
        mFeaturedCategories = featuredCategories;
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can set values without looking up views.
     */
    static class FeaturedCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemFeaturedCategoryBinding mBinding;

        private FeaturedCategoryViewHolder(ItemFeaturedCategoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public FeaturedCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ItemFeaturedCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_featured_category, parent, false);
        return new FeaturedCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FeaturedCategoryViewHolder holder, int position) {
        FeaturedCategoryData featuredCategoryData = mFeaturedCategories.get(position);
        holder.mBinding.setData(featuredCategoryData);
        // A new navigator is made on every bind, so a recycled row never keeps the previous
        // category.
        holder.mBinding.setHandler(new FeaturedCategoryNavigator(mContext, featuredCategoryData));
        // Applies the data at once so that a recycled row does not briefly show its old category.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One row per category; an empty list shows nothing.
        return mFeaturedCategories.size();
    }
}
