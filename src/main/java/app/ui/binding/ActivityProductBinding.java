/*
 * Holds typed references to the product screen's views and four bindable values (product data, two
 * click handlers and a title), with static entry points that build a binding either by inflating
 * the product layout or by attaching to an already inflated view. The constructor fills the public
 * final view fields once from a subclass that has located them in the layout. The abstract setters
 * leave storing and rebinding to that subclass, while the getters only read back the protected
 * m-prefixed fields. Every short inflate and bind overload passes DataBindingUtil's default
 * component to a deprecated overload, which does the work through ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.custom.WrapContentViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import app.shop.mobile.base.model.product.ProductData;
import app.product.click.ProductHandler;
import app.product.click.ReviewHandler;

public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat activityProduct;

  @NonNull
  public final AppCompatTextView addToCartButton;

  @NonNull
  public final LinearLayoutCompat addToCartLayout;

  @NonNull
  public final LinearLayoutCompat attributesContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircleImageView customerProfileImage;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatTextView productNotAvailableTv;

  @NonNull
  public final TabLayout productSliderDotsTabLayout;

  @NonNull
  public final WrapContentViewPager productSliderViewPager;

  @NonNull
  public final AppCompatButton qtyBtn;

  @NonNull
  public final AppCompatTextView reducePriceTv;

  @NonNull
  public final RecyclerView rvAlternativeProduct;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView unitPriceTv;

  @NonNull
  public final ImageButton wishlistIcon;

  @Bindable
  protected ProductData mData;

  @Bindable
  protected ProductHandler mHandler;

  @Bindable
  protected ReviewHandler mReviewHandler;

  @Bindable
  protected String mTitle;

  /**
   * The view arguments arrive already found in the inflated layout and are stored as they are.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat activityProduct, AppCompatTextView addToCartButton,
      LinearLayoutCompat addToCartLayout, LinearLayoutCompat attributesContainer,
      FrameLayout container, CircleImageView customerProfileImage, AppCompatTextView productNameTv,
      AppCompatTextView productNotAvailableTv, TabLayout productSliderDotsTabLayout,
      WrapContentViewPager productSliderViewPager, AppCompatButton qtyBtn,
      AppCompatTextView reducePriceTv, RecyclerView rvAlternativeProduct,
      MaterialSearchView searchView, androidx.appcompat.widget.Toolbar toolbar,
      AppCompatTextView unitPriceTv, ImageButton wishlistIcon) {
    // Java requires the base constructor to run first; it records the component and the root view
    // that the binding belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProduct = activityProduct;
    this.addToCartButton = addToCartButton;
    this.addToCartLayout = addToCartLayout;
    this.attributesContainer = attributesContainer;
    this.container = container;
    this.customerProfileImage = customerProfileImage;
    this.productNameTv = productNameTv;
    this.productNotAvailableTv = productNotAvailableTv;
    this.productSliderDotsTabLayout = productSliderDotsTabLayout;
    this.productSliderViewPager = productSliderViewPager;
    this.qtyBtn = qtyBtn;
    this.reducePriceTv = reducePriceTv;
    this.rvAlternativeProduct = rvAlternativeProduct;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.unitPriceTv = unitPriceTv;
    this.wishlistIcon = wishlistIcon;
  }

  /**
   * Abstract because writing mData alone would not refresh the views, so a subclass must also
   * schedule a rebind; getData only reads the field.
   */
  public abstract void setData(@Nullable ProductData data);

  @Nullable
  public ProductData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable ProductHandler handler);

  @Nullable
  public ProductHandler getHandler() {
    return mHandler;
  }

  public abstract void setReviewHandler(@Nullable ReviewHandler reviewHandler);

  @Nullable
  public ReviewHandler getReviewHandler() {
    return mReviewHandler;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the returned root view
    // carries no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater, root only supplies layout params unless attachToRoot is true, in which
    // case the inflated views are also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View view) {
    // The view must be the root of the product layout, because the binding is looked up for
    // R.layout.activity_product.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the return type; inflateInternal inflates the layout
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout is of this class.
    return (ActivityProductBinding) ViewDataBinding.bind(component, view, R.layout.activity_product);
  }
}
