/*
 * Declares the binding for the home fragment layout. It holds the HomeData model and public
 * references to the banner pager and its dot tabs, the featured-category list, the recent-products
 * container, the product slider, the alternative-products list and the swipe-refresh layout. Every
 * static bind and inflate helper ends in the data binding library's bind or inflateInternal with
 * R.layout.fragment_home and casts the result to this type. Subclasses implement setData and
 * decide how the model reaches the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.odoo.R;

import app.page.data.store.model.home.HomeData;

/**
 * setting the xml of home fragment to java class
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setData. getData returns it as stored, so it is null until
   * setData is called.
   */
  protected HomeData mData;
  public final TabLayout bannerDotsTabLayout;

  public final ViewPager bannerViewPager;

  public final RecyclerView featuredCategoriesRv;

  public final LinearLayout llRecentViewProducts;

  public final LinearLayoutCompat productSliderContainer;

  public final RecyclerView rvAlternativeProduct;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The view arguments arrive already looked up from the inflated layout. _localFieldCount tells
   * the base class how many observable fields the subclass may register.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bannerDotsTabLayout, ViewPager bannerViewPager, RecyclerView featuredCategoriesRv,
      LinearLayout llRecentViewProducts, LinearLayoutCompat productSliderContainer,
      RecyclerView rvAlternativeProduct, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDotsTabLayout = bannerDotsTabLayout;
    this.bannerViewPager = bannerViewPager;
    this.featuredCategoriesRv = featuredCategoriesRv;
    this.llRecentViewProducts = llRecentViewProducts;
    this.productSliderContainer = productSliderContainer;
    this.rvAlternativeProduct = rvAlternativeProduct;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setData(@Nullable HomeData data);

  @Nullable
  public HomeData getData() {
    return mData;
  }

  /**
   * Uses the library's default DataBindingComponent.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home.
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
  }

  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated view is returned unattached, and root only supplies
   * layout params.
   */
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply.
    return inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
