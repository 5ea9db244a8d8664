/*
 * Wires a settings screen to a SettingsHandler: six views forward taps to handler methods, a text
 * view shows handler.getCurrentVersion(), and one card is shown only when
 * CustomerHelper.getPrivacyURL returns a value. setHandler sets dirty bit 0x1 and invalidateAll
 * sets 0x2; executeBindings copies and clears the bits under the lock, refreshes the version text
 * when either is set, and attaches listeners and card visibility only on a full pass. Each
 * listener is a ClickCallback whose source id selects the handler method in
 * _internalCallbackOnClick, which reads the current handler at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.featured.wishlist.SettingsHandler;
import com.lorvilia.mobikul.odoo.R;

/**
 * Binding implementation for {@link SettingsBinding}.
 */
public class SettingsBindingImpl extends SettingsBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 8 to 10, which the constructor passes to the
        // superclass as the toolbar, theme_textView and privcy_policy views.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.theme_textView, 9);
        sViewsWithIds.put(R.id.privcy_policy, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardView mboundView5;
    @NonNull
    private final CardView mboundView6;
    // listeners
    @Nullable
    private final OnClickListener mCallback8;
    @Nullable
    private final OnClickListener mCallback6;
    @Nullable
    private final OnClickListener mCallback4;
    @Nullable
    private final OnClickListener mCallback9;
    @Nullable
    private final OnClickListener mCallback7;
    @Nullable
    private final OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 through 10: expression-bound views take 0 to 7 and the id-mapped views 8
        // to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[10]
                , (Button) bindings[4]
                , (SwitchCompat) bindings[1]
                , (SwitchCompat) bindings[2]
                , (TextView) bindings[9]
                , (Toolbar) bindings[8]
                , (TextView) bindings[7]
        );
        // initialize variables
        this.clearRecentView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.searchEnable.setTag(null);
        this.showNotification.setTag(null);
        this.showRecentView.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // initialize listeners
        this.mCallback8 = new ClickCallback(this, 5);
        this.mCallback6 = new ClickCallback(this, 3);
        this.mCallback4 = new ClickCallback(this, 1);
        this.mCallback9 = new ClickCallback(this, 6);
        this.mCallback7 = new ClickCallback(this, 4);
        this.mCallback5 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone falls inside both masks executeBindings tests, so a full pass sets
            // listeners, visibility and the version text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the handler, is known; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setHandler((SettingsHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SettingsHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 only falls in mask 0x3, so a new handler refreshes the version text but
            // leaves listeners and visibility as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No Observable is registered, so no field change needs a rebind.
        return false;
    }

    @SuppressWarnings({"ConstantConditions", "SimplifiableIfStatement"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setter that runs mid-pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock; the version text uses this snapshot.
        SettingsHandler handler = mHandler;
        // field handler.currentVersion
        java.lang.String handlerCurrentVersion = null;

        // Example: after setHandler the flags are 0x1; 0x1 & 0x3 is nonzero so the version is
        // read, while 0x1 & 0x2 is zero so the block that attaches listeners is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // read handler.currentVersion
            handlerCurrentVersion = handlerCurrentVersion(handler);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            if (com.lorvilia.mobikul.odoo.helper.CustomerHelper.getPrivacyURL(getRoot().getContext()) != null) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener objects are final, so attaching them once per full pass is enough.
            this.clearRecentView.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback8);
            // The privacy URL is read again here; GONE removes the card from layout when it is
            // null. Because this runs only on a full pass, a later change in the URL shows only
            // after invalidateAll.
            this.mboundView6.setVisibility(com.lorvilia.mobikul.odoo.helper.CustomerHelper.getPrivacyURL(getRoot().getContext()) != null ? View.VISIBLE : View.GONE);
            this.mboundView6.setOnClickListener(mCallback9);
            this.searchEnable.setOnClickListener(mCallback7);
            this.showNotification.setOnClickListener(mCallback4);
            this.showRecentView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when no handler is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, handlerCurrentVersion);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull;
        // handler
        SettingsHandler handler;
        // An id outside 1 to 6 matches no case and the tap is ignored.
        switch (sourceId) {
            case 5: {
                // localize variables for thread safety
                handler = mHandler;
                // The handler is re-read on each tap, so a tap with no handler set does nothing.
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickThemeIcon();
                }
                break;
            }

            case 3: {
                // localize variables for thread safety
                handler = mHandler;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickedClearRecentView();
                }
                break;
            }

            case 1: {
                // localize variables for thread safety
                handler = mHandler;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickNotification();
                }
                break;
            }

            case 6: {
                // localize variables for thread safety
                handler = mHandler;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    handler.onPrivacyPolicyClick();
                }
                break;
            }

            case 4: {
                // localize variables for thread safety
                handler = mHandler;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickedClearSearchHistory();
                }
                break;
            }

            case 2: {
                // localize variables for thread safety
                handler = mHandler;
                handlerJavaLangObjectNull = (handler != null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickedShowRecentView();
                }
                break;
            }
        }
    }

    // handler.currentVersion

    private static java.lang.String handlerCurrentVersion(SettingsHandler handler) {
        // Null-safe read: no handler gives null instead of a NullPointerException.
        return ((handler != null) ? handler.getCurrentVersion() : null);
    }
}
