/*
 * Binds the sub-category screen's title variable to its toolbar. setTitle stores the value, sets a
 * dirty bit and schedules a rebind. executeBindings later copies and clears the bits under the
 * instance lock, and it pushes the title into the toolbar when the title bit or the
 * full-invalidate bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

public class ActivitySubCategoryBindingImpl extends ActivitySubCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the recycler goes to slot 2 and
        // the search view to slot 3 of the four-slot array, beside root 0 and toolbar 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_category_recycler_view, 2);
        sViewsWithIds.put(R.id.search_view, 3);
    }
    // views
    private final FrameLayout mboundView0;

    public ActivitySubCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialSearchView) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged root and toolbar have their binding tags cleared; the id-mapped views
        // are left as they are.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit, which the 0x3 mask in
                // executeBindings treats like a title change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 41 is the only one accepted; any other id returns false and changes nothing.
        if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Snapshot and clear under the lock, so a setTitle arriving during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setTitle(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
