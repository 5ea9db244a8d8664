/*
 * Holds the bindable state and entry points for the item_catalog_product_list layout. It exposes
 * the product image and name views as public fields and keeps the product, handler, login and
 * wishlist flags and slider mode in protected fields. Concrete subclasses implement the abstract
 * setters, while the getters return the stored fields unchanged. The static inflate and bind
 * methods go through ViewDataBinding with that layout, and the forms without a component use
 * DataBindingUtil's default one.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.shop.mobile.base.model.product.ProductData;
import app.featured.wishlist.ProductGridHandler;

public abstract class ProductListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public and final, so callers reach these views directly without any variable lookup.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productName;
    // variables
    @Nullable
    protected ProductData mData;
    @Nullable
    protected ProductGridHandler mHandler;
    protected boolean mIsLoggedIn;
    @Nullable
    protected String mSliderMode;
    protected boolean mWishlistEnabled;

    /**
     * Receives the two views from a subclass and keeps them as final fields; both are annotated
     * non-null.
     */
    protected ProductListItemBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
            , @NonNull androidx.appcompat.widget.AppCompatImageView productImage
            , @NonNull androidx.appcompat.widget.AppCompatTextView productName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
    }

    /**
     * Before any setter runs, data, handler and slider mode read back as null and both flags as
     * false.
     */
    public abstract void setData(@Nullable ProductData Data);

    @Nullable
    public ProductData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable ProductGridHandler Handler);

    @Nullable
    public ProductGridHandler getHandler() {
        return mHandler;
    }

    public abstract void setIsLoggedIn(boolean IsLoggedIn);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public abstract void setSliderMode(@Nullable String SliderMode);

    @Nullable
    public String getSliderMode() {
        return mSliderMode;
    }

    public abstract void setWishlistEnabled(boolean WishlistEnabled);

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_catalog_product_list with root as the parent for layout parameters, and
        // attaches to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself, for example in a list item holder.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_product_list, null, false, bindingComponent);
    }

    public static ProductListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from item_catalog_product_list and casts it
        // to this type.
        return (ProductListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_catalog_product_list);
    }
}
