/*
 * Binds one product slider section: a title text, a view-all text and the products RecyclerView
 * handed to the superclass. Two variables feed it, the handler (dirty bit 0x1) and the slider data
 * (0x2), while 0x4 marks a full refresh. executeBindings snapshots and clears the mask under the
 * lock, sets the title when data or a full refresh is pending, and attaches the view-all listener
 * only on a full refresh. A tap on view-all reaches _internalCallbackOnClick, which calls
 * handler.viewAll with the data's URL and title read at tap time, and only when both handler and
 * data are non-null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.shop.mobile.core.model.home.ProductSliderData;
import app.ui.auth.ProductSliderHandler;

import com.lorvilia.mobikul.odoo.R;

public class ProductSectionBindingImpl extends ProductSliderItemBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps products_rv to bindings slot 3; the 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.products_rv, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback84;
    /**
     * All bits are set at start, so the binding counts as pending until executeBindings first
     * clears the mask.
     */
    private long mDirtyFlags = -1L;
    public ProductSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x4 lies inside both masks tested by executeBindings,
                // so one pass sets the title and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the handler and 4 is the data; any other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (3 == variableId) {
            setHandler((ProductSliderHandler) variable);
        }
        else if (4 == variableId) {
            setData((ProductSliderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ProductSliderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so this rebind touches no view; the click
            // path still picks up the new handler by reading mHandler when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ProductSliderData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so new data rewrites the title on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during this pass sets new
            // bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        app.ui.auth.ProductSliderHandler handler = mHandler;
        // data
        app.shop.mobile.core.model.home.ProductSliderData data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getTitle()
        java.lang.String dataTitle = null;

        // 0x6 means the data changed or a full refresh is pending. Example: setData alone leaves
        // 0x2, and 0x2 & 0x6 = 2, so the title is set; setHandler alone leaves 0x1, and 0x1 & 0x6
        // = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // data != null
            dataJavaLangObjectNull = (data != null);
            // if (data != null) { data.getTitle() }
            if (dataJavaLangObjectNull) {
                // data.getTitle()
                dataTitle = data.getTitle();
            }
                // With null data, dataTitle stays null and that null is what gets passed, so the
                // title follows the data even when the data is cleared.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        // Only the full-refresh bit attaches the listener, so it is set once after invalidateAll
        // and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            // view all
            this.mboundView2.setOnClickListener(mCallback84);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        app.ui.auth.ProductSliderHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler != null);
        // data
        app.shop.mobile.core.model.home.ProductSliderData data = mData;
        // data != null
        boolean dataJavaLangObjectNull = (data != null);

        // if (handler != null && data != null)
        if ((handlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {
            // handler.viewAll(data.getUrl(), data.getTitle())
            handler.viewAll(data.getUrl(), data.getTitle());
        }
    }
}
