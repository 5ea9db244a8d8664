/*
 * Abstract data-binding base for the fragment_payment_method layout; it exposes the RadioGroup
 * paymentAcquirerRg and one bound variable, a PaymentHandler. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding with the layout id. The handler getter reads the protected field, and the
 * abstract setter leaves storing the value and rebinding to a subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.checkout.stripe.PaymentHandler;

public abstract class PaymentMethodFragmentBinding extends ViewDataBinding {

    /**
     * Null until setHandler runs, so getHandler can return null.
     */
    protected PaymentHandler mHandler;
    public final RadioGroup paymentAcquirerRg;

    protected PaymentMethodFragmentBinding(final Object bindingComponent, final View view, final int localFieldCount, final RadioGroup paymentAcquirerRg) {
        super(bindingComponent, view, localFieldCount);
        this.paymentAcquirerRg = paymentAcquirerRg;
    }

    @Deprecated
    public static PaymentMethodFragmentBinding bind(final View view, final Object bindingComponent) {
        // The cast narrows the generic result and assumes view came from fragment_payment_method.
        return (PaymentMethodFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_payment_method);
    }

    public static PaymentMethodFragmentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_payment_method, viewGroup, attachToRoot, bindingComponent);
    }

    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_payment_method, null, false, bindingComponent);
    }

    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public PaymentHandler getHandler() {
        return this.mHandler;
    }

    public abstract void setHandler(final PaymentHandler handler);
}
