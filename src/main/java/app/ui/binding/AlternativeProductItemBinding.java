/*
 * Declares the typed binding for the alternative-product item layout: it holds the product image
 * view and two bindable variables, the product data and its click handler, whose setters a
 * subclass supplies. Each static inflate and bind method ends in ViewDataBinding, which either
 * inflates item_alternative_product or binds an existing view of it. The short overloads only pass
 * DataBindingUtil's default component to the longer deprecated ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class AlternativeProductItemBinding extends ViewDataBinding {
  /**
   * Image view from the layout, handed in by the subclass constructor and fixed for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatImageView productIv;

  /**
   * Current product, read by getData; the abstract setData is the path that also tells the binding
   * to rebind.
   */
  @Bindable
  protected app.shop.mobile.base.model.product.ProductData mData;

  @Bindable
  protected app.product.click.ProductClickHandler mHandler;

  /**
   * _localFieldCount is the number of observable objects the subclass watches, and it goes
   * straight to ViewDataBinding.
   */
  protected AlternativeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productIv = productIv;
  }

  public abstract void setData(@Nullable app.shop.mobile.base.model.product.ProductData data);

  @Nullable
  public app.shop.mobile.base.model.product.ProductData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable app.product.click.ProductClickHandler handler);

  @Nullable
  public app.product.click.ProductClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AlternativeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlternativeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlternativeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlternativeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_alternative_product under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<AlternativeProductItemBinding>inflateInternal(inflater, R.layout.item_alternative_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlternativeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<AlternativeProductItemBinding>inflateInternal(inflater, R.layout.item_alternative_product, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AlternativeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // item_alternative_product.
    return (AlternativeProductItemBinding)bind(component, view, R.layout.item_alternative_product);
  }
}
