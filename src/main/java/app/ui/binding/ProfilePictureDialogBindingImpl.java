/*
 * Loads the customer profile image URL from CustomerHelper into the dialog's image view whenever a
 * full rebind runs. invalidateAll sets bit 4 and requests a rebind; executeBindings clears the
 * flags under a lock and loads the image only when that bit is present. The handler and
 * customer-name setters only store their values, because no binding step reads them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvilia.mobikul.odoo.R;

import com.lorvilia.mobikul.odoo.helper.ViewHelper;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import app.store.client.main.handler.account.ProfilePictureHandler;

public class ProfilePictureDialogBindingImpl extends ProfilePictureDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 4, so the first
     * pass loads the image.
     */
    private long mDirtyFlags = -1L;

    public ProfilePictureDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two bound views: index 0 is the root frame and index 1 is the image view given to the
        // base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProfilePictureDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        profilePicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setHandler((ProfilePictureHandler) variable);
        } else if (25 == variableId) {
            setCustomerName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ProfilePictureHandler Handler) {
        // No dirty bit or rebind is needed, since executeBindings never reads the handler.
        this.mHandler = Handler;
    }

    @Override
    public void setCustomerName(@Nullable String CustomerName) {
        this.mCustomerName = CustomerName;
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
        if ((dirtyFlags & 4) != 0) {
            // The URL is looked up through the root view's context at bind time, and the
            // ic_men_avatar drawable and DiskCacheStrategy.NONE are passed along with it to
            // ViewHelper.
            ViewHelper.setImageUrl(this.profilePicture, CustomerHelper.getCustomerProfileImage(getRoot().getContext()), ViewDataBinding.getDrawableFromResource(this.profilePicture, R.drawable.ic_men_avatar), DiskCacheStrategy.NONE, true, null);
        }
    }
}
