/*
 * Binds one order transaction row: the first text view shows the reference with the state in
 * brackets, and the second shows the creation date. setData stores the transaction, sets dirty bit
 * 0x1 under the lock and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the bits, and when either bit is set it rewrites both texts and both
 * visibilities. Both views are hidden when no transaction is set. When a transaction is set, each
 * view is hidden only when its own string is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.model.OrderTransaction;

public class OrderInfoBinding extends ItemOrderDetailTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    /**
     * Bit 0x1 marks data and 0x2 a full refresh; with every bit set, hasPendingBindings stays true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected by their binding tags; no ids or included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view once it has
        // been mapped.
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both views start from the current data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone falls inside the 0x3 mask, so every view is
                // rewritten.
                mDirtyFlags = 0x2L;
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
        // 4 is the id of the "data" variable
        if (4 == variableId) {
            // A value of any type other than OrderTransaction throws ClassCastException here
            // instead of being ignored; null passes and clears the row.
            setData((OrderTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderTransaction Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 at once, while the views update later on the scheduled
        // pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside the transaction object can trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock so that a setData arriving mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTransaction data = mData;
        String dataState = null;
        String dataCreateDate = null;
        String dataReference = null;
        String dataReferenceStateString = null;
        boolean dataJavaLangObjectNull = false;
        boolean dataReferenceIsEmpty = false;
        boolean dataCreateDateIsEmpty = false;
        int dataReferenceVisibility = 0;
        int dataCreateDateVisibility = 0;

        // Either bit leads to the full recompute; only one variable exists, so there is no finer
        // split.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.state
                    dataState = data.getState();
                    // read data.createDate
                    dataCreateDate = data.getCreateDate();
                    // read data.reference
                    dataReference = data.getReference();
                }

                // read data == null
                dataJavaLangObjectNull = (data) == (null);
            // Bit 0x4 (order present) gates the reference isEmpty read and bit 0x100 the date
            // read, so a null order never reaches them.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read ((data.reference + "(") + data.state) + ")"
                dataReferenceStateString = ((dataReference + "(") + dataState) + ")";
        }

        // read data.createDate.isEmpty()
        if ((dirtyFlags & 0x100L) != 0 && dataCreateDate != null) {
            // Also skipped for a null date on a present order, which leaves the flag false and the
            // view visible.
            dataCreateDateIsEmpty = dataCreateDate.isEmpty();
        }
        // read data.reference.isEmpty()
        if ((dirtyFlags & 0x4L) != 0 && dataReference != null) {
            // Likewise skipped for a null reference on a present order, so that view stays
            // visible.
            dataReferenceIsEmpty = dataReference.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // a missing order hides both views
                if (dataJavaLangObjectNull) {
                    // A null order forces both flags true, so both views are hidden.
                    dataReferenceIsEmpty = true;
                }
                if (dataJavaLangObjectNull) {
                    dataCreateDateIsEmpty = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReferenceIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCreateDateIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Example: reference "TX1" with state "draft" gives "TX1(draft)"; a null order gives
            // "null(null)", but both views are GONE.
            dataReferenceVisibility = ((dataReferenceIsEmpty)) ? View.GONE : View.VISIBLE;
            dataCreateDateVisibility = ((dataCreateDateIsEmpty)) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are set even when their views are hidden.
            TextViewBindingAdapter.setText(this.mboundView1, dataReferenceStateString);
            this.mboundView1.setVisibility(dataReferenceVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, dataCreateDate);
            this.mboundView2.setVisibility(dataCreateDateVisibility);
        }
    }
}
