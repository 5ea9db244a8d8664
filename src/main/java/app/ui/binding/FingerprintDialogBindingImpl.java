/*
 * Implements the fingerprint dialog binding by locating its views only; there are no variables and
 * no binding expressions. The static block maps the three view ids to slots 1 to 3 of the binding
 * array, with slot 0 being the FrameLayout root. The constructor passes those slots to the
 * superclass in its parameter order. executeBindings just clears the dirty flags, so the pending
 * state from invalidateAll is consumed without touching any view.
 */
package app.ui.binding;

import android.view.View;

import com.lorvilia.mobikul.odoo.R;

public class FingerprintDialogBindingImpl extends FingerprintDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps ids to array slots: icon 1, text 2, cancel button 3. The constructor reads the
        // views back by these same indices.
        sViewsWithIds.put(R.id.fingerprint_icon, 1);
        sViewsWithIds.put(R.id.fingerprint_text, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    // views
    private final android.widget.FrameLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Field initializers run before the constructor body, so this -1 is already in place when the
     * constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    // constructors
    public FingerprintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Asks for a 4-slot array: the root plus the three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FingerprintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the order button 3, icon 1, text 2, which matches the superclass
        // constructor's parameters rather than the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings reports false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
