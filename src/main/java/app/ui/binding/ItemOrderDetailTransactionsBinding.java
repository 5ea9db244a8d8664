/*
 * Abstract data-binding type for item_order_detail_transactions, whose only binding variable is an
 * OrderTransaction and which exposes no views as fields. setData is left to a concrete subclass,
 * which stores the value in mData for getData to return. The static inflate and bind overloads
 * create or attach the binding for that layout, and the ones without a component delegate with
 * DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailTransactionsBinding extends ViewDataBinding {
  // variables
  protected app.order.model.OrderTransaction mData;

  protected ItemOrderDetailTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getData only returns mData, so it stays null until a subclass implementation assigns the value
   * passed here.
   */
  public abstract void setData(app.order.model.OrderTransaction Data);

  public app.order.model.OrderTransaction getData() {
    return mData;
  }

  public static ItemOrderDetailTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource is referenced by its full package name because this file does not import
    // R.
    return ViewDataBinding.<ItemOrderDetailTransactionsBinding>inflateInternal(inflater, com.lorvilia.mobikul.odoo.R.layout.item_order_detail_transactions, root, attachToRoot, component);
  }

  public static ItemOrderDetailTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailTransactionsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemOrderDetailTransactionsBinding>inflateInternal(inflater, com.lorvilia.mobikul.odoo.R.layout.item_order_detail_transactions, null, false, component);
  }

  public static ItemOrderDetailTransactionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailTransactionsBinding bind(View view,
      Object component) {
    // Only valid for a view whose layout is item_order_detail_transactions, since the result is
    // cast to this type.
    return (ItemOrderDetailTransactionsBinding)bind(component, view, com.lorvilia.mobikul.odoo.R.layout.item_order_detail_transactions);
  }
}
