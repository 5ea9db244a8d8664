/*
 * Declares the typed binding for the fragment_order layout. It keeps four views as public fields,
 * the OrderDetailData and DeliveryHandler variables, and static factories that inflate or attach
 * the layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands the layout id
 * to ViewDataBinding. OrderFragmentBindingImpl supplies the views and implements the setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.delivery.DeliveryHandler;
import app.model.customer.order.OrderDetailData;

import com.lorvilia.mobikul.odoo.R;

public abstract class OrderFragmentBinding extends ViewDataBinding {
  public final RecyclerView deliveryOrdersRv;

  public final NestedScrollView orderDetailsContainer;

  public final RecyclerView productInfoRv;

  public final RecyclerView transactionsRv;

  protected OrderDetailData mData;

  protected DeliveryHandler mHandler;

  /**
   * The subclass passes the four views it found while mapping the layout, plus its count of
   * observable slots in _localFieldCount.
   */
  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deliveryOrdersRv, NestedScrollView orderDetailsContainer,
      RecyclerView productInfoRv, RecyclerView transactionsRv) {
super(_bindingComponent, _root, _localFieldCount);
    this.deliveryOrdersRv = deliveryOrdersRv;
    this.orderDetailsContainer = orderDetailsContainer;
    this.productInfoRv = productInfoRv;
    this.transactionsRv = transactionsRv;
  }

  /**
   * getData returns only what the implementation stored in mData; in OrderFragmentBindingImpl,
   * setting it also schedules a rebind of the views.
   */
  public abstract void setData(OrderDetailData data);

  public OrderDetailData getData() {
    return mData;
  }

  public abstract void setHandler(DeliveryHandler handler);

  public DeliveryHandler getHandler() {
    return mHandler;
  }

  public static OrderFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  public static OrderFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static OrderFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding bind(View view, Object component) {
    return (OrderFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order);
  }
}
