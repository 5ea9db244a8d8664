/*
 * Declares the binding for an order review product row. It exposes the product image view and
 * holds the cart item to show, and unlike the other bindings it carries no handler. A subclass
 * supplies setData, while getData returns whatever was last stored, or null. Every inflate and
 * bind overload ends in the data binding library with item_order_review_product, filling in the
 * default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cart.CartItem;

import com.lorvilia.mobikul.odoo.R;

public abstract class ItemOrderReviewProductBinding extends ViewDataBinding {

    /**
     * Assigned once from the view the subclass maps, so it refers to the inflated layout's image
     * view for the binding's lifetime.
     */
    @NonNull
    public final AppCompatImageView productIv;

    /**
     * Protected so the subclass can read it while binding; null until setData runs.
     */
    protected CartItem mData;

    /**
     * _localFieldCount is the number of observable objects the subclass may register for change
     * callbacks.
     */
    protected ItemOrderReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatImageView productIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productIv = productIv;
    }

    /**
     * Left to the subclass, which decides how the new item is recorded and when the views are
     * redrawn.
     */
    public abstract void setData(@Nullable CartItem data);

    @Nullable
    public CartItem getData() {
        return mData;
    }

    @NonNull
    public static ItemOrderReviewProductBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderReviewProductBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_review_product, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOrderReviewProductBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_review_product, null,
                false, component);
    }

    public static ItemOrderReviewProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderReviewProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from item_order_review_product.
        return (ItemOrderReviewProductBinding)bind(component, view, R.layout.item_order_review_product);
    }
}
