/*
 * Binds one order row. The card's four text views show the order's name, creation date, total and
 * status, and tapping the card calls the handler's viewOrderDetail. The handler and data setters
 * set dirty bits and schedule a rebind. executeBindings copies and clears the bits under the lock,
 * installs the click listener only on a full invalidation, and rewrites the texts when the data
 * changed. The click path reads mHandler at tap time, so a new handler takes effect without any
 * view being rebound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.OrderHandler;

public class ItemOrderBindingImpl extends ItemOrderBinding implements app.ui.callback.ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no included layouts, so all five slots of the bindings
        // array come from binding tags.
        sViewsWithIds = null;
    }
    // views
    private final CardView mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback92;

    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new app.ui.callback.ClickCallback(this, 1);
        // The listener must exist before this call, because the full pass it schedules attaches
        // mCallback92 to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It alone triggers setting the click listener, and it
                // also covers the text updates through the 0xc mask.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((OrderHandler) variable);
        }
        else if (33 == variableId) {
            // Unboxes the Integer, so a null value here throws a NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setData((app.model.customer.order.OrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and schedules no rebind,
     * and executeBindings never reads it.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setHandler(OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(app.model.customer.order.OrderData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        OrderHandler handler = mHandler;
        java.lang.String dataCreateDate = null;
        java.lang.String dataName = null;
        java.lang.String dataAmountTotal = null;
        java.lang.String dataStatus = null;
        app.model.customer.order.OrderData data = mData;

        // 0xc means data (0x4) or full rebind (0x8). With null data every string stays null, so
        // the four texts are cleared rather than left stale.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.createDate
                    dataCreateDate = data.getCreateDate();
                    // read data.name
                    dataName = data.getName();
                    // read data.amountTotal
                    dataAmountTotal = data.getAmountTotal();
                    // read data.status
                    dataStatus = data.getStatus();
                }
        }
        // A handler change alone (0x1) matches neither mask, so nothing is rebound for it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAmountTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        OrderHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read at click time, so a tap while no handler is set does nothing.
        // sourceId is not checked, since this binding creates only one listener.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // handler.viewOrderDetail()
            handler.viewOrderDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
