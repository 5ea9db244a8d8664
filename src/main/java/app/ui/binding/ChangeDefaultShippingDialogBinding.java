/*
 * Abstract data-binding type for the dialog_fragment_change_default_shipping layout, exposing its
 * RadioGroup and holding a ChangeDefaultShippingHelper handler variable. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, which does the work through ViewDataBinding. SelectShippingRadioBinding,
 * later in this package, extends it and implements setHandler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.ChangeDefaultShippingHelper;

import com.lorvilia.mobikul.odoo.R;

public abstract class ChangeDefaultShippingDialogBinding extends ViewDataBinding {
  public final RadioGroup selectShippingRg;

  /**
   * Stored by the subclass setHandler and returned unchanged by getHandler; it stays null until a
   * handler is set.
   */
  protected ChangeDefaultShippingHelper mHandler;

  protected ChangeDefaultShippingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup selectShippingRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectShippingRg = selectShippingRg;
  }

  public abstract void setHandler(ChangeDefaultShippingHelper handler);

  public ChangeDefaultShippingHelper getHandler() {
    return mHandler;
  }

  public static ChangeDefaultShippingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDefaultShippingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ChangeDefaultShippingDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_default_shipping, root, attachToRoot, component);
  }

  public static ChangeDefaultShippingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDefaultShippingDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false means the inflated view gets no parent layout params
    // and is not attached anywhere.
    return ViewDataBinding.<ChangeDefaultShippingDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_default_shipping, null, false, component);
  }

  public static ChangeDefaultShippingDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDefaultShippingDialogBinding bind(View view,
      Object component) {
    // The cast holds only when view is the root of this dialog layout, because the binding that is
    // created is chosen by that layout id.
    return (ChangeDefaultShippingDialogBinding)bind(component, view, R.layout.dialog_fragment_change_default_shipping);
  }
}
