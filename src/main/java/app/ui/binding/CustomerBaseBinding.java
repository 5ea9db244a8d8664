/*
 * Declares the typed binding for the customer base activity layout. It exposes the app bar,
 * content container, coordinator, search view and toolbar as final fields, set once by the
 * subclass constructor. It has no bindable variables. Each inflate and bind overload reaches
 * ViewDataBinding with activity_customer_base, the short ones by supplying DataBindingUtil's
 * default component to the deprecated long ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

public abstract class CustomerBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive from the subclass's mapped array, and this class only stores them.
   */
  protected CustomerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, CoordinatorLayout mainContent,
      MaterialSearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.mainContent = mainContent;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_customer_base under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CustomerBaseBinding>inflateInternal(inflater, R.layout.activity_customer_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<CustomerBaseBinding>inflateInternal(inflater, R.layout.activity_customer_base, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CustomerBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from activity_customer_base.
    return (CustomerBaseBinding)bind(component, view, R.layout.activity_customer_base);
  }
}
