/*
 * Connects the Stripe payment dialog's single button to StripePaymentHandler.placeOrderViaStripe.
 * The click listener is attached once, during the full rebind that the constructor requests. It
 * looks up mHandler at click time, so setting or replacing the handler needs no view update. The
 * three card fields come from the layout by id and are not bound to any variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.checkout.stripe.StripePaymentHandler;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;
import com.lorvilia.mobikul.odoo.R;

public class PaymentDialogBindingImpl extends PaymentDialogBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card views sit at binding indices 2 to 4; index 0 is the root scroll view and index
        // 1 the button, both found without ids.
        sViewsWithIds.put(R.id.card_number, 2);
        sViewsWithIds.put(R.id.card_expiry, 3);
        sViewsWithIds.put(R.id.card_cvv, 4);
    }
    // views
    private final NestedScrollView mboundView0;
    private final AppCompatButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback52;
    private long mDirtyFlags = -1L;

    public PaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the handler; any other id returns false because no other variable is
        // handled here.
        if (3 == variableId) {
            setHandler((StripePaymentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(StripePaymentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 only records the change; executeBindings does not act on it, since the click
            // path reads mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The constructor declares zero observable slots, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StripePaymentHandler handler = mHandler;
        // Only bit 0x2, the full rebind, attaches the listener, so this runs on the first pass and
        // after invalidateAll but not after setHandler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        StripePaymentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a click does nothing; sourceId is not checked because only one
        // callback, with id 1, exists.
        if (handlerJavaLangObjectNull) {



            handler.placeOrderViaStripe();
        }
    }

    private PaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StripeEditText) bindings[4]
            , (ExpiryDateEditText) bindings[3]
            , (CardNumberEditText) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickCallback(this, 1);
        // The callback is created just above, so the listener exists when the first pass of this
        // full rebind attaches it.
        invalidateAll();
    }

}
