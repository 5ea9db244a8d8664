/*
 * Holds the single button of a back-to-top item layout and offers static ways to inflate that
 * layout or bind to an existing view. It has no bindable variables, so the binding only gives
 * typed access to the button. The short overloads pass DataBindingUtil's default component to
 * deprecated overloads that call ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class ItemButtonBackToTopBinding extends ViewDataBinding {
  @NonNull
  public final Button backToTop;

  /**
   * The button comes already found in the layout and is stored once; callers attach their own
   * click listener to it.
   */
  protected ItemButtonBackToTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTop = backToTop;
  }

  @NonNull
  public static ItemButtonBackToTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButtonBackToTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButtonBackToTopBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ItemButtonBackToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.item_button_back_to_top; with attachToRoot true the inflated item is also
    // added to root.
    return ViewDataBinding.<ItemButtonBackToTopBinding>inflateInternal(inflater, R.layout.item_button_back_to_top, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ItemButtonBackToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonBackToTopBinding>inflateInternal(inflater, R.layout.item_button_back_to_top, null, false, component);
  }

  /**
   * @deprecated
   */
  @NonNull
  @Deprecated
  public static ItemButtonBackToTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_button_back_to_top layout.
    return (ItemButtonBackToTopBinding) ViewDataBinding.bind(component, view, R.layout.item_button_back_to_top);
  }
}
