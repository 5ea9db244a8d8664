/*
 * Binds a WishlistData object to a wishlist layout and chooses between a progress bar, an
 * empty-state view and the product RecyclerView. setData and observable change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, derives
 * the three visibilities and applies them. A single click listener, attached on full invalidation,
 * opens continue-shopping navigation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.data.wishlist.WishlistData;

import com.lorvilia.mobikul.odoo.helper.ShopNavigator;

/**
 * Concrete subclass of WishlistFragmentBinding that also handles its own button clicks as the
 * ClickHandler.
 */
public class WishlistBinding extends WishlistFragmentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views are located through binding tags; the RecyclerView at index 3
     * is handed to the superclass as wishlistProductRv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback123;
    // runtime flags
    private long mDirtyFlags = -1L;
    
    public WishlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, indexes 0 to 4, for the private constructor to
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WishlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.wishlistProductRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first pass sets every visibility and attaches
        // mCallback123 to the button.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 means full rebind and 0x1 means the data changed; executeBindings tests
                // both together with mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted, because this binding has no handler variable; any other
        // id returns false.
        boolean variableSet = true;
        // data
        if (4 == variableId) {
            setData((WishlistData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WishlistData Data) {
        // Moves observable slot 0 to the new data so its change notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((WishlistData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(WishlistData Data, int fieldId) {
        // 0 means any property of the data changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications carrying a nonzero field id set no bit here and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets changes made during binding set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistData data = mData;
        boolean dataNotNull = false;
        boolean dataNull = false;
        boolean wishlistEmpty = false;
        int emptyViewVisibility = 0;
        int wishlistProductRvAndroidVisibility = 0;
        int dataWishlistCount = 0;
        int mboundView4AndroidVisibility = 0;
        boolean dataWishlistCountZero = false;

        if ((dirtyFlags & 0x3L) != 0) {
            dataNotNull = (data) != (null);
            dataNull = (data) == (null);
            // Local bit 0x8 records non-null data and gates the wishlist count read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The progress bar is visible only while data is null.
            mboundView4AndroidVisibility = dataNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if (data != null) {
                // read data.getWishlistCount()
                dataWishlistCount = data.getWishlistCount();
            }


            // read (data.getWishlistCount()) == (0)
            dataWishlistCountZero = (dataWishlistCount) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Empty means data is present with a count of 0, and null data is never empty. For
            // example, null data shows the progress bar, keeps the RecyclerView visible and hides
            // the empty view. A count of 0 shows the empty view and hides the list. A count of 5
            // shows the list.
            wishlistEmpty = dataNotNull ? dataWishlistCountZero : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(wishlistEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            emptyViewVisibility = wishlistEmpty ? View.VISIBLE : View.GONE;
            wishlistProductRvAndroidVisibility = wishlistEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(emptyViewVisibility);
            this.mboundView4.setVisibility(mboundView4AndroidVisibility);
            this.wishlistProductRv.setVisibility(wishlistProductRvAndroidVisibility);
        }
        // The button listener is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback123);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is ignored because mCallback123 is the only listener; any click opens
        // continue shopping with the root view's context.
        ShopNavigator.continueShopping(getRoot().getContext());
    }
}
