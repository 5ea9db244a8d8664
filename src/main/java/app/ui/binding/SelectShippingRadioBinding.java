/*
 * Concrete binding for the change-default-shipping dialog that wires its two buttons to a
 * ChangeDefaultShippingHelper. Both buttons get ClickCallback listeners on the first rebind after
 * invalidateAll. Pressing a button calls _internalCallbackOnClick, which reads the current handler
 * and calls cancel or setDefault. setHandler only stores the helper and sets a dirty bit, because
 * clicks read the helper at press time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.ChangeDefaultShippingHelper;
import app.ui.callback.ClickCallback;

import com.lorvilia.mobikul.odoo.R;

public class SelectShippingRadioBinding extends ChangeDefaultShippingDialogBinding implements ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RadioGroup is found by id into slot 3 and passed to the base class as
        // selectShippingRg.
        sViewsWithIds.put(R.id.select_shipping_rg, 3);
    }
    // views
    private final LinearLayoutCompat mboundView0;
    private final AppCompatButton mboundView1;
    private final AppCompatButton mboundView2;
    // click listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback66;

    // bit set of variables awaiting rebinding
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 3, the handler, belongs to this layout; any other id returns false.
        boolean variableSet = false;
        if (3 == variableId) {
            setHandler((ChangeDefaultShippingHelper) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ChangeDefaultShippingHelper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so setting a handler changes no view; click
            // dispatch reads the new value the next time a button is pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, and it attaches both click
                // listeners.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // property change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
          ChangeDefaultShippingHelper handler;
          switch(sourceId) {
            // Source 1 comes from mCallback66 on mboundView1 and cancels, and source 2 comes from
            // mCallback67 on mboundView2 and sets the default. If no handler is set, either click
            // does nothing.
            case  1:
                handler = mHandler;
                if (handler != null) {
                    handler.cancel();
                }
                break;
            case  2:
                handler = mHandler;
                if (handler != null) {
                    handler.setDefault();
                }
                break;
        }
    }

    public SelectShippingRadioBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 to 2 come from tagged views, and 3 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectShippingRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ClickCallback(this, 2);
        mCallback66 = new ClickCallback(this, 1);
        // Runs after the callbacks are created, so the first executeBindings can attach them.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        ChangeDefaultShippingHelper handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback66);
            this.mboundView2.setOnClickListener(mCallback67);
        }
    }
}
