/*
 * Declares the variables a product grid cell layout binds and the two views it exposes. Static
 * inflate and bind methods create a binding for the item_product_grid layout or attach one to a
 * view. They use the default component unless a component is passed in. The getters return the
 * stored variables, while a subclass must implement the setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.shop.mobile.base.model.product.ProductData;
import app.featured.wishlist.ProductGridHandler;

public abstract class ProductGridItemBinding extends ViewDataBinding {

    protected app.shop.mobile.base.model.product.ProductData mData;
    protected app.featured.wishlist.ProductGridHandler mHandler;
    protected boolean mIsLoggedIn;
    protected String mSliderMode;
    protected boolean mWishlistEnabled;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productName;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected ProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView productImage, AppCompatTextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
    }

    public static ProductGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductGridItemBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductGridItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_grid, null, false, component);
    }

    @Deprecated
    public static ProductGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_grid, root, attachToRoot, component);
    }

    public static ProductGridItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductGridItemBinding bind(View view, Object component) {
        // Casts the result to this type, so the view must come from item_product_grid.
        return (ProductGridItemBinding) ViewDataBinding.bind(component, view, R.layout.item_product_grid);
    }

    /**
     * Each getter returns the last stored value; it stays null or false until the matching setter
     * runs.
     */
    public ProductData getData() {
        return mData;
    }

    public ProductGridHandler getHandler() {
        return mHandler;
    }

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public String getSliderMode() {
        return mSliderMode;
    }

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    /**
     * Setters are left to the subclass, which decides how each change is recorded for rebinding.
     */
    public abstract void setData(app.shop.mobile.base.model.product.ProductData Data);

    public abstract void setHandler(app.featured.wishlist.ProductGridHandler Handler);

    public abstract void setIsLoggedIn(boolean IsLoggedIn);

    public abstract void setSliderMode(String SliderMode);

    public abstract void setWishlistEnabled(boolean WishlistEnabled);
}
