/*
 * Implements the enter-quantity dialog binding around a set of dirty bits. Setting the data or
 * handler, or a change to an observed data property, sets bits and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only what they select: the
 * quantity text, the error on the input layout and, on a full rebind, the text listener and the
 * two button listeners. Typed text flows back through QtyTextWatcher into the data, and button
 * clicks reach the handler through ClickCallback ids 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.ui.auth.EnterQtyHandler;
import app.ui.model.quantity.EnterQtyData;

import com.google.android.material.textfield.TextInputLayout;

public class DialogFragmentEnterQtyBindingImpl extends DialogFragmentEnterQtyBinding implements
        ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once and installed on the edit text only during a full rebind; it writes typed text
     * into the data's quantity.
     */
    private InverseBindingListener appCompatEditTextandroidTextAttrChanged = new QtyTextWatcher(this);

    // 0x1: data, 0x2: handler, 0x4: data.qtyError, 0x8: data.qty, 0x10: full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat mboundView0;

    @NonNull
    private final TextInputLayout mboundView1;

    @NonNull
    private final AppCompatButton mboundView3;

    @NonNull
    private final AppCompatButton mboundView4;

    @NonNull
    private final View.OnClickListener mCallback54;

    @NonNull
    private final View.OnClickListener mCallback53;

    /**
     * mapBindings collects the layout's 5 tagged views into positions 0 to 4, which the private
     * constructor unpacks.
     */
    public DialogFragmentEnterQtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private DialogFragmentEnterQtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, so one observable, the data object, can be registered
        // in slot 0. Position 2 is the edit text.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]);
        // Clears each view's tag now that the view is held in a field.
        this.appCompatEditText.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 2 leads to saveQty and id 1 to dismissDialog in _internalCallbackOnClick.
        this.mCallback54 = new ClickCallback(this, 2);
        this.mCallback53 = new ClickCallback(this, 1);
        // Starts with a full rebind, so the first executeBindings installs the listeners and
        // applies the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. 0x10 alone selects every block in executeBindings,
            // because each mask checked there includes it.
            mDirtyFlags = 0x10L;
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

    /**
     * Maps generated variable ids to setters: 3 is the handler and 4 is the data. Any other id
     * returns false so the caller knows nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((EnterQtyHandler) variable);
        }
        else if (4 == variableId) {
            setData((EnterQtyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EnterQtyData Data) {
        // Registers the new object in local field slot 0, so its property notifications come back
        // through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable EnterQtyHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole object changed, so it is marked like a new data value. Field 36
     * sets only the error bit 0x4. Field 30 sets 0xc, which is 0x4 and 0x8 together, so the next
     * pass redraws both the error and the quantity text.
     */
    private boolean onChangeData(EnterQtyData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the data object, is ever registered, so changes reported for any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((EnterQtyData) object, fieldId);
        }
        return false;
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                    // localize variables for thread safety
                    // handler
                    EnterQtyHandler handler = mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    // With no handler set, a click on the first button does nothing.
                    if (handlerJavaLangObjectNull) {
                            handler.dismissDialog();
                    }
                    break;
            }
            // Source id 2 is the listener on mboundView4, so clicks there ask the handler to save.
            case 2: {
                    // localize variables for thread safety
                    // handler
                    EnterQtyHandler handler = mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {
                            handler.saveQty();
                    }
                    break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        EnterQtyHandler handler = mHandler;
        // data
        EnterQtyData data = mData;
        // data != null ? data.qtyError : null
        java.lang.String dataQtyErrorDataNullDataQtyError = null;
        // data != null ? data.qty : null
        java.lang.String dataQtyDataNullDataQty = null;

        // 0x1d covers new data, the error bit, the qty bit and a full rebind. The handler bit 0x2
        // needs no value read, because the handler is only used when a click arrives.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a change to field 36 sets only 0x4. Then 0x15 matches and the error is
            // read, while 0x19 does not match and the text is left alone.
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.qtyError
                    dataQtyErrorDataNullDataQtyError = data.getQtyError();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.qty
                    dataQtyDataNullDataQty = data.getQty();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for new data, a change to field 30 or a full rebind, so a change that only
            // touches the error does not rewrite what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatEditText, dataQtyDataNullDataQty);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, because the listener object never changes. The three
            // nulls leave the before, on and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appCompatEditText, null, null, null, appCompatEditTextandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback53);
            this.mboundView4.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when no data is bound.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setError(this.mboundView1, dataQtyErrorDataNullDataQtyError);
        }
    }
}
