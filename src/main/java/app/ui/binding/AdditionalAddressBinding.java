/*
 * Binds an address-book data object to a screen with a billing-address line, an edit link, an
 * add-address button, a card around the extra-address list and a progress bar, and sends the two
 * clicks to a handler. Each setter stores its variable, sets a dirty bit under this object's lock
 * and requests a rebind. executeBindings later takes those bits and refreshes only the views they
 * affect. The data object is observed through local slot 0, so its own change notifications also
 * mark it dirty. The handler is read only when a click arrives.
 */
package app.ui.binding;

import android.view.View;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.ui.callback.ClickCallback;

public class AdditionalAddressBinding extends AddressBookBinding implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts. The one untagged view, the extra-address list, is found by id
     * and placed in slot 6 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additional_address_rv, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views 2 and 3 get the click listeners, 4 (the card) and 5 (the progress bar) get visibility,
     * and 0 is the root layout.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    private final androidx.cardview.widget.CardView mboundView4;
    private final android.widget.ProgressBar mboundView5;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback101;

    public AdditionalAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills 7 slots: 0 to 5 from tagged views and 6 from the id table above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdditionalAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot registered in
        // setData. Slots 6 and 1 go to the parent type, which owns those two view fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new ClickCallback(this, 2);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 for the billing link (view 2) and 2 for the add button (view 3).
        mCallback101 = new ClickCallback(this, 1);
        // Without this first invalidation, the click listeners and the underline would never be
        // set, because they are applied only under the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits with just 0x4. Every view
            // block tests a mask that contains 0x4, so this bit alone refreshes the whole layout.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 4 go to the handler and data setters through an unchecked cast, so a value of
        // the wrong type throws ClassCastException. Any other id returns false.
        if (3 == variableId) {
            setHandler((app.checkout.shipping.AddressBookHandler) variable);
        }
        else if (4 == variableId) {
            setData((app.data.address.AddressBookData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(app.checkout.shipping.AddressBookHandler Handler) {
        // Bit 0x2 is set, but no block in executeBindings tests it. Clicks read mHandler at click
        // time, so the next click simply uses the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(app.data.address.AddressBookData Data) {
        // Registering before storing moves the change listener from the previous data object to
        // this one. Slot 0 is the slot onFieldChange matches below.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.data.address.AddressBookData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.data.address.AddressBookData Data, int fieldId) {
        // Only a notification with field id 0 marks the data dirty. A change reported under any
        // other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.checkout.shipping.AddressBookHandler handler = mHandler;



        switch(sourceId) {
            case 1: {
                // A click that arrives while no handler is set is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editBillingAddress();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addNewAddress();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field handler
        app.checkout.shipping.AddressBookHandler handler = mHandler;
        // field data
        app.data.address.AddressBookData data = mData;
        // read data.additionalAddress.empty
        boolean dataAdditionalAddressEmpty = false;
        // read data.billingAddress
        java.lang.String dataBillingAddress = null;
        // read data == null
        boolean dataJavaLangObjectNull = false;
        // read data.additionalAddress
        java.util.List<app.ui.model.data.address.AddressData> dataAdditionalAddress = null;
        // read data.additionalAddress != null
        boolean dataAdditionalAddressJavaLangObjectNull = false;
        // read data == null ? true : data.additionalAddress.empty
        boolean dataJavaLangObjectNullDataAdditionalAddressEmpty = false;

        int dataJavaLangObjectNullViewVISIBLEViewGONE = 0;

        dataJavaLangObjectNull = (data) == (null);
        // Mask 0x5 is data or invalidateAll. The outcome is recorded as 0x8 (data present) or 0x10
        // (data absent), and only 0x8 is tested later.
        if((dirtyFlags & 0x5L) != 0) {
            if(dataJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {

                if(dataJavaLangObjectNull) {
                        dataBillingAddress = null;
                }
                else {
                        // The billing text is null when there is no data, so the view is cleared
                        // rather than keeping an old address.
                        dataBillingAddress = data.getBillingAddress();
                }
        }
        if((dirtyFlags & 0x8L) != 0) {

                if(data != null) {
                        // read data.additionalAddress
                        dataAdditionalAddress = data.getAdditionalAddress();
                }


                // read data.additionalAddress != null
                dataAdditionalAddressJavaLangObjectNull = (dataAdditionalAddress) != (null);
                // When the list itself is null, the empty flag keeps its default of false.
                if(dataAdditionalAddressJavaLangObjectNull) {


                        // read data.additionalAddress.empty
                        dataAdditionalAddressEmpty = dataAdditionalAddress.isEmpty();
                }
        }
        // Example: null data gives true and so GONE. Data with an empty list also gives true and
        // GONE. Data with two addresses gives false and VISIBLE. Data whose list is null gives
        // false and VISIBLE, because the isEmpty call was skipped.
        if((dirtyFlags & 0x5L) != 0) {

                // read data == null ? true : data.additionalAddress.empty
                dataJavaLangObjectNullDataAdditionalAddressEmpty = ((dataJavaLangObjectNull) ? (true) : (dataAdditionalAddressEmpty));
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataJavaLangObjectNullDataAdditionalAddressEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data == null ? true : data.additionalAddress.empty ? View.GONE : View.VISIBLE
                    dataJavaLangObjectNullViewVISIBLEViewGONE = ((dataJavaLangObjectNullDataAdditionalAddressEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, dataBillingAddress);
            this.mboundView4.setVisibility(dataJavaLangObjectNullViewVISIBLEViewGONE);
            // The progress bar's visibility is passed to ViewHelper together with the data-null
            // result and View.VISIBLE. It is refreshed alongside the text and the card whenever
            // the data changes.
            ViewHelper.setVisibility(this.mboundView5, dataJavaLangObjectNull, View.VISIBLE);
        }
        // Listeners and the underline depend on neither variable, so they are applied only on a
        // full invalidation, such as the one run by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback101);
            ViewHelper.setUnderline(this.mboundView2, true);
            this.mboundView3.setOnClickListener(mCallback102);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): data != null
        flag 4 (0x10L): data == null
        flag 5 (0x20L): data == null ? true : data.additionalAddress.empty is false
        flag 6 (0x40L): data == null ? true : data.additionalAddress.empty is true
    flag mapping end*/
}
