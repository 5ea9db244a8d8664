/*
 * Declares the binding for the notification message item layout. It exposes the card and the bell
 * toggle button and holds the NotificationData model. Every static bind and inflate helper ends in
 * the library's bind or inflateInternal with R.layout.item_notification_message and casts the
 * result to this type. The subclass implements setData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.mobile.store.main.data.notification.NotificationData;

public abstract class NotificationMessageBinding extends ViewDataBinding {
  /**
   * Null until setData stores a model; getData returns it as stored.
   */
  protected NotificationData mData;
  public final CardView cardView;

  public final ToggleButton notificationBellToggle;

  /**
   * The card and toggle arrive already looked up from the inflated layout. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected NotificationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ToggleButton notificationBellToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.notificationBellToggle = notificationBellToggle;
  }

  public abstract void setData(@Nullable NotificationData data);

  @Nullable
  public NotificationData getData() {
    return mData;
  }

  public static NotificationMessageBinding bind(@NonNull View view) {
    // Falls back to the library's default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_notification_message.
    return (NotificationMessageBinding)bind(component, view, R.layout.item_notification_message);
  }

  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the view is returned unattached, and root only supplies layout params.
   */
  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_notification_message, root, attachToRoot, component);
  }

  @Deprecated
  public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params apply.
    return inflateInternal(inflater, R.layout.item_notification_message, null, false, component);
  }
}
