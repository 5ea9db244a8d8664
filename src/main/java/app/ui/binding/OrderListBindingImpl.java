/*
 * Drives the order list screen's three status views from one observed OrderListData. A full-screen
 * progress bar shows while data is null, an empty-state text shows when loaded data reports a
 * total count of zero, and a second progress bar shows while data is lazy loading. Setters and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates only the views whose inputs changed. Bit 0x1 means data
 * was replaced, 0x2 means data property 5 changed, and 0x4 means a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.order.list.OrderListData;

import com.lorvilia.mobikul.odoo.R;

public class OrderListBindingImpl extends OrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view with an id, order_rv, to index 4 of the binding array; the other four
     * views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_rv, 4);
    }
    // views
    private final FrameLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final ProgressBar mboundView2;
    private final ProgressBar mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((OrderListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(OrderListData Data) {
        // Moves observation slot 0 to the new object, so property changes of a replaced
        // OrderListData no longer reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderListData Data, int fieldId) {
        // Field id 0 means the whole object changed and is treated like replacing data. Field 5
        // only sets 0x2, which executeBindings lets reach just the lazy-loading spinner. Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is bound by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataJavaLangObjectNull = false;
        boolean dataJavaLangObjectNull1 = false;
        boolean dataLazyLoading = false;
        OrderListData data = mData;
        int lazyLoadingVisibility = 0;
        int loadingVisibility = 0;
        boolean dataTotalCountInt0 = false;
        boolean noOrders = false;
        int emptyVisibility = 0;

        // Any of 0x1, 0x2 or 0x4 re-reads lazyLoading; null data counts as not loading, which
        // gives GONE for the lazy spinner.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.lazyLoading
                    dataLazyLoading = data.isLazyLoading();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataLazyLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read data.lazyLoading ? View.VISIBLE : View.GONE
            lazyLoadingVisibility = ((dataLazyLoading) ? (View.VISIBLE) : (View.GONE));

                // Only data replacement or a full rebind reaches this block, so a property 5
                // change alone leaves the loading spinner and the empty text as they were.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read data != null
                    dataJavaLangObjectNull = (data) != (null);
                    // read data == null
                    dataJavaLangObjectNull1 = (data) == (null);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataJavaLangObjectNull1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read data == null ? View.VISIBLE : View.GONE
                    loadingVisibility = ((dataJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Bit 0x100 is set above only when data is non-null, so totalCount is read only for
        // present data; for example a total count of 0 gives true and 3 gives false.
        if ((dirtyFlags & 0x100L) != 0) {
            // read data.totalCount == 0
            dataTotalCountInt0 = ((data != null) ? data.getTotalCount() : 0) == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the empty text shows only for loaded data without orders
            noOrders = ((dataJavaLangObjectNull) ? (dataTotalCountInt0) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(noOrders) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Worked cases: null data gives loading VISIBLE and empty GONE, data with total count
            // 0 gives loading GONE and empty VISIBLE, and data with orders hides both.
            emptyVisibility = ((noOrders) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(emptyVisibility);
            this.mboundView2.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(lazyLoadingVisibility);
        }
    }

    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, index 0, which setData uses for OrderListData; bindings[4]
        // is the RecyclerView mapped from order_rv.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets every status view even before setData is
        // called.
        invalidateAll();
    }

}
