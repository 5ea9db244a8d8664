/*
 * Loads a banner's URL into a single image inside a card and forwards image clicks to a handler.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock, and it updates only the views whose bits are set.
 * Bit 0x1 marks the handler, 0x2 the data and 0x4 a full refresh. The constructor sets 0x4 through
 * invalidateAll, so the first pass both loads the image and attaches the listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.featured.wishlist.BannerHandler;
import app.ui.callback.ClickCallback;
import app.model.home.BannerData;

public class BannerBindingImpl extends ItemViewPagerHomeBannerBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the card root, and index 1 is the image passed to the
        // superclass as bannerImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.bannerImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags, rather than OR-ing them, drops any pending bits. That is
            // harmless because 0x4 alone passes both the 0x6 and 0x4 tests in executeBindings, so
            // every view is refreshed.
            mDirtyFlags = 0x4L;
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
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        // localize variables for thread safety
        // dataHandler
        BannerHandler dataHandler = mHandler;
        // dataHandler != null
        boolean dataHandlerJavaLangObjectNull = false;


        dataHandlerJavaLangObjectNull = (dataHandler) != (null);
        // mHandler is read when the click arrives, so a handler set after binding is used without
        // a rebind. While no handler is bound, the click does nothing.
        if (dataHandlerJavaLangObjectNull) {


            dataHandler.onClickBanner();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 routes to setHandler and id 4 to setData. Any other id returns false, and a value
        // of the wrong type fails the cast.
        if (3 == variableId) {
            setHandler((BannerHandler) variable);
        } else if (4 == variableId) {
            setData((BannerData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable BannerHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable BannerData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataHandler
        BannerHandler dataHandler = mHandler;
        // dataData
        BannerData dataData = mData;
        String dataDataUrl = null;
        // Mask 0x6 matches a data change or a full refresh. If data is null, the URL stays null
        // and is still handed to the image helper.
        if ((dirtyFlags & 0x6L) != 0) {


            if (dataData != null) {
                // read data.url
                dataDataUrl = dataData.getUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.bannerImage, dataDataUrl, null, null, false, com.lorvilia.mobikul.odoo.helper.ImageHelper.ImageType.BANNER_SIZE_GENERIC);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Setting the handler raises only 0x1, which no test here matches. The listener is
            // therefore attached only on a full refresh.
            this.bannerImage.setOnClickListener(mCallback15);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
