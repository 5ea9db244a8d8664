/*
 * Binds one category model to a row made of an icon and a name label, and adds a right-hand arrow
 * only when the category has children. setData stores the model, sets the data dirty bit under the
 * lock and requests a rebind. executeBindings later copies and clears the bits, then pushes the
 * icon, name and arrow into the views. The constructor locates the three views and calls
 * invalidateAll, so the first pass runs with the full-rebind bit set even before any data is
 * given.
 */
package app.ui.binding;

import android.view.View;

import com.lorvilia.mobikul.odoo.R;

public class CategoryItemBindingImpl extends DrawerStartCategoryBinding {

    /**
     * Neither included layouts nor an id-to-index map is given, so mapBindings has only the three
     * tagged views to fill. The constructor clears those tags once it has taken the views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // dirty flags: 0x1 data, 0x2 full rebind
    private long mDirtyFlags = -1L;

    // constructors
    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Asks for a 3-slot array: slot 0 is the root layout, slot 1 the icon and slot 2 the name
        // label. The private constructor casts these slots in that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.categoryIv.setTag(null);
        this.categoryNameTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it the views would stay unbound until setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it drops a pending data bit. That is harmless
            // because executeBindings tests both bits with the same mask 0x3.
            mDirtyFlags = 0x2L;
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
        // Variable id 4 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setData((app.model.home.CategoryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(app.model.home.CategoryData Data) {
        // Only the dirty bit is guarded by the lock; the model field itself is written outside it.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 4 first. requestRebind then schedules executeBindings
        // rather than updating the views at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the superclass is given zero local fields. No observed
        // field can therefore mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setData arriving mid-bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icon = null;
        java.lang.String name = null;
        android.graphics.drawable.Drawable arrowDrawable = null;
        app.model.home.CategoryData data = mData;

        // Mask 0x3 covers the data bit 0x1 and the full-rebind bit 0x2, so either one recomputes
        // all three values.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.children
            java.util.List<app.model.home.CategoryData> children = null;
            // With a null model, children, name and icon all stay null. The row then gets no arrow
            // and an empty label.
            if (data != null) {
                children = data.getChildren();
                name = data.getName();
                icon = data.getIcon();
            }

            // read data.children.size == 0
            boolean noChildren = (children != null ? children.size() : 0) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (noChildren) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // only categories with children show an arrow
            arrowDrawable = noChildren ? null : getDrawableFromResource(categoryNameTv, R.drawable.ic_vector_arrow_right_grey600_18dp_wrapper);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the icon URL into the image view, with the placeholder drawable passed
            // alongside it.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.categoryIv, icon, getDrawableFromResource(categoryIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, null);
            // The same drawable, or null to remove it, is set both as the right compound drawable
            // and as the end one.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.categoryNameTv, arrowDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.categoryNameTv, arrowDrawable);
            // The name goes through the HTML text helper and may be null when there is no model.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setHtmlText(this.categoryNameTv, name);
        }
    }
}
