/*
 * Concrete binding for a product grid item: it shows a product's image, name and prices, sizes the
 * root by slider mode, picks the wishlist icon and visibility, and forwards taps to a
 * ProductGridHandler. Each setter and each observed change of the bound ProductData sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits, then recomputes
 * only the groups whose masks they hit. Bit 0x40 from invalidateAll is in every mask, so a full
 * pass refreshes everything and also attaches the click listeners, while the handler itself is
 * read when a tap happens, not at bind time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.callback.ClickCallback;
import app.featured.wishlist.ProductGridHandler;
import app.shop.mobile.base.model.product.ProductData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class ProductItemBindingImpl extends ProductGridItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.ImageButton wishlistButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceUnitView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceReduceView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallbackViewProduct;
    @NonNull
    private final android.view.View.OnClickListener mCallbackWishlist;
    /**
     * Bits: 0x1 data, 0x2 slider mode, 0x4 handler, 0x8 logged-in flag, 0x10 wishlist flag, 0x20
     * data property 37, 0x40 invalidateAll; starting at -1 keeps all set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 views: index 0 root, 1 image and 3 name (held by the base class), 2 wishlist button, 4
        // unit price, 5 reduced price.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, 
                           @NonNull View view,
                           @NonNull Object[] bindings) {
        // One local field, the ProductData observed at slot 0.
        super(bindingComponent, view, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Initialize members with bindings.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.wishlistButton = (android.widget.ImageButton) bindings[2];
        this.wishlistButton.setTag(null);
        this.priceUnitView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.priceUnitView.setTag(null);
        this.priceReduceView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.priceReduceView.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        setRootTag(view);
        // listeners
        mCallbackWishlist = new ClickCallback(this, 2);
        mCallbackViewProduct = new ClickCallback(this, 1);
        // Schedules the first pass, which is the one that attaches the click listeners (mask
        // 0x40).
        invalidateAll();
    }

    @UiThread
    private boolean onChangeData(@Nullable ProductData data, int fieldId) {
        // Field id 0 is a whole-object change and dirties every data-derived view; field 37 sets
        // 0x20, which refreshes only the wishlist icon; other properties return false and are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 passes the tapped view to onClickWishlistIcon and id 1 calls viewProduct; with no
        // handler set the tap does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                app.featured.wishlist.ProductGridHandler handler = mHandler;

                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickWishlistIcon(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                app.featured.wishlist.ProductGridHandler handler = mHandler;

                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.viewProduct();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; bits set during the view updates wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sliderMode
        java.lang.String sliderMode = mSliderMode;
        // sliderMode.equals("default")
        boolean sliderModeEqualsDefault = false;
        // width of the root layout, -1 unless the slider mode is "default"
        float rootLayoutWidth = 0f;
        // data
        ProductData data = mData;
        // handler
        ProductGridHandler handler = mHandler;
        // isLoggedIn
        boolean isLoggedIn = mIsLoggedIn;
        // wishlistEnabled
        boolean wishlistEnabled = mWishlistEnabled;
        // data.getPriceUnit()
        java.lang.String dataGetPriceUnit = null;
        // data.getThumbNail()
        java.lang.String dataGetThumbNail = null;
        // data.getPriceReduce()
        java.lang.String dataGetPriceReduce = null;
        // data.getName()
        java.lang.String dataGetName = null;
        // data.getPriceReduce().isEmpty()
        boolean priceReduceEmpty = false;
        // !priceReduceEmpty
        boolean priceReduceVisible = false;
        // priceReduceEmpty ? null : strikethrough background
        Drawable priceUnitBackground = null;
        // priceReduceEmpty ? "bold" : "normal"
        java.lang.String priceUnitTextStyle = null;
        // data.isAddedToWishlist()
        boolean dataIsAddedToWishlist = false;
        // dataIsAddedToWishlist ? red icon : grey icon
        Drawable wishlistIcon = null;
        // wishlist button visibility
        int wishlistButtonVisibility = 0;

        // 0x42 is slider mode or invalidate. A null mode counts as not "default" and gives width
        // -1, as does any other text; "default" uses the product_container_small dimension.
        if ((dirtyFlags & 0x42L) != 0) {
            if (sliderMode != null) {
                // read sliderMode.equals("default")
                sliderModeEqualsDefault = sliderMode.equals("default");
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (sliderModeEqualsDefault) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read sliderMode.equals("default") ? rootLayout.getResources().getDimension(R.dimen.product_container_small) : -1
            rootLayoutWidth = ((sliderModeEqualsDefault) ? (rootLayout.getResources().getDimension(R.dimen.product_container_small)) : (-1.0f));
        }
        // 0x61 is data, property 37 or invalidate. A property-37 change alone gives 0x20, which
        // skips the 0x41 price block below and refreshes only the wishlist icon.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // Null data leaves every text null and the wishlist flag false, so the grey icon
                // is chosen.
                if (data != null) {
                    // read data.getPriceUnit()
                    dataGetPriceUnit = data.getPriceUnit();
                    // read data.getThumbNail()
                    dataGetThumbNail = data.getThumbNail();
                    // read data.getPriceReduce()
                    dataGetPriceReduce = data.getPriceReduce();
                    // read data.getName()
                    dataGetName = data.getName();
                }
                // A null reduced price counts as not empty, so it stays visible with a
                // struck-through unit price in normal style; "" hides it and bolds the unit price;
                // a value such as "9.99" is shown with the unit price struck through.
                if (dataGetPriceReduce != null) {
                    // read data.getPriceReduce().isEmpty()
                    priceReduceEmpty = dataGetPriceReduce.isEmpty();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (priceReduceEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                priceReduceVisible = !priceReduceEmpty;
                // the unit price is struck through when a reduced price is shown
                priceUnitBackground = ((!priceReduceEmpty) ? (ViewDataBinding.getDrawableFromResource(priceUnitView, R.drawable.bg_strikethrough)) : (null));
                // read priceReduceEmpty ? "bold" : "normal"
                priceUnitTextStyle = ((priceReduceEmpty) ? ("bold") : ("normal"));
            }
            // Read outside the 0x41 block so a property-37 change on its own still picks up the
            // current wishlist state.
            if (data != null) {
                // read data.isAddedToWishlist()
                dataIsAddedToWishlist = data.isAddedToWishlist();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (dataIsAddedToWishlist) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read data.isAddedToWishlist() ? R.drawable.ic_vector_wishlist_red_24dp : R.drawable.ic_vector_wishlist_grey_24dp
            wishlistIcon = ViewDataBinding.getDrawableFromResource(wishlistButton, ((dataIsAddedToWishlist) ? (R.drawable.ic_vector_wishlist_red_24dp) : (R.drawable.ic_vector_wishlist_grey_24dp)));
        }

        // 0x58 is the logged-in flag, the wishlist flag or invalidate.
        if ((dirtyFlags & 0x58L) != 0) {
            if (isLoggedIn) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // the wishlist is only offered to logged in users
            if (!isLoggedIn) {
                // Only the local copy is cleared, so mWishlistEnabled keeps its value: logged out
                // gives GONE either way, logged in with the flag true gives VISIBLE, logged in
                // with it false gives GONE.
                wishlistEnabled = false;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (wishlistEnabled) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read wishlistEnabled ? VISIBLE : GONE
            wishlistButtonVisibility = ((wishlistEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on invalidate passes; the same ClickCallback objects stay on the views
            // afterwards.
            this.rootLayout.setOnClickListener(mCallbackViewProduct);
            this.wishlistButton.setOnClickListener(mCallbackWishlist);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewHelper.setLayoutWidth(this.rootLayout, rootLayoutWidth);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.wishlistButton.setVisibility(wishlistButtonVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewHelper.srcCompat(this.wishlistButton, wishlistIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // These views change with data or invalidate only, not with a property-37 change.
            ViewBindingAdapter.setBackground(this.priceUnitView, priceUnitBackground);
            TextViewBindingAdapter.setText(this.priceUnitView, dataGetPriceUnit);
            ViewHelper.setTextStyle(this.priceUnitView, priceUnitTextStyle);
            TextViewBindingAdapter.setText(this.priceReduceView, dataGetPriceReduce);
            ViewHelper.setVisibility(this.priceReduceView, priceReduceVisible, View.VISIBLE);
            // Passes the thumbnail URL with the grey placeholder drawable and the generic product
            // image type.
            ViewHelper.setImageUrl(this.productImage, dataGetThumbNail, ViewDataBinding.getDrawableFromResource(productImage, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageHelper.ImageType.PRODUCT_GENERIC);
            TextViewBindingAdapter.setText(this.productName, dataGetName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x40, which every mask includes, so no group is skipped.
            mDirtyFlags = 0x40L;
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
        // Ids: 44 slider mode, 4 data, 3 handler, 32 logged-in, 14 wishlist flag; other ids return
        // false. A null passed for either boolean throws NullPointerException when unboxed.
        if (44 == variableId) {
            setSliderMode((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setData((app.shop.mobile.base.model.product.ProductData) variable);
        }
        else if (3 == variableId) {
            setHandler((app.featured.wishlist.ProductGridHandler) variable);
        }
        else if (32 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else if (14 == variableId) {
            setWishlistEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.shop.mobile.base.model.product.ProductData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable app.shop.mobile.base.model.product.ProductData Data) {
        // Moves observable slot 0 to the new ProductData before storing it, so onChangeData hears
        // changes from the new object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.featured.wishlist.ProductGridHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x4 is in no executeBindings mask, so this only records the change; clicks read
            // mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized (this) {
            // Bit 0x8 feeds the 0x58 visibility group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSliderMode(@Nullable java.lang.String SliderMode) {
        this.mSliderMode = SliderMode;
        synchronized (this) {
            // Bit 0x2 feeds the 0x42 width group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized (this) {
            // Bit 0x10 feeds the 0x58 visibility group, together with the logged-in flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

}
