/*
 * Shows a category's name as HTML text in a row and passes taps on that text to a category
 * handler. The handler and data setters store the value, set a dirty bit (0x1 handler, 0x2 data)
 * and request a rebind, while invalidateAll sets the full-rebind bit 0x4. executeBindings takes
 * and clears the bits under the object lock and applies only the view updates those bits cover.
 * Taps go through a ClickCallback with source id 1 to _internalCallbackOnClick, which reads the
 * handler current at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.model.home.CategoryData;
import app.featured.wishlist.CategoryHandler;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

/**
 * Binding implementation for {@link DrawerSubcategoryItemBinding}.
 */
public class DrawerSubcategoryItemBindingImpl extends DrawerSubcategoryItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final OnClickListener mCallback14;
    /**
     * Pending-change bits: 0x1 handler, 0x2 data, 0x4 everything; the constructor's invalidateAll
     * replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DrawerSubcategoryItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the root layout and slot 1 the text view, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DrawerSubcategoryItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // initialize variables
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // initialize listeners
        this.mCallback14 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 falls inside both masks
            // executeBindings tests.
            mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            setHandler((CategoryHandler) variable);
        } else if (4 == variableId) {
            setData((CategoryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 is in neither mask executeBindings tests, so a new handler changes no view;
            // it takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setData(@Nullable CategoryData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 matches mask 0x6, so the name is re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        // Copying and zeroing the flags together means a setter running during the pass sets a
        // fresh bit that the next pass handles.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field handler
        app.featured.wishlist.CategoryHandler handler = null;
        // field data
        app.model.home.CategoryData data = null;
        // field data.name
        java.lang.String dataName = null;

        // value: handler
        handler = mHandler;
        // value: data
        data = mData;
        // Example: after only setData the flags are 0x2; 0x2 & 0x6 is nonzero so the text updates,
        // while 0x2 & 0x4 is zero so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // read data.name
            dataName = dataName(data);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewHelper.setHtmlText(this.mboundView1, dataName);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.featured.wishlist.CategoryHandler handler = mHandler;
        // With no handler set, the tap is ignored.
        handlerJavaLangObjectNull = (handler != null);
        if (handlerJavaLangObjectNull) {
            handler.viewCategory();
        }
    }

    // data.name

    private static java.lang.String dataName(app.model.home.CategoryData data) {
        // Null data yields a null name instead of a NullPointerException.
        return ((data != null) ? data.getName() : null);
    }
}
