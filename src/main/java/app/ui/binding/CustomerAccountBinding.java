/*
 * Binds an account dashboard screen to four variables (an AccountData object, a customer name, a
 * customer email and an AccountHandler) and forwards taps on seven views to the handler. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. The data object is also observed, so a whole-object change on it sets the same bit as
 * setData. Click listeners are attached only on a full invalidation, and each tap reads the
 * handler current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.checkout.shipping.AccountHandler;
import app.data.account.AccountData;

public class CustomerAccountBinding extends DashboardFragmentBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding of their own to their slot in the array mapBindings
     * returns; only the recent orders list is registered, at slot 16.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recent_order_rv, 16);
    }

    // views
    @NonNull
    private final ProgressBar mboundView15;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // click listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback91;
    // state
    private long mDirtyFlags = -1L;

    public CustomerAccountBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 17 views, slots 0 to 16, from the inflated hierarchy; slots 0 to 15 become the
        // private mboundView fields and slot 16 is the list registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CustomerAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable is tracked: the data object, at
        // local field id 0. Slot 16 is passed up as the recent orders RecyclerView.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapped view carried from the layout; the same step repeats for every
        // view in slots 0 to 15.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new app.ui.callback.ClickCallback(this, 5);
        // Source ids run from 1 to 7 and select the case in _internalCallbackOnClick. The number
        // in a field name is not its id: for example, mCallback89 carries 5 and goes on
        // mboundView10 for editBillingAddress.
        this.mCallback87 = new app.ui.callback.ClickCallback(this, 3);
        this.mCallback86 = new app.ui.callback.ClickCallback(this, 2);
        this.mCallback90 = new app.ui.callback.ClickCallback(this, 6);
        this.mCallback88 = new app.ui.callback.ClickCallback(this, 4);
        this.mCallback85 = new app.ui.callback.ClickCallback(this, 1);
        this.mCallback91 = new app.ui.callback.ClickCallback(this, 7);
        // Replaces the initial all-ones mDirtyFlags with 0x10 and schedules the first pass. Since
        // 0x10 is part of masks 0x11, 0x12 and 0x18, that pass both attaches the listeners and
        // fills every data-derived view.
        invalidateAll();
    }

    /**
     * Routes a variable id to its typed setter: 25 name, 4 data, 3 handler, 12 email. A value of
     * the wrong type throws ClassCastException at the cast, while null passes through and is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setCustomerName((String) variable);
        } else if (4 == variableId) {
            setData((app.data.account.AccountData) variable);
        } else if (3 == variableId) {
            setHandler((AccountHandler) variable);
        } else if (12 == variableId) {
            setCustomerEmail((String) variable);
        } else {
            // Any other id returns false, telling the caller this layout has no variable with that
            // id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, set its bit under the lock (data
     * 0x1, name 0x2, handler 0x4, email 0x8), notify with the variable id, then request a rebind.
     */
    @Override
    public void setCustomerName(@Nullable String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AccountData Data) {
        // Registers the new data object as observed field 0, replacing whatever was registered
        // there, so its change notifications reach onFieldChange; null just stops observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x4; a new handler takes effect because click dispatch
     * reads mHandler on every tap.
     */
    @Override
    public void setHandler(@Nullable app.checkout.shipping.AccountHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCustomerEmail(@Nullable String CustomerEmail) {
        this.mCustomerEmail = CustomerEmail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((app.data.account.AccountData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(app.data.account.AccountData Data, int fieldId) {
        // Only field id 0, the whole-object change, marks the data bit; a notification for a
        // single property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerName = mCustomerName;
        app.data.account.AccountData data = mData;
        app.checkout.shipping.AccountHandler handler = mHandler;
        java.lang.String customerEmail = mCustomerEmail;
        boolean dataJavaLangObjectNull = false;
        java.util.List<app.model.customer.order.OrderData> dataRecentOrders = null;
        java.lang.String dataBillingAddress = null;
        boolean dataShippingAddressNotEmpty = false;
        int dataJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String dataShippingAddress = null;
        boolean dataShippingAddressIsEmpty = false;
        boolean dataRecentOrdersIsEmpty = false;
        int dataRecentOrdersIsEmptyViewGONEViewVISIBLE = 0;
        int dataJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Mask 0x11 is hit after setData, a data change notification or a full invalidation; the
        // derived values are computed only then.
        if ((dirtyFlags & 0x11L) != 0) {


            // With null data, the two addresses and the order list stay null.
            if (data != null) {
                // read data.shippingAddress
                dataShippingAddress = data.getShippingAddress();
                // read data.billingAddress
                dataBillingAddress = data.getBillingAddress();
                // read data.recentOrders
                dataRecentOrders = data.getRecentOrders();
            }


            // read data == null
            dataJavaLangObjectNull = (data) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // read data.shippingAddress.isEmpty()
            dataShippingAddressIsEmpty = dataShippingAddress != null ? dataShippingAddress.isEmpty() : false;
            // read data.recentOrders.isEmpty()
            dataRecentOrdersIsEmpty = dataRecentOrders != null ? dataRecentOrders.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataRecentOrdersIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read data == null ? View.GONE : View.VISIBLE
            dataJavaLangObjectNullViewGONEViewVISIBLE = ((dataJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            // Worked cases: null data hides mboundView1 and shows the progress bar; data with an
            // empty order list hides mboundView2; a null order list keeps mboundView2 visible; a
            // null shipping address makes dataShippingAddressNotEmpty true.
            dataShippingAddressNotEmpty = (!dataShippingAddressIsEmpty);
            // read data.recentOrders.isEmpty() ? View.GONE : View.VISIBLE
            dataRecentOrdersIsEmptyViewGONEViewVISIBLE = ((dataRecentOrdersIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read data == null ? View.VISIBLE : View.GONE
            dataJavaLangObjectNullViewVISIBLEViewGONE = ((dataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The content container and progress bar swap on data presence, the shipping block follows
        // the non-empty flag, and both address texts are set even when null.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(dataJavaLangObjectNullViewGONEViewVISIBLE);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setVisibility(this.mboundView11, dataShippingAddressNotEmpty, View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataShippingAddress);
            this.mboundView15.setVisibility(dataJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataRecentOrdersIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataBillingAddress);
        }
        // Only invalidateAll sets bit 0x10, so listeners and underlines are applied on the first
        // pass and after later full invalidations, never on plain setter calls.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setOnClickListener(this.mCallback89);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setUnderline(this.mboundView10, true);
            this.mboundView13.setOnClickListener(this.mCallback90);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setUnderline(this.mboundView13, true);
            this.mboundView14.setOnClickListener(this.mCallback91);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setUnderline(this.mboundView14, true);
            this.mboundView3.setOnClickListener(this.mCallback85);
            this.mboundView4.setOnClickListener(this.mCallback86);
            this.mboundView7.setOnClickListener(this.mCallback87);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setUnderline(this.mboundView7, true);
            this.mboundView8.setOnClickListener(this.mCallback88);
        }
        // Name text refreshes on bit 0x2 or a full invalidation; the email below uses 0x8 in the
        // same way.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerEmail);
        }
    }

    /**
     * The handler is read once into a local, so each case checks and calls the same reference even
     * if setHandler runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.checkout.shipping.AccountHandler handler = mHandler;

        switch (sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // In every case, a tap while no handler is set does nothing.
                if (handlerJavaLangObjectNull) {


                    handler.viewAllOrder();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editAccountInfo();
                }
                break;
            }
            // Ids 2 and 3, on mboundView4 and mboundView7, both open account editing; ids 4 to 7
            // come from mboundView8, 10, 13 and 14.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editAccountInfo();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.viewAddressBook();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editBillingAddress();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editShippingAddress();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.changeShippingAddress();
                }
                break;
            }
        }
    }

    /**
     * Reports pending work while any bit remains, including the 0x10 left by the constructor until
     * the first executeBindings clears it.
     */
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
     * Sets rather than adds 0x10, dropping earlier bits. Nothing is lost, since 0x10 lies in every
     * mask executeBindings tests, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
