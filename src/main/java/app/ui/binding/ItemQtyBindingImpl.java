/*
 * Binds a quantity string and a click handler to the single text view of a quantity item. Setters
 * store a value, set a dirty bit (1 for the handler, 2 for the value) and request a rebind;
 * executeBindings takes and clears the bits under a lock and updates only what they select. Clicks
 * go through a ClickCallback that calls back into this object, which forwards them to the current
 * handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.odoo.R;

import app.ui.callback.ClickCallback;
import app.ui.auth.ItemQtyHandler;

public class ItemQtyBindingImpl extends ItemQtyBinding implements ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback72;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemQtyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Expects exactly one bound view in the layout; index 0 is the text view itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemQtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckedTextView) bindings[0]);
        qtyTv.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and kept in a final field, so each full pass sets the same
        // listener instance.
        mCallback72 = new ClickCallback(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is a full rebind: it sets the text, the click listener and the four padding calls.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ItemQtyHandler) variable);
        } else if (50 == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemQtyHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 1 on its own causes no view update in executeBindings, because the handler is
            // read only when a click arrives.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemQtyHandler handler = mHandler;
        String value = mValue;
        // Mask 6 means the value changed (2) or a full rebind is due (4); for example, after only
        // setValue the flags are 2, so only the text is set.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.qtyTv, value);
        }
        if ((dirtyFlags & 4) != 0) {
            this.qtyTv.setOnClickListener(this.mCallback72);
            // Each side's padding is spacing_normal plus spacing_generic in pixels; if these
            // resolved to 16 and 4, all four sides would get 20.
            ViewBindingAdapter.setPaddingLeft(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
            ViewBindingAdapter.setPaddingTop(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
            ViewBindingAdapter.setPaddingRight(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
            ViewBindingAdapter.setPaddingBottom(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the handler at click time, so a later setHandler takes effect without a rebind,
        // and a null handler makes the click do nothing.
        ItemQtyHandler handler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;
        if (handler != null) {
            handlerJavaLangObjectNull = true;
        }
        if (handlerJavaLangObjectNull) {
            handler.onItemSelected();
        }
    }
}
