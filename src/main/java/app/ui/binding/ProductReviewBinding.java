/*
 * Binding base for the product review screen: exposes its review RecyclerView and holds the
 * ProductReview data and the ReviewHandler. The subclass's setData decides which of the list,
 * empty-state, add-button and progress views are shown, and its setHandler supplies the target for
 * the add-review click. The static inflate and bind methods create or attach the binding for the
 * review layout.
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

import app.store.client.main.model.product.ProductReview;
import app.product.click.ReviewHandler;

public abstract class ProductReviewBinding extends ViewDataBinding {
    /**
     * Public so callers can configure the list directly; the binding itself only changes its
     * visibility.
     */
    @NonNull
    public final RecyclerView reviewRv;
    /**
     * Null until setData is called; while it is null, the subclass shows the progress view and
     * hides the add button.
     */
    protected ProductReview mData;
    protected ReviewHandler mHandler;

    protected ProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView reviewRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewRv = reviewRv;
    }

    @Nullable
    public ProductReview getData() {
        return mData;
    }

    public abstract void setData(@Nullable ProductReview data);

    @Nullable
    public ReviewHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_review, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the result is detached and carries no parent layout params.
     */
    @NonNull
    public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_review, null, false, component);
    }

    /**
     * Attaches to an already inflated review layout root instead of inflating a new one.
     */
    public static ProductReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ProductReviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_review));
    }

    public abstract void setHandler(@Nullable ReviewHandler handler);
}
