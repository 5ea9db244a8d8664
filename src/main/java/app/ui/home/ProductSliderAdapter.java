/*
 * Adapter for the products of one home-page slider. Every row inflates item_product_grid and is
 * bound to its product, a ProductGridHandler, the slider's style string and the customer's login
 * and wishlist flags. All rows of one adapter share the same style.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.featured.wishlist.ProductGridHandler;
import app.shop.mobile.base.model.product.ProductData;
import app.ui.binding.ProductGridItemBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * The products of one home-page slider (item_product_grid rows, sized by the slider's style); a
 * row opens its product.
 */
public class ProductSliderAdapter extends RecyclerView.Adapter<ProductSliderAdapter.ProductViewHolder> {

    private final Context mContext;
    private final List<ProductData> mProducts;
    /**
     * The style string from the slider, bound into every row unchanged.
     */
    private final String mSliderMode;

    public ProductSliderAdapter(Context context, List<ProductData> products, String sliderMode) {
        mContext = context;
        mProducts = products;
        mSliderMode = sliderMode;
    }

    /**
     * Keeps the row's binding so that binding needs no view lookups.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ProductGridItemBinding mBinding;

        private ProductViewHolder(ProductGridItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false; the RecyclerView adds the row itself.
        ProductGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_product_grid, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductData productData = mProducts.get(position);
        holder.mBinding.setData(productData);
        // A new handler is made on each bind, so a recycled row acts on its current product.
        holder.mBinding.setHandler(new ProductGridHandler(mContext, productData));
        holder.mBinding.setSliderMode(mSliderMode);
        // Login and wishlist state are read at bind time, so rows bound after a login or logout
        // show the new state.
        holder.mBinding.setIsLoggedIn(CustomerHelper.isLoggedIn(mContext));
        holder.mBinding.setWishlistEnabled(CustomerHelper.isAllowedWishlist(mContext));
        // Applies the values at once so that a recycled row does not show the old product for a
        // frame.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Exactly one row per product; there is no extra trailing row, unlike the catalog list.
        return mProducts.size();
    }
}
