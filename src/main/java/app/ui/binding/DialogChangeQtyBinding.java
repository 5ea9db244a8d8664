/*
 * Abstract binding for the change-quantity dialog layout; it exposes the layout's RecyclerView as
 * qtyRv and holds a ChangeDefaultShippingHelper handler. Subclasses supply the view and implement
 * the setter. The static inflate and bind overloads all resolve against
 * dialog_fragment_change_qty, and those given no component use the library's default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;

import app.checkout.shipping.ChangeDefaultShippingHelper;

public abstract class DialogChangeQtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qtyRv;

  /**
   * Protected so that the subclass setter can write it; getHandler only reads it back.
   */
  protected ChangeDefaultShippingHelper mHandler;

  protected DialogChangeQtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView qtyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so qtyRv always refers to the RecyclerView found when the binding was
    // built.
    this.qtyRv = qtyRv;
  }

  /**
   * In QtyRecyclerBinding this only stores the value; no view in that binding reads it.
   */
  public abstract void setHandler(@Nullable ChangeDefaultShippingHelper handler);

  @Nullable
  public ChangeDefaultShippingHelper getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding returned wraps the
    // inflated layout either way.
    return ViewDataBinding.<DialogChangeQtyBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_qty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeQtyBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_qty, null, false, component);
  }

  public static DialogChangeQtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeQtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_change_qty for this cast to hold.
    return (DialogChangeQtyBinding)bind(component, view, R.layout.dialog_fragment_change_qty);
  }
}
