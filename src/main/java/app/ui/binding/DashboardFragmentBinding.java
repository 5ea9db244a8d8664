/*
 * Holds the account dashboard's recent-order list view and four bindable values: customer email,
 * customer name, account data and an account handler. It also offers static ways to get a binding
 * by inflating the dashboard layout or attaching to an existing view. The getters only read back
 * the protected fields. The setters are abstract, so storing a value and refreshing the views
 * happen in a subclass. Every short overload passes DataBindingUtil's default component to a
 * deprecated overload that calls ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.shipping.AccountHandler;
import app.data.account.AccountData;

import com.lorvilia.mobikul.odoo.R;

/**
 * Holds only the RecyclerView as a view reference; other dashboard views are reached only through
 * bound expressions.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentOrderRv;

  /**
   * Null until setCustomerEmail runs, and getCustomerEmail returns that null.
   */
  @Bindable
  protected String mCustomerEmail;

  @Bindable
  protected String mCustomerName;

  @Bindable
  protected AccountData mData;

  @Bindable
  protected AccountHandler mHandler;

  /**
   * The RecyclerView is stored as given; giving it items and a layout manager is left to callers.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recentOrderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentOrderRv = recentOrderRv;
  }

  /**
   * Abstract so a subclass can pair storing the value with a rebind request.
   */
  public abstract void setCustomerEmail(@Nullable String customerEmail);

  @Nullable
  public String getCustomerEmail() {
    return mCustomerEmail;
  }

  public abstract void setCustomerName(@Nullable String customerName);

  @Nullable
  public String getCustomerName() {
    return mCustomerName;
  }

  public abstract void setData(@Nullable AccountData data);

  @Nullable
  public AccountData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable AccountHandler handler);

  @Nullable
  public AccountHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflation ends with attachToRoot false and no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dashboard; the fragment uses this form to inflate with its
    // container without attaching, so the view keeps the container's layout params.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dashboard layout for the cast to this class to
    // match.
    return (DashboardFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dashboard);
  }
}
