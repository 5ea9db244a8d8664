/*
 * Declares the typed binding for the product-review form layout: two text fields, plus a data slot
 * and a handler slot whose setters a subclass supplies. The static inflate and bind methods create
 * or attach an instance for R.layout.fragment_add_product_review through ViewDataBinding, using
 * the default binding component unless one is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.odoo.R;

import app.product.click.ReviewHandler;
import app.model.product.ReviewData;

public abstract class FragmentAddProductReviewBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText descriptionEt;
    @NonNull
    public final TextInputEditText titleEt;
    /**
     * Written only by the subclass setters; the getters just return them, so both are null until
     * set.
     */
    protected ReviewData mData;
    protected ReviewHandler mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive from the subclass after layout mapping.
     */
    protected FragmentAddProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText descriptionEt
        , TextInputEditText titleEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionEt = descriptionEt;
        this.titleEt = titleEt;
    }

    public abstract void setData(@Nullable ReviewData Data);

    @Nullable
    public ReviewData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable ReviewHandler Handler);

    @Nullable
    public ReviewHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentAddProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAddProductReviewBinding>inflateInternal(inflater, R.layout.fragment_add_product_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentAddProductReviewBinding>inflateInternal(inflater, R.layout.fragment_add_product_review, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAddProductReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProductReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast expects a view inflated from this layout.
        return (FragmentAddProductReviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_add_product_review);
    }
}
