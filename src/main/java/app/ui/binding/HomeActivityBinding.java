/*
 * Declares the typed binding for the home activity layout and exposes ten views as final fields,
 * set once by the subclass constructor. Among them are the drawer layout, the start navigation
 * view, the category list, the bottom bar and the search view. Two bindable variables, a drawer
 * handler and a raw HashMap of language data, are written through abstract setters and read back
 * by plain getters. Each inflate and bind overload reaches ViewDataBinding with activity_home; the
 * short ones pass DataBindingUtil's default component on to the deprecated long ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.featured.wishlist.DrawerHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.roughike.bottombar.BottomBar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

import java.util.HashMap;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomBar bottomNavigation;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView navStartScrollView;

  @NonNull
  public final NavigationView navViewStart;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current drawer handler; getHandler returns the field as it stands.
   */
  @Bindable
  protected DrawerHandler mHandler;

  /**
   * A raw HashMap, so key and value types are not checked here; getLanguageData returns the field
   * as it stands.
   */
  @Bindable
  protected HashMap mLanguageData;

  /**
   * The parameters follow the field order, and each view is stored exactly as given.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomBar bottomNavigation, RecyclerView categoryRv,
      FrameLayout container, DrawerLayout drawerLayout, CoordinatorLayout mainContent,
      NestedScrollView navStartScrollView, NavigationView navViewStart, MaterialSearchView searchView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.categoryRv = categoryRv;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navStartScrollView = navStartScrollView;
    this.navViewStart = navViewStart;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * A subclass supplies this setter and setLanguageData; this class only declares them and keeps
   * the fields they write.
   */
  public abstract void setHandler(@Nullable DrawerHandler handler);

  @Nullable
  public DrawerHandler getHandler() {
    return mHandler;
  }

  public abstract void setLanguageData(@Nullable HashMap languageData);

  @Nullable
  public HashMap getLanguageData() {
    return mLanguageData;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from activity_home.
    return (HomeActivityBinding)bind(component, view, R.layout.activity_home);
  }
}
