/*
 * Binds the payment method layout's root, scroll view and button, and hands the acquirer radio
 * group to the superclass. Its one variable, a PaymentHandler, is stored by setHandler, which sets
 * dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the dirty mask under the
 * lock and acts only on the full-refresh bit 0x2, where it sizes the scroll view's bottom margin
 * and attaches the button listener. A button click returns through the ClickCallback into
 * _internalCallbackOnClick, which calls savePayment on the handler held at that moment and does
 * nothing when it is null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.stripe.PaymentHandler;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class PaymentBindingImpl extends PaymentMethodFragmentBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id payment_acquirer_rg into bindings slot 3, which the private
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.payment_acquirer_rg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public PaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slots 0 to 2 hold the tagged views and slot 3
        // holds the radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone drives every view update here, so a
                // pending 0x1 bit would add nothing.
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
        if (3 == variableId) {
            setHandler((PaymentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable PaymentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new handler changes no view; the button
            // listener reads mHandler at click time and so reaches the new handler anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clearing inside the lock means a setHandler call during binding sets fresh bits and
            // requests another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        app.checkout.stripe.PaymentHandler handler = mHandler;
        // mboundView1.getResources().getDimension(R.dimen.spacing_normal)
        float mboundView1ResourcesGetDimensionRDimenSpacingNormal = 0;
        // mboundView1.getResources().getDimension(R.dimen.button_height_generic)
        float mboundView1ResourcesGetDimensionRDimenButtonHeightGeneric = 0;


        // Example: right after the constructor the mask is 0x2, so this runs; after only
        // setHandler it is 0x1, and 0x1 & 0x2 is 0, so nothing is redone. If button_height_generic
        // resolved to 48 px and spacing_normal to 16 px, the bottom margin would be 64 px.
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView1.getResources().getDimension(R.dimen.spacing_normal)
            mboundView1ResourcesGetDimensionRDimenSpacingNormal = mboundView1.getResources().getDimension(R.dimen.spacing_normal);
            // mboundView1.getResources().getDimension(R.dimen.button_height_generic)
            mboundView1ResourcesGetDimensionRDimenButtonHeightGeneric = mboundView1.getResources().getDimension(R.dimen.button_height_generic);
            // keep the scroll content clear of the button
            ViewHelper.setLayoutMarginBottom(this.mboundView1, mboundView1ResourcesGetDimensionRDimenButtonHeightGeneric + mboundView1ResourcesGetDimensionRDimenSpacingNormal);
            this.mboundView2.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        app.checkout.stripe.PaymentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler != null);
        // if (handler != null)
        if (handlerJavaLangObjectNull) {
            // handler.savePayment()
            handler.savePayment();
        }
    }
}
