/*
 * Abstract binding for the wishlist fragment layout: it exposes the product RecyclerView and
 * stores a WishlistData variable. Subclasses implement setData, while getData returns the stored
 * field. The static factories inflate or bind R.layout.fragment_wishlist, and the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;

import app.data.wishlist.WishlistData;

public abstract class WishlistFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView wishlistProductRv;
    /**
     * Written by subclass setData implementations; getData returns null until a model has been
     * set.
     */
    protected WishlistData mData;

    protected WishlistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView wishlistProductRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wishlistProductRv = wishlistProductRv;
    }

    public abstract void setData(@Nullable WishlistData data);

    @Nullable
    public WishlistData getData() {
        return mData;
    }

    @NonNull
    public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WishlistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without being attached to any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, null, false, component);
    }
    @NonNull
    @Deprecated
    public static WishlistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_wishlist layout; any other view
        // fails the cast.
        return (WishlistFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_wishlist);
    }
}
