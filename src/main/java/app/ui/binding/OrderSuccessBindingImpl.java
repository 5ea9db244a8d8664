/*
 * Binds the order-placed screen: it formats the order name into a text view and routes clicks on
 * that text view and on a button to an order handler. Setters record which value changed as bits
 * in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under a
 * lock and updates only the views that depend on them. Clicks pass through two ClickCallback
 * objects that call back into _internalCallbackOnClick with a source id. That method reads the
 * current mHandler at click time, so replacing the handler takes effect without a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;

import com.lorvilia.mobikul.odoo.R;

public class OrderSuccessBindingImpl extends ActivityOrderPlacedBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and container have ids but no bound expressions; they take slots 3 and 4, after
        // the root in 0 and the bound text view and button in 1 and 2, so mapBindings is asked for
        // 5 slots.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 4);
    }
    /**
     * Bit 0x1 means the order name changed, 0x2 the handler changed, and 0x4 a full invalidation.
     * Starting at -1 marks everything pending until the constructor's invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;

    public OrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new ClickCallback(this, 1);
        mCallback99 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (52 == variableId) {
            setOrderName((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setHandler((app.checkout.stripe.OrderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderName(@Nullable java.lang.String OrderName) {
        this.mOrderName = OrderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // The flag is set before the rebind is requested, so the scheduled executeBindings sees
        // the change.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable app.checkout.stripe.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // This bit is never tested in executeBindings: the handler is read at click time, so a
            // handler change alone updates no view.
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String orderName = mOrderName;
        app.checkout.stripe.OrderHandler handler = mHandler;
        java.lang.String textView1Resourcesf0Str = null;

        // 0x5 covers an order-name change or a full invalidation. For example, after only
        // setOrderName the flags are 0x1, 0x1 & 0x5 is nonzero so the text is reformatted, while
        // 0x1 & 0x4 is zero so the listeners are not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            textView1Resourcesf0Str = mboundView1.getResources().getString(R.string.your_order_id_is_x, orderName);
        }
        // Listeners are attached only on a full pass, because the callbacks never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback98);
            this.mboundView2.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textView1Resourcesf0Str);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.checkout.stripe.OrderHandler handler = mHandler;



        switch(sourceId) {
            case 1: {
                // A null handler makes the click do nothing instead of throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.viewOrder();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.startShopping();
                }
                break;
            }
        }
    }

}
