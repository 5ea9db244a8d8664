/*
 * Declares the bindable handler and image URL for the product image pager item, along with the
 * static entry points that bind or inflate that layout. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to an overload that names
 * item_view_pager_product_image, so every path uses the same layout. Getters return the stored
 * fields directly. The setters are abstract so the concrete binding can mark dirty bits and
 * schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.product.click.ProductImageHandler;
import com.lorvilia.mobikul.odoo.R;

public abstract class ProductImageBinding extends ViewDataBinding {
  /**
   * Variables
   */
  @Bindable
  protected ProductImageHandler mHandler;

  @Bindable
  protected String mImageUrl;

  /**
   * Constructor
   */
  protected ProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * 1. Static Methods
   * 2. Getters
   * 3. Abstract Setters
   */
  @NonNull
  public static ProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public ProductImageHandler getHandler() {
    return mHandler;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Implementations must store the value and request a rebind; getHandler and getImageUrl only
   * return the fields.
   */
  public abstract void setHandler(@Nullable ProductImageHandler Handler);

  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Deprecated
  @NonNull
  public static ProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductImageBinding)bind(component, view, R.layout.item_view_pager_product_image);
  }

  @Deprecated
  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_view_pager_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated layout gets no parent and is not attached, the same as passing a null root with
    // attachToRoot false.
    return inflateInternal(inflater, R.layout.item_view_pager_product_image, null, false, component);
  }
}
