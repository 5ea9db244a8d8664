/*
 * Declares the bindable wishlist item and handler for a wishlist product row, along with the
 * static entry points that bind or inflate its layout. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to overloads that name
 * item_wishlist_product_info. Every bind and inflate path therefore produces a binding for that
 * same layout. Getters return the fields as stored. The setters are abstract so the concrete class
 * can record dirty bits and request a rebind.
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

import app.checkout.shipping.WishlistHandler;
import app.shop.client.core.model.customer.wishlist.WishlistItemData;
import com.lorvilia.mobikul.odoo.R;

public abstract class WishlistProductInfoBinding extends ViewDataBinding {
  /**
   * Variables
   */
  @Bindable
  protected WishlistItemData mData;

  @Bindable
  protected WishlistHandler mHandler;

  /**
   * Constructor
   */
  protected WishlistProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * 1. Static Methods
   * 2. Getters
   * 3. Abstract Setters
   */
  @NonNull
  public static WishlistProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WishlistProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public WishlistItemData getData() {
    return mData;
  }

  public WishlistHandler getHandler() {
    return mHandler;
  }

  /**
   * Implementations must store the item and request a rebind; the getters only return the fields.
   */
  public abstract void setData(@Nullable WishlistItemData Data);

  public abstract void setHandler(@Nullable WishlistHandler Handler);

  @Deprecated
  @NonNull
  public static WishlistProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type, so callers receive the row-specific
    // setters.
    return (WishlistProductInfoBinding)bind(component, view, R.layout.item_wishlist_product_info);
  }

  @Deprecated
  @NonNull
  public static WishlistProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_wishlist_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static WishlistProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishlistProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller must add it to a
    // container.
    return inflateInternal(inflater, R.layout.item_wishlist_product_info, null, false, component);
  }
}
