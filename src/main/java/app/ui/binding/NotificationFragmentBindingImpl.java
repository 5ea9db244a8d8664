/*
 * Concrete binding for the notification layout: it takes the frame root, list and progress bar
 * from the inflated tree, watches the bound NotificationListData as observable slot 0, and on each
 * rebind chooses between showing the progress bar or the list by whether the message list is
 * empty. setData and observable change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates views when bit 0x1
 * (data) or 0x2 (full invalidate) is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mobile.store.main.data.notification.NotificationData;
import app.page.data.store.model.notification.NotificationListData;

import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import java.util.List;

public class NotificationFragmentBindingImpl extends NotificationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Bit 0x1 means the data changed and 0x2 means invalidateAll; starting at -1 keeps every bit
     * set until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public NotificationFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 3 views from the tree: index 0 the frame root, 1 the list, 2 the
        // progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NotificationFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, 
                           @NonNull View view,
                           @NonNull Object[] bindings) {
        // One local field, matching the single observable slot 0 that setData registers.
        super(bindingComponent, view, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Initialize members with bindings.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.notificationListRv.setTag(null);
        setRootTag(view);
        // Forces a first binding pass so both visibilities are applied even before setData is
        // called.
        invalidateAll();
    }

    @UiThread
    private boolean onChangeData(@Nullable NotificationListData notificationListData, int fieldId) {
        // Field id 0 means the whole object reported a change; notifications for individual
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set by another thread during the view updates are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.getAllNotificationMessages()
        List<NotificationData> allNotificationMessages = null;
        // data
        NotificationListData data = mData;
        // allNotificationMessages.isEmpty()
        boolean allNotificationMessagesIsEmpty = false;
        // !allNotificationMessages.isEmpty()
        boolean allNotificationMessagesNotEmpty = false;

        // Null data or a null list leaves IsEmpty false, so the progress bar gets false and the
        // list true; an empty list gives the reverse, and a list with one message gives false and
        // true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getAllNotificationMessages()
                    allNotificationMessages = data.getAllNotificationMessages();
                }
                if (allNotificationMessages != null) {
                    // read allNotificationMessages.isEmpty()
                    allNotificationMessagesIsEmpty = allNotificationMessages.isEmpty();
                }

                allNotificationMessagesNotEmpty = !allNotificationMessagesIsEmpty;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            ViewHelper.setVisibility(this.progressBar, allNotificationMessagesIsEmpty, View.VISIBLE);
            ViewHelper.setVisibility(this.notificationListRv, allNotificationMessagesNotEmpty, View.VISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces pending bits with 0x2; the pass still
            // refreshes everything because both bits are tested together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is between a setter or invalidate and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is data; a value that is not a NotificationListData throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setData((app.page.data.store.model.notification.NotificationListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.page.data.store.model.notification.NotificationListData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable app.page.data.store.model.notification.NotificationListData Data) {
        // Moves observable slot 0 to the new object before mData is stored, so later changes on
        // the new object reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of property 4, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
