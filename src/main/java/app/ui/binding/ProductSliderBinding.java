/*
 * Abstract base that a concrete binding completes by implementing setData and setHandler. Those
 * setters fill the protected mData and mHandler fields that the getters read back. Its static
 * inflate and bind overloads all target item_product_slider_default_style. The ones without a
 * component pass DataBindingUtil.getDefaultComponent() to the full versions.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.auth.ProductSliderHandler;
import app.shop.mobile.core.model.home.ProductSliderData;

import com.lorvilia.mobikul.odoo.R;

/**
 * Base binding for item_product_slider_default_style. Exposes the products RecyclerView, the
 * ProductSliderData variable and the slider handler.
 */
public abstract class ProductSliderBinding extends ViewDataBinding {
  public final RecyclerView productsRv;

  protected ProductSliderData mData;

  protected ProductSliderHandler mHandler;

  protected ProductSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsRv) {
    // The local field count is passed through unchanged; it tells the base class how many
    // observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRv = productsRv;
  }

  public abstract void setData(ProductSliderData data);

  public ProductSliderData getData() {
    return mData;
  }

  public abstract void setHandler(ProductSliderHandler handler);

  public ProductSliderHandler getHandler() {
    return mHandler;
  }

  public static ProductSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // unattached.
    return ViewDataBinding.<ProductSliderBinding>inflateInternal(inflater, R.layout.item_product_slider_default_style, root, attachToRoot, component);
  }

  public static ProductSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSliderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProductSliderBinding>inflateInternal(inflater, R.layout.item_product_slider_default_style, null, false, component);
  }

  public static ProductSliderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSliderBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from item_product_slider_default_style, cast
    // to this base type.
    return (ProductSliderBinding)bind(component, view, R.layout.item_product_slider_default_style);
  }
}
