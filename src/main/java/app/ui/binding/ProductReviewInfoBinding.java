/*
 * Abstract data-binding base for the product review item layout, holding the bound ReviewData and
 * a ReviewLikeHandler for the subclass to read when it rebinds. Its static inflate and bind
 * helpers resolve to item_product_review_info, using DataBindingUtil's default component when none
 * is given. The setters are abstract so the subclass can track dirty state and schedule its own
 * rebind, while the getters return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.product.click.ReviewLikeHandler;
import app.model.product.ReviewData;

import com.lorvilia.mobikul.odoo.R;

public abstract class ProductReviewInfoBinding extends ViewDataBinding {
    /**
     * Bound review; null until setData is called.
     */
    @Nullable
    protected ReviewData mData;

    /**
     * Handler object; null until setHandler is called, and read by the subclass.
     */
    @Nullable
    protected ReviewLikeHandler mHandler;

    /**
     * No views are passed up here, only the count of observable slots.
     */
    protected ProductReviewInfoBinding(Object _bindingComponent,
            View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Get the data
     */
    @Nullable
    public ReviewData getData() {
        return mData;
    }

    /**
     * Sets the data
     * @param Data the new value to be set
     */
    public abstract void setData(@Nullable ReviewData Data);

    /**
     * Get the handler
     */
    @Nullable
    public ReviewLikeHandler getHandler() {
        return mHandler;
    }

    /**
     * Sets the handler
     * @param Handler the new value to be set
     */
    public abstract void setHandler(@Nullable ReviewLikeHandler Handler);

    @NonNull
    public static ProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // viewGroup and attachToRoot pass through unchanged; the layout id fixes which layout is
        // inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_review_info, viewGroup, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_review_info, null, false, bindingComponent);
    }


    @NonNull
    public static ProductReviewInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProductReviewInfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_product_review_info, the layout id passed here.
        return (ProductReviewInfoBinding)bind(bindingComponent, view, R.layout.item_product_review_info);
    }
}
