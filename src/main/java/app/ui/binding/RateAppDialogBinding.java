/*
 * Declares the typed binding for the dialog_fragment_rate_app layout, which exposes no views as
 * fields and holds only a RateAppHandler variable. The static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which
 * hand the layout id to ViewDataBinding; RateAppDialogBindingImpl implements setHandler and the
 * click wiring.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.auth.RateAppHandler;

import com.lorvilia.mobikul.odoo.R;

public abstract class RateAppDialogBinding extends ViewDataBinding {
  protected RateAppHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots; RateAppDialogBindingImpl passes 0.
   */
  protected RateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(RateAppHandler handler);

  public RateAppHandler getHandler() {
    return mHandler;
  }

  public static RateAppDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated dialog view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_rate_app, root, attachToRoot, component);
  }

  public static RateAppDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_rate_app, null, false, component);
  }

  public static RateAppDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppDialogBinding bind(View view, Object component) {
    // The cast relies on view being the root of a dialog_fragment_rate_app inflation.
    return (RateAppDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_rate_app);
  }
}
