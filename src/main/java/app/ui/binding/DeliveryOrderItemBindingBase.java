/*
 * Abstract base for the delivery order row binding: it holds the order and handler that subclasses
 * set and read, and offers the static inflate and bind entry points for the
 * item_order_details_delivery_order layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind with that
 * same layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import app.checkout.delivery.DeliveryHandler;
import app.data.order.DeliveryOrder;

public abstract class DeliveryOrderItemBindingBase extends ViewDataBinding {
  /**
   * Protected so that a subclass setter can write it and its binding pass can read it; the getters
   * below only return the stored field.
   */
  protected DeliveryOrder mData;
  protected DeliveryHandler mHandler;
  protected DeliveryOrderItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * DeliveryOrderItemBinding implements this by storing the order, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setData(@Nullable DeliveryOrder data);
  @Nullable
  public DeliveryOrder getData() {
    return mData;
  }
  /**
   * In DeliveryOrderItemBinding this only marks bit 0x2, which redraws nothing; the handler is
   * read when a click arrives.
   */
  public abstract void setHandler(@Nullable DeliveryHandler handler);
  @Nullable
  public DeliveryHandler getHandler() {
    return mHandler;
  }
  @NonNull
  public static DeliveryOrderItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DeliveryOrderItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DeliveryOrderItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryOrderItemBindingBase>inflateInternal(inflater, R.layout.item_order_details_delivery_order, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static DeliveryOrderItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<DeliveryOrderItemBindingBase>inflateInternal(inflater, R.layout.item_order_details_delivery_order, null, false, component);
  }
  public static DeliveryOrderItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliveryOrderItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the binding returned is whichever class the
    // library maps to that layout id.
    return (DeliveryOrderItemBindingBase)bind(component, view, R.layout.item_order_details_delivery_order);
  }
}
