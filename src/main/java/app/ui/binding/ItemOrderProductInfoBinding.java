/*
 * Declares the binding for an order line item layout. It holds the order item shown and the
 * handler used for clicks, and a subclass supplies both setters. Unlike the dialog bindings, it
 * exposes no view fields; the subclass keeps its views private. The inflate and bind overloads all
 * resolve to item_order_product_info through the data binding library, and those without a
 * component supply the default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.OrderItemHandler;
import app.ui.model.customer.order.OrderItem;

import com.lorvilia.mobikul.odoo.R;

public abstract class ItemOrderProductInfoBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read it while binding; null until setData runs.
     */
    protected OrderItem mData;

    protected OrderItemHandler mHandler;

    /**
     * The implementation passes 0 here, because the order item is not observed for property
     * changes.
     */
    protected ItemOrderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind that redraws every
     * row.
     */
    public abstract void setData(@Nullable OrderItem data);

    @Nullable
    public OrderItem getData() {
        return mData;
    }

    /**
     * The handler is only read when a click arrives, so setting it does not redraw anything.
     */
    public abstract void setHandler(@Nullable OrderItemHandler handler);

    @Nullable
    public OrderItemHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product_info, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product_info, null,
                false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static ItemOrderProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from item_order_product_info.
        return (ItemOrderProductInfoBinding)bind(component, view, R.layout.item_order_product_info);
    }
}
