/*
 * Adapter for a list of sub-categories. Each row inflates item_drawer_start_subcategory through
 * data binding and is bound to its CategoryData and a CategoryHandler that handles the tap. The
 * list passed in decides the row count and order.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.featured.wishlist.CategoryHandler;
import app.model.home.CategoryData;
import app.ui.binding.DrawerSubcategoryItemBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * Rows of the sub-category screen (item_drawer_start_subcategory); a row opens its category's
 * products.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private final Context mContext;
    /**
     * Held by reference: the caller must notify the adapter after changing it.
     */
    private final List<CategoryData> mSubCategories;

    public SubCategoryAdapter(Context context, List<CategoryData> subCategories) {
        mContext = context;
        mSubCategories = subCategories;
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can set values without view lookups.
     */
    static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private final DrawerSubcategoryItemBinding mBinding;

        private SubCategoryViewHolder(DrawerSubcategoryItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        DrawerSubcategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_drawer_start_subcategory, parent, false);
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        CategoryData categoryData = mSubCategories.get(position);
        holder.mBinding.setData(categoryData);
        // A new handler is made on every bind, so a recycled row opens its current category, not a
        // previous one.
        holder.mBinding.setHandler(new CategoryHandler(mContext, categoryData));
        // Applies the values now rather than on the next frame, so a reused row never shows the
        // old category.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One row per sub-category; an empty list shows nothing.
        return mSubCategories.size();
    }
}
