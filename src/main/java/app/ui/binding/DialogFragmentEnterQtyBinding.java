/*
 * Declares the binding for the enter-quantity dialog layout. It exposes the quantity edit text and
 * holds the bound data and handler, which a subclass sets. Every inflate and bind overload ends in
 * the data binding library with the dialog_fragment_enter_qty layout. The shorter overloads fill
 * in the default binding component, and the one-argument inflate uses no parent and does not
 * attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.auth.EnterQtyHandler;
import app.ui.model.quantity.EnterQtyData;

import com.lorvilia.mobikul.odoo.R;

public abstract class DialogFragmentEnterQtyBinding extends ViewDataBinding {

    /**
     * Final and assigned once from the view that the subclass maps, so it refers to the inflated
     * layout's field for the binding's lifetime.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText appCompatEditText;

    /**
     * Protected so the subclass and the quantity text listener can read it directly. The listener
     * writes typed text into it; it stays null until setData runs.
     */
    protected EnterQtyData mData;

    protected EnterQtyHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * the implementation passes 1, for the data object.
     */
    protected DialogFragmentEnterQtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            androidx.appcompat.widget.AppCompatEditText appCompatEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatEditText = appCompatEditText;
    }

    /**
     * The implementation registers the object for change callbacks, marks it dirty and requests a
     * rebind that pushes its values to the views.
     */
    public abstract void setData(@Nullable EnterQtyData data);

    @Nullable
    public EnterQtyData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable EnterQtyHandler handler);

    @Nullable
    public EnterQtyHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentEnterQtyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentEnterQtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentEnterQtyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_enter_qty, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentEnterQtyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_enter_qty, null,
                false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static DialogFragmentEnterQtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentEnterQtyBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast only holds if the view was inflated from dialog_fragment_enter_qty.
        return (DialogFragmentEnterQtyBinding)bind(component, view, R.layout.dialog_fragment_enter_qty);
    }
}
