/*
 * Abstract data-binding base for the notification fragment layout: it holds the bound
 * NotificationListData and the RecyclerView found in the inflated tree, while a subclass supplies
 * setData and the rebinding work. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_notification, so callers get a
 * concrete binding without naming the subclass. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.page.data.store.model.notification.NotificationListData;

import com.lorvilia.mobikul.odoo.R;

public abstract class NotificationFragmentBinding extends ViewDataBinding {
    /**
     * Bound data; null until setData is called, and read by the subclass each time it rebinds.
     */
    @Nullable
    protected NotificationListData mData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationListRv;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the RecyclerView
     * arrives already located in the inflated tree.
     */
    protected NotificationFragmentBinding(Object _bindingComponent,
            View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView notificationListRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationListRv = notificationListRv;
    }

    /**
     * Get the data
     */
    @Nullable
    public NotificationListData getData() {
        return mData;
    }

    /**
     * Sets the data
     * @param Data the new value to be set
     */
    public abstract void setData(@Nullable NotificationListData Data);

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // viewGroup and attachToRoot are passed through unchanged; the layout id is what ties this
        // binding to fragment_notification.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, viewGroup, attachToRoot, bindingComponent);
    }


    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, bindingComponent);
    }


    @NonNull
    public static NotificationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static NotificationFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_notification, the layout id passed
        // here.
        return (NotificationFragmentBinding)bind(bindingComponent, view, R.layout.fragment_notification);
    }
}
