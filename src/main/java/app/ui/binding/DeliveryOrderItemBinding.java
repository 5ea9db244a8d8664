/*
 * Binds one delivery order row: the first text view shows the order name with its state in
 * brackets, and the second shows the date. Each view is hidden when its value is null or empty.
 * setData and setHandler store their value, set a bit in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and recomputes only the
 * views the set bits cover. A click on the first text view comes back through ClickCallback into
 * _internalCallbackOnClick, which reads the current data and handler at click time and forwards
 * the order's report URL and name.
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

import app.checkout.delivery.DeliveryHandler;
import app.data.order.DeliveryOrder;
import app.ui.callback.ClickCallback;

public class DeliveryOrderItemBinding extends DeliveryOrderItemBindingBase implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback31;
    /**
     * Bit 0x1 marks data, 0x2 the handler and 0x4 a full refresh; starting with every bit set
     * keeps hasPendingBindings true until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public DeliveryOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 views indexed by the binding tags in
        // the layout; no ids or included layouts are mapped, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view once it has
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new ClickCallback(this, 1);
        // Schedules the first full bind, which is also the step that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 mask for the data views
                // and the 0x4 mask for the listener, so every view is redone.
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
        // 3 is the id of the "handler" variable, 4 the id of "data"
        if (3 == variableId) {
            setHandler((DeliveryHandler) variable);
        }
        else if (4 == variableId) {
            setData((DeliveryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DeliveryOrder Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed; the rebind itself runs later,
        // so several setters in a row cost one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable DeliveryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change alone (0x2) matches neither the 0x5 nor the 0x4 mask in
            // executeBindings, so no view is touched; the new handler takes effect on the next
            // click, which reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field inside the data objects can trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock: a setter that runs during this pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryOrder data = mData;
        DeliveryHandler handler = mHandler;
        String dataState = null;
        String dataDate = null;
        String name = null;
        String dataNameStateString = null;
        boolean dataDateJavaLangObjectNull = false;
        boolean dataNameJavaLangObjectNull = false;
        boolean dataNameIsEmpty = false;
        boolean dataDateIsEmpty = false;
        int dataNameVisibility = 0;
        int dataDateVisibility = 0;

        // Runs when the order changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null order leaves name, state and date null, which the null checks below turn
                // into hidden views.
                if (data != null) {
                    // read data.state
                    dataState = data.getState();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.name
                    name = data.getName();
                }

                // read data.date == null
                dataDateJavaLangObjectNull = (dataDate) == (null);
                // read data.name + "("
                String dataNameOpenBracket = name + "(";
                // read data.name == null
                dataNameJavaLangObjectNull = (name) == (null);
            // Bit 0x80 (date present) and 0x8 (name present) gate the isEmpty calls below, so
            // those calls never run on null.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDateJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ((data.name + "(") + data.state) + ")"
                dataNameStateString = (dataNameOpenBracket + dataState) + ")";
        }

        // read data.date.isEmpty()
        if ((dirtyFlags & 0x80L) != 0 && dataDate != null) {
            // Reached only for a non-null date, so isEmpty cannot throw.
            dataDateIsEmpty = dataDate.isEmpty();
        }
        // read data.name.isEmpty()
        if ((dirtyFlags & 0x8L) != 0 && name != null) {
            dataNameIsEmpty = name.isEmpty();
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // a missing name or date hides its view
                if (dataNameJavaLangObjectNull) {
                    // A null name or date counts as empty, so its view is hidden just like an
                    // empty string.
                    dataNameIsEmpty = true;
                }
                if (dataDateJavaLangObjectNull) {
                    dataDateIsEmpty = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDateIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Example: name "OUT/7" with state "done" shows "OUT/7(done)"; an empty name gives
            // "(done)", but the view is GONE.
            dataNameVisibility = ((dataNameIsEmpty)) ? View.GONE : View.VISIBLE;
            dataDateVisibility = ((dataDateIsEmpty)) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Texts are written even when their views are hidden, so a view shown later already
            // holds the current value.
            TextViewBindingAdapter.setText(this.mboundView1, dataNameStateString);
            this.mboundView1.setVisibility(dataNameVisibility);
            this.mboundView2.setVisibility(dataDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, dataDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, such as at construction, so one
            // ClickCallback serves the row for its whole life.
            this.mboundView1.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // handler
        DeliveryHandler handler = mHandler;
        // data
        DeliveryOrder data = mData;



        // Despite their names, these two flags are true when the value is present.
        handlerJavaLangObjectNull = (handler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            if (handlerJavaLangObjectNull) {
                // Nothing happens unless both an order and a handler are set; the URL and name
                // come from the order as it is at click time.
                handler.onClickDownloadDeliveryOrder(data.getReportUrl(), data.getName());
            }
        }
    }
}
