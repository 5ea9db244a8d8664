package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.checkout.stripe.PaymentHandler;

/**
 * Base binding for fragment_payment_method. The handler stays null until the setHandler a subclass
 * implements runs.
 */
public abstract class PaymentMethodFragmentBinding extends ViewDataBinding {

    protected PaymentHandler mHandler;
    public final RadioGroup paymentAcquirerRg;

    protected PaymentMethodFragmentBinding(final Object o, final View view, final int n, final RadioGroup paymentAcquirerRg) {
        super(o, view, n);
        this.paymentAcquirerRg = paymentAcquirerRg;
    }

    @Deprecated
    public static PaymentMethodFragmentBinding bind(final View view, final Object o) {
        return (PaymentMethodFragmentBinding)ViewDataBinding.bind(o, view, R.layout.fragment_payment_method);
    }

    public static PaymentMethodFragmentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (PaymentMethodFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_payment_method, viewGroup, b, o);
    }

    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        return (PaymentMethodFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_payment_method, (ViewGroup)null, false, o);
    }

    public static PaymentMethodFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public PaymentHandler getHandler() {
        return this.mHandler;
    }

    public abstract void setHandler(final PaymentHandler p0);
}
