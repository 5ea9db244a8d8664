/*
 * Abstract data-binding base for the shipping-method layout. It holds the radio group view and a
 * bindable ShippingHandler. Its static factories either inflate the layout or bind an existing
 * view. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_shipping_method. Subclasses must implement setHandler, and getHandler returns
 * whatever the subclass stored in mHandler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.stripe.ShippingHandler;
import com.lorvilia.mobikul.odoo.R;

public abstract class FragmentShippingMethodBinding extends ViewDataBinding {


    /**
     * Set once from the constructor argument and exposed as a public final field, so callers can
     * reach the radio group without a view lookup.
     */
    public final RadioGroup shippingMethodRg;
    // variables
    @Bindable
    protected ShippingHandler mHandler;

    protected FragmentShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioGroup shippingMethodRg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingMethodRg = shippingMethodRg;
    }

    /**
     * The implementation stores the handler in mHandler, marks it dirty and requests a rebind;
     * null is accepted.
     */
    public abstract void setHandler(@Nullable ShippingHandler Handler);

    @Nullable
    public ShippingHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root the layout
        // params of the root element are not applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShippingMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_shipping_method, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateInternal(inflater, R.layout.fragment_shipping_method, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_shipping_method, because
        // ViewDataBinding's bind chooses the binding class by that layout id.
        return (FragmentShippingMethodBinding) bind(component, view, R.layout.fragment_shipping_method);
    }
}
