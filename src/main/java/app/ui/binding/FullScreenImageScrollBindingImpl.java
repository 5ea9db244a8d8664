/*
 * Concrete binding for the full-screen image layout: it looks up the root FrameLayout and the view
 * pager and holds no variables or expressions. The constructor maps both views, hands the pager to
 * the superclass and marks the binding dirty with bit 0x1. executeBindings only clears that bit,
 * so after the first pass hasPendingBindings returns false until invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.ExtendedViewPager;

/**
 * Binding implementation for {@link FullScreenImageScrollBinding}.
 */
public class FullScreenImageScrollBindingImpl extends FullScreenImageScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is found by id and stored in slot 1, which the constructor casts to
        // ExtendedViewPager; slot 0 is the root.
        sViewsWithIds.put(R.id.full_screen_product_view_pager, 1);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FullScreenImageScrollBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FullScreenImageScrollBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExtendedViewPager) bindings[1]
        );
        // initialize variables
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No Observable is registered, so no field change needs a rebind.
        return false;
    }

    @SuppressWarnings({"ConstantConditions", "SimplifiableIfStatement"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags is the whole pass, since no view here depends on a
            // variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
