/*
 * Binds the order review layout, fragment_checkout_order_review. It exposes the scroll container,
 * the payment acquirer and shipping method text views, and the product RecyclerView. It also keeps
 * the OrderReviewData and OrderReviewHandler that a subclass applies to those views. The inflate
 * and bind factories delegate to ViewDataBinding with that layout id, using DataBindingUtil's
 * default component when none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;

public abstract class CheckoutReviewBinding extends ViewDataBinding {

    public final NestedScrollView container;
    public final AppCompatTextView paymentAcquirer;
    public final RecyclerView productRv;
    public final AppCompatTextView shippingMethod;

    // Data fields
    protected app.ui.model.checkout.OrderReviewData mData;
    protected app.checkout.stripe.OrderReviewHandler mHandler;

    /**
     * Only a subclass calls this, handing over views already located in the inflated layout. The
     * four view fields are final, so they cannot be replaced after construction.
     */
    protected CheckoutReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView container, AppCompatTextView paymentAcquirer, RecyclerView productRv, AppCompatTextView shippingMethod) {
        super(_bindingComponent, _root, _localFieldCount);


        // Data binding fields init
        this.container = container;
        this.paymentAcquirer = paymentAcquirer;
        this.productRv = productRv;
        this.shippingMethod = shippingMethod;
    }

    @NonNull
    public static CheckoutReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout parameters apply to the inflated root. With
        // attachToRoot false, the caller is still responsible for adding the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_checkout_order_review,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CheckoutReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_order_review,
                null, false, bindingComponent);
    }

    public static CheckoutReviewBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutReviewBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast relies on root coming from fragment_checkout_order_review, the layout id passed
        // to ViewDataBinding.bind.
        return (CheckoutReviewBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_checkout_order_review);
    }

    public app.ui.model.checkout.OrderReviewData getData() {
        return mData;
    }

    /**
     * Both setters are abstract. A subclass stores the value in the protected field that the
     * matching getter returns, then updates the bound views.
     */
    public abstract void setData(@Nullable app.ui.model.checkout.OrderReviewData data);
    public app.checkout.stripe.OrderReviewHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable app.checkout.stripe.OrderReviewHandler handler);

}
