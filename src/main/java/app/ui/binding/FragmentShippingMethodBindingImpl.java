/*
 * Concrete binding for the shipping-method layout. The constructor maps four views from the
 * inflated tree and keeps the container, scroll view and save button. It also wires a
 * ClickCallback that sends save-button clicks into _internalCallbackOnClick. Setting the handler
 * marks dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and acts only on 0x2: it adds a bottom margin to the scroll view and attaches the click
 * listener. A click calls the current handler's saveShipping, or does nothing if no handler is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.checkout.stripe.ShippingHandler;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class FragmentShippingMethodBindingImpl extends FragmentShippingMethodBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The radio group is found by its id and stored at index 3 of the array that mapBindings
        // fills, which is why the constructor reads bindings[3] for it.
        sViewsWithIds.put(R.id.shipping_method_rg, 3);
    }

    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final AppCompatButton saveButton;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener callback;

    private FragmentShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 local fields means nothing is registered for observation, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[3]);
        this.container = ((RelativeLayout) bindings[0]);
        this.container.setTag(null);
        this.scrollView = ((NestedScrollView) bindings[1]);
        this.scrollView.setTag(null);
        this.saveButton = ((AppCompatButton) bindings[2]);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        // Marking everything dirty here makes the first executeBindings pass attach the click
        // listener and apply the margin.
        invalidateAll();
    }

    public FragmentShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any pending handler bit 0x1 is replaced; 0x2 is the
            // only bit executeBindings tests.
            mDirtyFlags = 2;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the handler's variable id; any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setHandler((ShippingHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ShippingHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable accepts for the handler.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        final ShippingHandler handler = this.mHandler;
        // handler != null
        final boolean handlerJavaLangObjectNull = (handler) != (null);

        // The handler was copied into a local once, so a setHandler(null) from another thread
        // cannot null it between this check and the call.
        if (handlerJavaLangObjectNull) {


            handler.saveShipping();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means bits set by a later setter are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        final ShippingHandler handler = this.mHandler;


        // Only the 0x2 bit from invalidateAll is tested, so a handler change alone (0x1) does no
        // view work; the click path reads mHandler when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            // keep the scrolled content clear of the save button
            ViewHelper.setLayoutMarginBottom(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.button_height_generic) + this.scrollView.getResources().getDimension(R.dimen.spacing_normal));
            this.saveButton.setOnClickListener(callback);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

}
