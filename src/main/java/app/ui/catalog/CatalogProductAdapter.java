/*
 * Feeds a RecyclerView of catalog products. getItemViewType picks one of three row kinds and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder then tells the
 * kinds apart by the binding class found in the holder. It fills product rows with the product, a
 * ProductGridHandler and the customer's login and wishlist flags. The extra last row scrolls the
 * list back to its start, using the RecyclerView captured in onAttachedToRecyclerView.
 */
package app.ui.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.featured.wishlist.ProductGridHandler;
import app.shop.mobile.base.model.product.ProductData;
import app.ui.binding.ItemButtonBackToTopBinding;
import app.ui.binding.ProductGridItemBinding;
import app.ui.binding.ProductListItemBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper;

import java.util.List;

/**
 * Rows of a catalog: the products as grid cells (item_product_grid) or list rows
 * (item_catalog_product_list), as DisplayPreferenceHelper says, then one back-to-top row
 * (item_button_back_to_top) at position products.size().
 */
public class CatalogProductAdapter extends RecyclerView.Adapter<CatalogProductAdapter.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType and mapped to layouts in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_GRID = 0;
    private static final int VIEW_TYPE_LIST = 1;
    private static final int VIEW_TYPE_BACK_TO_TOP = 2;

    private final Context mContext;
    private final List<ProductData> mProducts;
    /**
     * Set when the adapter is attached and used only by the back-to-top row's click, which cannot
     * happen before the list is attached.
     */
    private RecyclerView mRecyclerView;

    public CatalogProductAdapter(Context context, List<ProductData> products) {
        this.mContext = context;
        this.mProducts = products;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last product is the back-to-top button. With 3 products, positions
        // 0 to 2 are products and position 3 is the button.
        if (position == mProducts.size()) {
            return VIEW_TYPE_BACK_TO_TOP;
        }
        // The display preference is read again for every row, so after it changes the rows that
        // are rebound use the new layout.
        return DisplayPreferenceHelper.isGridview(mContext) ? VIEW_TYPE_GRID : VIEW_TYPE_LIST;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Back-to-top is checked first; any other type that is not grid falls through to the list
        // layout.
        int layout = viewType == VIEW_TYPE_BACK_TO_TOP ? R.layout.item_button_back_to_top
                : viewType == VIEW_TYPE_GRID ? R.layout.item_product_grid : R.layout.item_catalog_product_list;
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Branches on the binding class rather than the view type, so a holder always gets the
        // setters its own layout supports.
        if (holder.mBinding instanceof ItemButtonBackToTopBinding) {
            ((ItemButtonBackToTopBinding) holder.mBinding).backToTop.setOnClickListener(v -> mRecyclerView.scrollToPosition(0));
        } else if (holder.mBinding instanceof ProductGridItemBinding) {
            ProductGridItemBinding binding = (ProductGridItemBinding) holder.mBinding;
            // Position is a valid product index here, because only position mProducts.size()
            // produces a back-to-top binding.
            binding.setData(mProducts.get(position));
            binding.setHandler(new ProductGridHandler(mContext, mProducts.get(position)));
            binding.setIsLoggedIn(CustomerHelper.isLoggedIn(mContext));
            binding.setWishlistEnabled(CustomerHelper.isAllowedWishlist(mContext));
        } else {
            ProductListItemBinding binding = (ProductListItemBinding) holder.mBinding;
            binding.setData(mProducts.get(position));
            binding.setHandler(new ProductGridHandler(mContext, mProducts.get(position)));
            binding.setIsLoggedIn(CustomerHelper.isLoggedIn(mContext));
            binding.setWishlistEnabled(CustomerHelper.isAllowedWishlist(mContext));
        }
        // Applies the values set above at once, before the recycled row is laid out, instead of on
        // the next frame.
        holder.mBinding.executePendingBindings();
    }

    /**
     * The products and, after them, the back-to-top row (none while there are no products).
     */
    @Override
    public int getItemCount() {
        // 3 products give 4 rows. An empty list gives 0, not 1.
        return mProducts.isEmpty() ? 0 : mProducts.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding mBinding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
