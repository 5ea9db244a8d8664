/*
 * Declares the binding type for the item_order row layout. It exposes no view fields and three
 * bindable variables: a row position, an order handler and the order data. The setters are
 * abstract and left to a subclass, the getters return the stored fields, and the static factories
 * inflate or bind R.layout.item_order through ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.checkout.shipping.OrderHandler;
import app.model.customer.order.OrderData;

public abstract class ItemOrderBinding extends ViewDataBinding {
    // variables
    protected int mPosition;
    protected OrderHandler mHandler;
    protected OrderData mData;

    /**
     * No view references are passed up; the subclass keeps its own view fields.
     */
    protected ItemOrderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    
    public abstract void setPosition(int Position);
    
    public int getPosition() {
        return mPosition;
    }
    
    public abstract void setHandler(OrderHandler Handler);
    
    public OrderHandler getHandler() {
        return mHandler;
    }
    
    public abstract void setData(OrderData Data);
    
    public OrderData getData() {
        return mData;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Detached inflation: there is no parent and nothing is attached, so container layout
        // params are not applied to the row root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemOrderBinding bind(View view, Object bindingComponent) {
        return (ItemOrderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_order);
    }
}
