/*
 * Abstract data-binding base for the product-added dialog layout, holding the product name and
 * message strings that the subclass writes into its text views. Its static inflate and bind
 * helpers resolve to the dialog_fragment_product_added_to_bag layout, using the default binding
 * component when none is given. No views are exposed as fields, and the setters are abstract so
 * the subclass can mark dirty bits and schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class ProductAddedDialogBinding extends ViewDataBinding {
    /**
     * Product name text; null until setProductName is called.
     */
    @Nullable
    protected String mProductName;

    /**
     * Message text; null until setMessage is called.
     */
    @Nullable
    protected String mMessage;

    /**
     * No views are passed up here, only the count of observable slots.
     */
    protected ProductAddedDialogBinding(Object _bindingComponent,
            View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Get the productName
     */
    @Nullable
    public String getProductName() {
        return mProductName;
    }

    /**
     * Sets the productName
     * @param ProductName the new value to be set
     */
    public abstract void setProductName(@Nullable String ProductName);

    /**
     * Get the message
     */
    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * Sets the message
     * @param Message the new value to be set
     */
    public abstract void setMessage(@Nullable String Message);

    @NonNull
    public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // viewGroup and attachToRoot pass through unchanged; the layout id fixes which layout is
        // inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_product_added_to_bag, viewGroup, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_product_added_to_bag, null, false, bindingComponent);
    }


    @NonNull
    public static ProductAddedDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ProductAddedDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view came from dialog_fragment_product_added_to_bag, the layout id
        // passed here.
        return (ProductAddedDialogBinding)bind(bindingComponent, view, R.layout.dialog_fragment_product_added_to_bag);
    }
}
