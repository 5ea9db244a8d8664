/*
 * Declares the binding type for the activity_order_placed layout. It exposes the container frame
 * and the toolbar, and holds the order handler and order name variables the layout binds. Static
 * inflate and bind factories create instances. The short overloads pass DataBindingUtil's default
 * component to the component-taking forms, which inflate or bind R.layout.activity_order_placed
 * through ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.stripe.OrderHandler;

import com.lorvilia.mobikul.odoo.R;

public abstract class  ActivityOrderPlacedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Both stay null unless a subclass assigns them, and the getters below return them unchanged.
     */
    protected OrderHandler mHandler;
    protected String mOrderName;

    /**
     * Subclasses supply the setters, so storing the value and refreshing the layout happen outside
     * this type.
     */
    public abstract void setHandler(@Nullable OrderHandler orderHandler);

    public abstract void setOrderName(@Nullable String orderName);

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding, and keeps
     * the two views the layout resolved.
     */
    protected ActivityOrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @Nullable
    public OrderHandler getHandler() {
        return this.mHandler;
    }

    @Nullable
    public String getOrderName() {
        return this.mOrderName;
    }

    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters it supplies apply to views created
        // here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderPlacedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_placed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_placed, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderPlacedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_order_placed.
        return (ActivityOrderPlacedBinding) bind(component, view, R.layout.activity_order_placed);
    }
}
