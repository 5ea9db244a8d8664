/*
 * Declares the abstract binding type for the activity_checkout layout. It exposes the layout's
 * container, toolbar and top bar views, and keeps bindable CheckoutData and CheckoutHandler slots
 * that a concrete subclass fills through the abstract setters. Every static bind and inflate
 * helper ends in a ViewDataBinding call with that layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.stripe.CheckoutHandler;
import app.model.checkout.CheckoutData;

import com.lorvilia.mobikul.odoo.R;

public abstract class CheckoutActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topBar;
    @Bindable
    protected CheckoutData mData;
    @Bindable
    protected CheckoutHandler mHandler;

    /**
     * _localFieldCount goes to the superclass to size its observable registration table; the three
     * view references are kept as final public fields.
     */
    protected CheckoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.LinearLayoutCompat topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }
    @NonNull
    public static CheckoutActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setData(@Nullable CheckoutData Data);

    @Nullable
    public CheckoutData getData() {
        // Returns the last value stored in mData, which stays null until setData runs.
        return mData;
    }
    public abstract void setHandler(@Nullable CheckoutHandler Handler);

    @Nullable
    public CheckoutHandler getHandler() {
        // Returns the last handler stored, or null before setHandler runs.
        return mHandler;
    }
    @Deprecated
    @NonNull
    public static CheckoutActivityBinding bind(@NonNull View root, @Nullable Object _bindingComponent) {
        // The cast assumes root is the root of an activity_checkout view hierarchy, since the
        // binding is resolved for that layout id.
        return (CheckoutActivityBinding)ViewDataBinding.bind(_bindingComponent, root, R.layout.activity_checkout);
    }
    @Deprecated
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<CheckoutActivityBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back unattached for the
        // caller to place.
        return ViewDataBinding.<CheckoutActivityBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, _bindingComponent);
    }
}
