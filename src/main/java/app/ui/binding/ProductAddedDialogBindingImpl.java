/*
 * Concrete binding for the product-added dialog: it maps five views from the inflated tree, writes
 * the product name and message into their text views, and sends taps on the two action views to
 * ShopNavigator using the root view's context. Setters mark bits in mDirtyFlags and request a
 * rebind, invalidateAll sets its own bit, and executeBindings applies only the groups whose bits
 * are set. Click listeners are ClickCallback objects tagged with a source id that comes back
 * through _internalCallbackOnClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callback.ClickCallback;

import com.lorvilia.mobikul.odoo.helper.ShopNavigator;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class ProductAddedDialogBindingImpl extends ProductAddedDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView productNameView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView messageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView continueShoppingView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView goToBagView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallbackGoToBag;
    @NonNull
    private final android.view.View.OnClickListener mCallbackContinueShopping;
    /**
     * Bits: 0x1 product name, 0x2 message, 0x4 full invalidate; -1 keeps every bit set until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductAddedDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 views in order: root, product name, message, continue shopping, go to bag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProductAddedDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, 
                           @NonNull View view,
                           @NonNull Object[] bindings) {
        // Zero local fields: no observable objects are registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, view, 0
            );
        // Initialize members with bindings.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.productNameView.setTag(null);
        this.messageView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.messageView.setTag(null);
        this.continueShoppingView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.continueShoppingView.setTag(null);
        this.goToBagView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.goToBagView.setTag(null);
        setRootTag(view);
        // listeners
        mCallbackGoToBag = new ClickCallback(this, 2);
        mCallbackContinueShopping = new ClickCallback(this, 1);
        // Starts the first pass, which is what applies the font and click listeners.
        invalidateAll();
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 goes to the bag and id 1 continues shopping, both with the root view's context; any
        // other id is ignored.
        switch (sourceId) {
            case 2: {
                ShopNavigator.goToBag(getRoot().getContext());
                break;
            }
            case 1: {
                ShopNavigator.continueShopping(getRoot().getContext());
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock so a setter running during the view updates leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productName
        java.lang.String productName = mProductName;
        // message
        java.lang.String message = mMessage;

        // 0x5 is name or invalidate; for example setMessage alone leaves 0x2, which fails this
        // mask and passes 0x6, so only the message view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        // Only the invalidate bit reaches this block, so the font and listeners are set once per
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewHelper.setFont(this.messageView, "fonts/gill_sans_mt.ttf");
            this.continueShoppingView.setOnClickListener(mCallbackContinueShopping);
            this.goToBagView.setOnClickListener(mCallbackGoToBag);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4; both text views still update because their masks
            // include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is productName and 59 is message; a non-String value throws ClassCastException, and
        // other ids return false.
        if (7 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        // Stores the value, marks bit 0x1, notifies property 7, then schedules the rebind.
        this.mProductName = ProductName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Same order as setProductName, with bit 0x2 and property 59.
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
}
