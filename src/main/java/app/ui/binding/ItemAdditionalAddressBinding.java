/*
 * Declares the three variables of one additional-address list item (the address data, an item
 * handler and the list position), with abstract setters and plain getters. It also provides static
 * inflate and bind entry points for the item layout. No view fields are exposed here.
 * ItemAddressBinding in this document supplies the concrete views and setters.
 */
package app.ui.binding;

import com.lorvilia.mobikul.odoo.R;

public abstract class ItemAdditionalAddressBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected app.ui.model.data.address.AddressData mData;

    protected app.checkout.shipping.ItemAddressHandler mHandler;

    protected int mPosition;

    /**
     * localFieldCount comes from the subclass. ItemAddressBinding passes 0, so nothing in an item
     * is observed.
     */
    protected ItemAdditionalAddressBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setData(app.ui.model.data.address.AddressData Data);

    public app.ui.model.data.address.AddressData getData() {
        return mData;
    }

    public abstract void setHandler(app.checkout.shipping.ItemAddressHandler Handler);

    public app.checkout.shipping.ItemAddressHandler getHandler() {
        return mHandler;
    }

    /**
     * Because mPosition is an int, getPosition returns 0 until setPosition is called.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static app.ui.binding.ItemAdditionalAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.ui.binding.ItemAdditionalAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_additional_address, root, attachToRoot, bindingComponent);
    }
    public static app.ui.binding.ItemAdditionalAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.ui.binding.ItemAdditionalAddressBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the item view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_additional_address, null, false, bindingComponent);
    }
    public static app.ui.binding.ItemAdditionalAddressBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.ui.binding.ItemAdditionalAddressBinding bind(android.view.View view, Object bindingComponent) {
        return (app.ui.binding.ItemAdditionalAddressBinding)bind(bindingComponent, view, R.layout.item_additional_address);
    }
}
