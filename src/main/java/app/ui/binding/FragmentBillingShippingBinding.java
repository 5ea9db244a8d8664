/*
 * Declares the views and variables for the billing and shipping fragment layout, plus static entry
 * points that inflate or bind it. A subclass constructor hands in the two address text views and
 * the spinner. Subclass setters store the data and the handler in protected fields, and the
 * getters return them. Every inflate and bind variant resolves to the same layout resource. The
 * shorter overloads fill in the default binding component.
 */
package app.ui.binding;

import com.lorvilia.mobikul.odoo.R;

public abstract class FragmentBillingShippingBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;
    public final androidx.appcompat.widget.AppCompatSpinner shippingAddressSpinner;
    // variables
    protected app.data.address.AddressBookData mData;

    protected app.checkout.stripe.AddressHandler mHandler;

    /**
     * localFieldCount is passed straight to the base class and tells it how many observable slots
     * the subclass will use.
     */
    protected FragmentBillingShippingBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.appcompat.widget.AppCompatSpinner shippingAddressSpinner) {
        super(bindingComponent, root_, localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.shippingAddressSpinner = shippingAddressSpinner;
    }
    /**
     * Subclasses store the value and mark their own dirty bits here. getData returns the last
     * stored value, or null before any call.
     */
    public abstract void setData(app.data.address.AddressBookData Data);

    public app.data.address.AddressBookData getData() {
        return mData;
    }

    public abstract void setHandler(app.checkout.stripe.AddressHandler Handler);

    public app.checkout.stripe.AddressHandler getHandler() {
        return mHandler;
    }

    /**
     * The default component comes from DataBindingUtil. With attachToRoot true, the inflated view
     * is added to root.
     */
    public static app.ui.binding.FragmentBillingShippingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.ui.binding.FragmentBillingShippingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_shipping, root, attachToRoot, bindingComponent);
    }
    public static app.ui.binding.FragmentBillingShippingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.ui.binding.FragmentBillingShippingBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_shipping, null, false, bindingComponent);
    }
    public static app.ui.binding.FragmentBillingShippingBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.ui.binding.FragmentBillingShippingBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view of this layout.
        return (app.ui.binding.FragmentBillingShippingBinding)bind(bindingComponent, view, R.layout.fragment_billing_shipping);
    }
}
