/*
 * Declares the abstract data-binding class for R.layout.activity_bag. It exposes the layout's
 * container, product RecyclerView and toolbar as final fields, plus two bindable variables: a
 * BagData and a BagHandler. The static inflate and bind overloads pass DataBindingUtil's default
 * component to deprecated versions that call ViewDataBinding, and a concrete subclass implements
 * the two setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;

import app.data.bag.BagData;
import app.ui.bag.BagHandler;

public abstract class BagBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView productsRv;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected BagData mData;
    @Bindable
    protected BagHandler mHandler;

    /**
     * Stores the three views the subclass located; the first three arguments go straight to
     * ViewDataBinding.
     */
    protected BagBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView productsRv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productsRv = productsRv;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    public static BagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bag, root, attachToRoot, component);
    }

    public static BagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent, so the view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bag, null, false, component);
    }

    public static BagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagBinding bind(View view, Object component) {
        // view must be the root of an activity_bag layout for this cast to hold.
        return (BagBinding) ViewDataBinding.bind(component, view, R.layout.activity_bag);
    }

    public abstract void setData(@Nullable BagData Data);

    /**
     * Returns the stored reference as it is, so it is null until something assigns it.
     */
    @Nullable
    public BagData getData() {
        return this.mData;
    }

    public abstract void setHandler(@Nullable BagHandler Handler);

    @Nullable
    public BagHandler getHandler() {
        return this.mHandler;
    }
}
