/*
 * Abstract binding for the item_featured_category layout, exposing its product image view and
 * holding a FeaturedCategoryData and a FeaturedCategoryNavigator. The getters return the protected
 * fields directly; the setters are abstract, so storing a value and triggering any rebind is left
 * to a concrete subclass. Factories inflate or bind item_featured_category through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.home.FeaturedCategoryData;
import app.featured.wishlist.FeaturedCategoryNavigator;
import com.lorvilia.mobikul.odoo.R;

public abstract class ItemFeaturedCategoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView productIv;
    // variables
    protected FeaturedCategoryData mData;
    /**
     * Protected so a subclass setter can write them; both are null until set.
     */
    protected FeaturedCategoryNavigator mHandler;

    protected ItemFeaturedCategoryBinding(Object component, View root, int localFieldCount
            , AppCompatImageView productIv) {
        super(component, root, localFieldCount);
        this.productIv = productIv;
    }

    @Deprecated
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag follow LayoutInflater rules: root gives layout parameters,
        // attachToRoot decides whether the view is added to it.
        return ViewDataBinding.<ItemFeaturedCategoryBinding>inflateInternal(inflater, R.layout.item_featured_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the item view is created unattached.
        return ViewDataBinding.<ItemFeaturedCategoryBinding>inflateInternal(inflater, R.layout.item_featured_category, null, false, component);
    }

    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeaturedCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeaturedCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of item_featured_category; the result is cast to this abstract
        // type.
        return (ItemFeaturedCategoryBinding) ViewDataBinding.bind(component, view, R.layout.item_featured_category);
    }

    @Nullable
    public FeaturedCategoryData getData() {
        // Read without any lock, so it returns whatever value a setter last stored.
        return mData;
    }

    @Nullable
    public FeaturedCategoryNavigator getHandler() {
        return mHandler;
    }

    public abstract void setData(@Nullable FeaturedCategoryData Data);

    public abstract void setHandler(@Nullable FeaturedCategoryNavigator Handler);
}
