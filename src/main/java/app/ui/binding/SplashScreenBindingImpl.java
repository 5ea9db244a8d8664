/*
 * Binds the splash layout to an observable splash data object. The object's update-available state
 * controls the main progress bar, and a font is set on three label views. setData registers this
 * binding as a listener on the new object, stores it, sets bit 0x1 and schedules a rebind. Later
 * change notifications arrive through onFieldChange and onChangeData, which set the matching bit.
 * executeBindings snapshots and clears the bits under the lock, applies the fonts only on a full
 * invalidation, and recomputes the progress bar state whenever any bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public class SplashScreenBindingImpl extends SplashScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id into slots 5 to 7, and slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.label_one_tv, 5);
        sViewsWithIds.put(R.id.label_two_tv, 6);
        sViewsWithIds.put(R.id.icon_iv, 7);
    }

    public SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves registration slot 0 for the observed data object.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (ProgressBar) bindings[4]
            );
        this.activitySplashScreen.setTag(null);
        this.labelMobikulTv.setTag(null);
        this.labelOdooTv.setTag(null);
        this.labelPoweredByTv.setTag(null);
        this.mainProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 is the only one that reapplies the fonts.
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
        if (4 == variableId) {
            setData((app.mobile.store.main.data.splash.SplashData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(app.mobile.store.main.data.splash.SplashData Data) {
        // Registers before storing: the listener moves from the previous object to Data, and a
        // null Data only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.mobile.store.main.data.splash.SplashData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.mobile.store.main.data.splash.SplashData Data, int fieldId) {
        // Field id 0 is treated like a new object and sets 0x1, and id 15 sets the 0x2 bit; any
        // other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataUpdateAvailable = false;
        app.mobile.store.main.data.splash.SplashData data = mData;
        boolean updateNotAvailable = false;

        // Any of the three bits recomputes the flag. With null data, dataUpdateAvailable stays
        // false, so updateNotAvailable is true; if isUpdateAvailable() returns true,
        // updateNotAvailable is false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.updateAvailable
                    dataUpdateAvailable = data.isUpdateAvailable();
                }


                // read !(data.updateAvailable)
                updateNotAvailable = !(dataUpdateAvailable);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The fonts depend on no variable, so they are set only when the full-rebind bit is
            // present, not on data changes.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setFont(this.labelMobikulTv, "fonts/gill_sans_mt.ttf");
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setFont(this.labelOdooTv, "fonts/gill_sans_mt.ttf");
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setFont(this.labelPoweredByTv, "fonts/gill_sans_mt.ttf");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The negated update flag is passed with View.VISIBLE to the helper each time any of
            // the three bits is set.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setVisibility(this.mainProgressBar, updateNotAvailable, View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.updateAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
