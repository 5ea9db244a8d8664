/*
 * Binds one address entry in a list. It shows a one-based heading built from the item position,
 * the address display name, and two underlined text links that call the handler's edit and delete
 * actions. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings refreshes the heading when the position changes and the name when the data
 * changes. Nothing is observed, so a change inside the address object shows only after setData is
 * called again.
 */
package app.ui.binding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.ui.callback.ClickCallback;

public class ItemAddressBinding extends ItemAdditionalAddressBinding implements ClickCallback.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five views carry binding tags, so no id table is needed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;

    public ItemAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots, 0 to 4, are filled from tagged views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With 0 observable fields, no registration happens and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ClickCallback(this, 1);
        // Source id 1 goes to view 3 (edit) and source id 2 goes to view 4 (delete).
        mCallback77 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both view masks, 0xa and 0xc, and it also drives the listener block,
            // so this bit refreshes everything.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 unboxes to int, so a null value throws NullPointerException and a non-Integer
        // throws ClassCastException. Any id other than 3, 33 or 4 returns false.
        if (3 == variableId) {
            setHandler((app.checkout.shipping.ItemAddressHandler) variable);
        }
        else if (33 == variableId) {
            setPosition((int) variable);
        }
        else if (4 == variableId) {
            setData((app.ui.model.data.address.AddressData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(app.checkout.shipping.ItemAddressHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because clicks read mHandler at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setData(app.ui.model.data.address.AddressData Data) {
        // Unlike AdditionalAddressBinding.setData, this setter registers nothing, so edits to the
        // stored object need another setData call to appear.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        app.checkout.shipping.ItemAddressHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // A click with no handler set is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editAddress();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.deleteAddress();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter running during this pass
            // leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field handler
        app.checkout.shipping.ItemAddressHandler handler = mHandler;
        // field position
        int position = mPosition;
        // field data
        app.ui.model.data.address.AddressData data = mData;
        // read mboundView1.getResources().getString(R.string.subheading_shipping_address_X, position + 1)
        java.lang.String mboundView1GetResourcesGetStringR_String_subheading_shipping_address_XPositionOne = null;
        // read data.displayName
        java.lang.String dataDisplayName = null;
        // read position + 1
        int positionOne = 0;

        // 0xa is position or invalidateAll. Example: position 0 is passed as 1 to the format
        // string, and position 2 is passed as 3. The string is loaded through mboundView1's
        // resources.
        if ((dirtyFlags & 0xaL) != 0) {

                // read position + 1
                positionOne = (position) + (1);
                // read mboundView1.getResources().getString(R.string.subheading_shipping_address_X, position + 1)
                mboundView1GetResourcesGetStringR_String_subheading_shipping_address_XPositionOne = mboundView1.getResources().getString(R.string.subheading_shipping_address_X, positionOne);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Null data leaves the display name null, which clears the text view.
                if(data != null) {
                        // read data.displayName
                        dataDisplayName = data.getDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDisplayName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1GetResourcesGetStringR_String_subheading_shipping_address_XPositionOne);
        }
        // The links are underlined and wired only on a full invalidation, since they depend on
        // neither the data nor the position.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback76);
            ViewHelper.setUnderline(this.mboundView3, true);
            this.mboundView4.setOnClickListener(mCallback77);
            ViewHelper.setUnderline(this.mboundView4, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
