/*
 * Declares the typed binding for the camera-search choice dialog layout, which exposes no views as
 * fields and one bindable variable, the camera search handler. A subclass supplies setHandler, and
 * getHandler returns the stored field. Each inflate and bind overload reaches ViewDataBinding with
 * fragment_camera_search_choice_dialog; the short ones get there by passing DataBindingUtil's
 * default component.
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

import com.lorvilia.mobikul.odoo.R;

public abstract class CameraSearchChoiceDialogBinding extends ViewDataBinding {
  /**
   * Current handler; it is written only through the subclass's setHandler.
   */
  @Bindable
  protected app.checkout.camera.CameraSearchHandler mHandler;

  /**
   * No view fields are passed, because this binding exposes none of the dialog's views.
   */
  protected CameraSearchChoiceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable app.checkout.camera.CameraSearchHandler handler);

  @Nullable
  public app.checkout.camera.CameraSearchHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static CameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSearchChoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CameraSearchChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_camera_search_choice_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<CameraSearchChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_camera_search_choice_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CameraSearchChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from
    // fragment_camera_search_choice_dialog.
    return (CameraSearchChoiceDialogBinding)bind(component, view, R.layout.fragment_camera_search_choice_dialog);
  }
}
