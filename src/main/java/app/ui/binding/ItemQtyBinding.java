/*
 * Binding base for a single quantity item: exposes its one checked text view and holds the
 * quantity string and the ItemQtyHandler it reacts to. The static inflate and bind methods create
 * or attach the binding for the item layout. The subclass implements setValue and setHandler,
 * which store the value and mark the binding for a rebind so the text and click wiring update on
 * the next pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.ui.auth.ItemQtyHandler;

public abstract class ItemQtyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckedTextView qtyTv;
    protected ItemQtyHandler mHandler;
    /**
     * Quantity text shown in qtyTv; it is kept as a string, so any formatting happens before it is
     * set.
     */
    protected String mValue;

    protected ItemQtyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckedTextView qtyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qtyTv = qtyTv;
    }

    @Nullable
    public ItemQtyHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ItemQtyHandler handler);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setValue(@Nullable String value);

    @NonNull
    public static ItemQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_qty, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned view is unattached and has no parent layout
     * params.
     */
    @NonNull
    public static ItemQtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_qty, null, false, component);
    }

    /**
     * Wraps an existing view from the item layout, using the default component.
     */
    public static ItemQtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQtyBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ItemQtyBinding) ViewDataBinding.bind(component, view, R.layout.item_qty));
    }
}
