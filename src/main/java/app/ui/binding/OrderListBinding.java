/*
 * Abstract binding for the fragment_order_list layout that keeps the order RecyclerView and the
 * OrderListData variable. Its static factories either inflate that layout or attach to a view that
 * is already inflated. Overloads without a component argument delegate to the ones that take
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with the
 * same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.order.list.OrderListData;

import com.lorvilia.mobikul.odoo.R;

public abstract class OrderListBinding extends ViewDataBinding {
  public final RecyclerView orderRv;

  /**
   * Holds the last value given to setData, which the concrete subclass assigns; getData returns
   * this field as is.
   */
  protected OrderListData mData;

  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRv = orderRv;
  }

  public abstract void setData(OrderListData data);

  public OrderListData getData() {
    return mData;
  }

  public static OrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  public static OrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it somewhere.
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static OrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(View view, Object component) {
    return (OrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
