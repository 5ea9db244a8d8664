/*
 * Binds checkout step state to a row of seven toggle buttons and sends four of their clicks to a
 * checkout handler. The data object is observed in slot 0. Each notification names one property,
 * and that property has its own dirty bit, so executeBindings re-enables only the pair of buttons
 * the property controls. The visibility of buttons 2 and 3 comes from a customer setting read
 * through the root view's context; like the listeners, it is applied only on a full invalidation.
 * The handler is read when a click arrives.
 */
package app.ui.binding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import app.ui.callback.ClickCallback;

public class CheckoutSummaryBinding extends CheckoutActivityBinding implements ClickCallback.ClickHandler {

    /**
     * The toolbar and top bar carry no binding tags and are found by id, filling slots 8 and 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.top_bar, 9);
        // The container that holds the step fragments is found by id and fills slot 10.
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 10);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.ToggleButton mboundView1;
    private final android.widget.ToggleButton mboundView2;
    private final android.widget.ToggleButton mboundView3;
    private final android.widget.ToggleButton mboundView4;
    private final android.widget.ToggleButton mboundView5;
    private final android.widget.ToggleButton mboundView6;
    private final android.widget.ToggleButton mboundView7;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;

    public CheckoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots are filled: 0 to 7 from tagged views and 8 to 10 from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable local field is declared for the data object. Slots 10, 8 and 9 are passed
        // to the parent as the container, toolbar and top bar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 4);
        mCallback63 = new ClickCallback(this, 2);
        mCallback64 = new ClickCallback(this, 3);
        // Source ids map to buttons as follows: 1 is button 1 (billing), 2 is button 3 (shipping
        // method), 3 is button 5 (payment method) and 4 is button 7 (order review). The wiring
        // happens under the invalidateAll bit.
        mCallback62 = new ClickCallback(this, 1);
        // This first invalidation is what attaches the listeners and sets the shipping visibility;
        // no other path applies them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidateAll bit, and every view mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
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
        // Ids 3 and 4 route to the handler and data setters with an unchecked cast. Any other id
        // returns false.
        if (3 == variableId) {
            setHandler((app.checkout.stripe.CheckoutHandler) variable);
        }
        else if (4 == variableId) {
            setData((app.model.checkout.CheckoutData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(app.checkout.stripe.CheckoutHandler Handler) {
        // Bit 0x2 is not tested in executeBindings, because clicks read mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(app.model.checkout.CheckoutData Data) {
        // Registration moves the change listener to the new data object. From then on, its
        // notifications reach onChangeData through slot 0.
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
                return onChangeData((app.model.checkout.CheckoutData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.model.checkout.CheckoutData Data, int fieldId) {
        // Field 0 marks every data-driven pair dirty. Fields 16, 38 and 64 mark only the shipping,
        // payment or order-review bit respectively. Any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        app.checkout.stripe.CheckoutHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // A click arrives with no handler set is ignored; the same applies to each case
                // below.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.viewBillingInfo();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.viewActiveShippingMethodInfo();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.viewPaymentMethodInfo();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.viewOrderReviewInfo();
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
            // queues a new pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field handler
        app.checkout.stripe.CheckoutHandler handler = mHandler;
        // read CustomerHelper.isAllowShipping(getRoot().getContext())
        boolean allowShipping = false;
        // field data
        app.model.checkout.CheckoutData data = mData;
        // read data.orderReviewClickable
        boolean dataOrderReviewClickable = false;
        // read data.paymentMethodClickable
        boolean dataPaymentMethodClickable = false;
        // read data.shippingMethodClickable
        boolean dataShippingMethodClickable = false;
        // read CustomerHelper.isAllowShipping(getRoot().getContext()) ? View.VISIBLE : View.GONE
        int allowShippingViewVISIBLEViewGONE = 0;
        // read CustomerHelper.isAllowShipping(getRoot().getContext()) ? View.VISIBLE : View.GONE
        int allowShippingViewVISIBLEViewGONE1 = 0;

        // 0x3d combines data, the three property bits and invalidateAll. When none of them is set,
        // no getter on the data object is called.
        if ((dirtyFlags & 0x3dL) != 0) {





                // Each mask is its property bit plus data (0x1) plus invalidateAll (0x20); for
                // example, 0x31 is 0x10, 0x1 and 0x20. With null data every flag keeps false, so
                // the buttons it drives are disabled.
                if (((dirtyFlags & 0x31L) != 0) && (data != null)) {
                    // read data.orderReviewClickable
                    dataOrderReviewClickable = data.isOrderReviewClickable();
                }
                if (((dirtyFlags & 0x29L) != 0) && (data != null)) {
                    // read data.paymentMethodClickable
                    dataPaymentMethodClickable = data.isPaymentMethodClickable();
                }
                if (((dirtyFlags & 0x25L) != 0) && (data != null)) {
                    // read data.shippingMethodClickable
                    dataShippingMethodClickable = data.isShippingMethodClickable();
                }
        }
        // The shipping setting is read only on a full invalidation. A later change to it does not
        // show until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {

                // read CustomerHelper.isAllowShipping(getRoot().getContext())
                allowShipping = CustomerHelper.isAllowShipping(getRoot().getContext());
            // Bits 0x80 and 0x40 record the outcome of the setting, but no later block tests them.
            if((dirtyFlags & 0x20L) != 0) {
                if(allowShipping) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read CustomerHelper.isAllowShipping(getRoot().getContext()) ? View.VISIBLE : View.GONE
                allowShippingViewVISIBLEViewGONE = ((allowShipping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CustomerHelper.isAllowShipping(getRoot().getContext()) ? View.VISIBLE : View.GONE
                allowShippingViewVISIBLEViewGONE1 = ((allowShipping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // Example: a notification for field 38 sets 0x8. 0x8 & 0x29 is nonzero, while 0x8 &
            // 0x25 and 0x8 & 0x31 are zero, so only buttons 4 and 5 have their enabled state
            // refreshed.
            this.mboundView2.setEnabled(dataShippingMethodClickable);
            this.mboundView3.setEnabled(dataShippingMethodClickable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView4.setEnabled(dataPaymentMethodClickable);
            this.mboundView5.setEnabled(dataPaymentMethodClickable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setEnabled(dataOrderReviewClickable);
            this.mboundView7.setEnabled(dataOrderReviewClickable);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the odd buttons 1, 3, 5 and 7 get listeners. Buttons 2 and 3 are both shown or
            // hidden from the same shipping setting.
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView2.setVisibility(allowShippingViewVISIBLEViewGONE1);
            this.mboundView3.setOnClickListener(mCallback63);
            this.mboundView3.setVisibility(allowShippingViewVISIBLEViewGONE);
            this.mboundView5.setOnClickListener(mCallback64);
            this.mboundView7.setOnClickListener(mCallback65);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.shippingMethodClickable
        flag 3 (0x8L): data.paymentMethodClickable
        flag 4 (0x10L): data.orderReviewClickable
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): CustomerHelper.isAllowShipping(getRoot().getContext()) is false
        flag 7 (0x80L): CustomerHelper.isAllowShipping(getRoot().getContext()) is true
    flag mapping end*/
}
