/*
 * Abstract binding for the dialog_fragment_stripe layout. It exposes the card number, expiry and
 * CVV fields as public final views and holds a StripePaymentHandler that the concrete subclass
 * sets. The static inflate and bind overloads all load or attach that one layout. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the full versions.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.stripe.StripePaymentHandler;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;
import com.lorvilia.mobikul.odoo.R;

public abstract class PaymentDialogBinding extends ViewDataBinding {
  public final StripeEditText cardCvv;

  public final ExpiryDateEditText cardExpiry;

  public final CardNumberEditText cardNumber;

  /**
   * Filled only through the abstract setHandler; getHandler returns whatever was last stored, and
   * that is null until a handler is set.
   */
  protected StripePaymentHandler mHandler;

  protected PaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StripeEditText cardCvv, ExpiryDateEditText cardExpiry, CardNumberEditText cardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCvv = cardCvv;
    this.cardExpiry = cardExpiry;
    this.cardNumber = cardNumber;
  }

  public abstract void setHandler(StripePaymentHandler handler);

  public StripePaymentHandler getHandler() {
    return mHandler;
  }

  public static PaymentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PaymentDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_stripe, root, attachToRoot, component);
  }

  public static PaymentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the dialog
    // content goes.
    return ViewDataBinding.<PaymentDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_stripe, null, false, component);
  }

  public static PaymentDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDialogBinding bind(View view, Object component) {
    // Binds a view already inflated from dialog_fragment_stripe and casts the resulting binding to
    // this base type.
    return (PaymentDialogBinding)bind(component, view, R.layout.dialog_fragment_stripe);
  }
}
