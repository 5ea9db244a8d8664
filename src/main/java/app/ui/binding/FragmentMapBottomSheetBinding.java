/*
 * Abstract data-binding type for fragment_map_bottom_sheet that exposes three views (a save
 * ImageButton, a cancel AppCompatImageView and a Toolbar) and declares no binding variables. Its
 * static factories either inflate that layout or bind an already inflated view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class FragmentMapBottomSheetBinding extends ViewDataBinding {
  public final ImageButton buttonSave;

  public final AppCompatImageView cancelButton;

  public final Toolbar toolbar;

  protected FragmentMapBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonSave, AppCompatImageView cancelButton,
      Toolbar toolbar) {
    // The view references are final and set once here, after the base class has recorded the root
    // and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  public static FragmentMapBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses ViewDataBinding's internal inflate with this layout id; with attachToRoot true, the
    // result is already added to root.
    return ViewDataBinding.<FragmentMapBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentMapBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMapBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, null, false, component);
  }

  public static FragmentMapBottomSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBottomSheetBinding bind(View view, Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (FragmentMapBottomSheetBinding)bind(component, view, R.layout.fragment_map_bottom_sheet);
  }
}
