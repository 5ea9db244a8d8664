/*
 * Shows a list of categories in a RecyclerView, one data-bound row per category. Tapping a row
 * opens a product listing for that category when it has no children, or a subcategory screen that
 * receives the whole category when it does. Afterwards the drawer is closed if the adapter's
 * context is the home activity.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model.home.CategoryData;
import app.ui.binding.DrawerStartCategoryBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SubCategoryActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final Context mContext;
    private List<CategoryData> mCategoriesData;

    public CategoryAdapter(Context context, List<CategoryData> categoriesData) {
        mContext = context;
        mCategoriesData = categoriesData;
    }

    /**
     * Keeps the row's binding so each bind sets values directly instead of looking views up again.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private DrawerStartCategoryBinding mBinding;

        private CategoryViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View categoryItem = LayoutInflater.from(mContext).inflate(R.layout.item_drawer_start_category, parent, false);
        return new CategoryViewHolder(categoryItem);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.mBinding.setData(mCategoriesData.get(position));
        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows.
        holder.mBinding.getRoot().setOnClickListener(v -> onClickParentCategoryItem(mCategoriesData.get(position)));
        // Applies the bound values at once, so a recycled row does not briefly show its previous
        // category.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so its size is read fresh on each call.
        return mCategoriesData.size();
    }

    private void onClickParentCategoryItem(CategoryData categoryData) {
        // A category with no children opens its products, while one with, say, three children
        // opens the subcategory screen.
        if (categoryData.getChildren().isEmpty()) {
            Intent intent = new Intent(mContext, CatalogProductActivity.class);
            intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogRequestType.GENERAL_CATEGORY);
            intent.putExtra("CATEGORY_ID", categoryData.getCategoryId());
            intent.putExtra("CATEGORY_NAME", categoryData.getName());
            mContext.startActivity(intent);
        } else {
            Intent subCategoryIntent = new Intent(mContext, SubCategoryActivity.class);
            // The whole category is passed so the next screen has its children, so CategoryData
            // must be Parcelable or Serializable for this putExtra call to compile.
            subCategoryIntent.putExtra("CATEGORY", categoryData);
            mContext.startActivity(subCategoryIntent);
        }
        // Only a HomeActivity host has its drawer closed; any other context just starts the new
        // screen.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).mBinding.drawerLayout.closeDrawers();
        }
    }
}
