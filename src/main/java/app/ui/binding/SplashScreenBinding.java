/*
 * Declares the binding for the splash screen layout. It holds a SplashData model and public
 * references to the root relative layout, the icon, five text labels and the main progress bar.
 * Each static bind and inflate helper ends in the library's bind or inflateInternal with
 * R.layout.activity_splash_screen and casts the result, so callers get that layout's binding typed
 * as this class. setData is left to the subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.mobile.store.main.data.splash.SplashData;

public abstract class SplashScreenBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setData stores a model; getData returns it unchanged.
   */
  protected SplashData mData;
  public final RelativeLayout activitySplashScreen;

  public final AppCompatImageView iconIv;

  public final AppCompatTextView labelMobikulTv;

  public final AppCompatTextView labelOdooTv;

  public final AppCompatTextView labelOneTv;

  public final AppCompatTextView labelPoweredByTv;

  public final AppCompatTextView labelTwoTv;

  public final ProgressBar mainProgressBar;

  /**
   * The views arrive in this order from the subclass, which looks them up in the inflated layout.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySplashScreen, AppCompatImageView iconIv,
      AppCompatTextView labelMobikulTv, AppCompatTextView labelOdooTv, AppCompatTextView labelOneTv,
      AppCompatTextView labelPoweredByTv, AppCompatTextView labelTwoTv,
      ProgressBar mainProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplashScreen = activitySplashScreen;
    this.iconIv = iconIv;
    this.labelMobikulTv = labelMobikulTv;
    this.labelOdooTv = labelOdooTv;
    this.labelOneTv = labelOneTv;
    this.labelPoweredByTv = labelPoweredByTv;
    this.labelTwoTv = labelTwoTv;
    this.mainProgressBar = mainProgressBar;
  }

  public abstract void setData(@Nullable SplashData data);

  @Nullable
  public SplashData getData() {
    return mData;
  }

  public static SplashScreenBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_splash_screen.
    return (SplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }

  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply to the root.
    return inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }
}
