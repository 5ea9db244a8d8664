/*
 * Binds a product list item. It fills the product image, name, and regular and reduced price
 * views, plus a wishlist button, from a ProductData, and it routes clicks on the row and on the
 * wishlist button to a ProductGridHandler. Setters for data, handler, login state and wishlist
 * flag record a dirty bit and request a rebind. The data object is also observed, so its own
 * change notices set bits through onFieldChange. executeBindings then takes the mask and
 * recomputes only the affected views: price text, style and strikethrough from data; the wishlist
 * icon from the added-to-wishlist flag; and button visibility from login state and the wishlist
 * flag together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public class ProductItemBinding extends ProductListItemBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceUnitTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceReduceTv;
    @NonNull
    private final android.widget.ImageButton wishlistBtn;
    @Nullable
    private final android.view.View.OnClickListener wishlistCallback;
    @Nullable
    private final android.view.View.OnClickListener viewProductCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 6 bound views; indexes 1 and 2 go to the superclass as
        // productImage and productName, and the rest are kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0 holds the ProductData registered in setData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.priceUnitTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.priceUnitTv.setTag(null);
        this.priceReduceTv = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.priceReduceTv.setTag(null);
        this.wishlistBtn = (android.widget.ImageButton) bindings[5];
        this.wishlistBtn.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // listeners
        this.wishlistCallback = new app.ui.callback.ClickCallback(this, 2);
        this.viewProductCallback = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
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
        // An unknown id returns false. Ids 32 and 14 unbox a Boolean, so passing null for them
        // throws NullPointerException.
        if (44 == variableId) {
            setSliderMode((String) variable);
        } else if (4 == variableId) {
            setData((app.shop.mobile.base.model.product.ProductData) variable);
        } else if (3 == variableId) {
            setHandler((app.featured.wishlist.ProductGridHandler) variable);
        } else if (32 == variableId) {
            setIsLoggedIn((Boolean) variable);
        } else if (14 == variableId) {
            setWishlistEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSliderMode(@Nullable String sliderMode) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no view
        // refreshes when it changes.
        this.mSliderMode = sliderMode;
    }

    @Override
    public void setData(@Nullable app.shop.mobile.base.model.product.ProductData Data) {
        // Registers Data in local slot 0 before storing it, so property-change notices from this
        // object reach onFieldChange; a later call moves the registration to the new object.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.featured.wishlist.ProductGridHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings; both click branches read mHandler when the
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((app.shop.mobile.base.model.product.ProductData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(app.shop.mobile.base.model.product.ProductData Data, int fieldId) {
        // fieldId 0 sets the same bit as setData, so every data-derived view refreshes. Id 37 sets
        // only 0x20, which reruns just the wishlist-icon work. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 data, 0x4 handler, 0x8 isLoggedIn, 0x10 wishlistEnabled,
    // 0x20 data.addedToWishlist, 0x40 full rebind
    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock keeps a concurrent setter's bit for the
        // next pass rather than dropping it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPriceUnit = null;
        java.lang.String dataThumbnail = null;
        java.lang.String dataName = null;
        boolean dataAddedToWishlist = false;
        java.lang.String priceUnitTextStyle = null;
        java.lang.String dataPriceReduce = null;
        boolean dataPriceReduceIsEmpty = false;
        boolean priceReduceVisible = false;
        android.graphics.drawable.Drawable priceUnitTvBackground = null;
        int wishlistBtnVisibility = 0;
        android.graphics.drawable.Drawable wishlistIcon = null;
        app.shop.mobile.base.model.product.ProductData data = mData;
        app.featured.wishlist.ProductGridHandler handler = mHandler;
        boolean isLoggedIn = mIsLoggedIn;
        boolean wishlistEnabled = mWishlistEnabled;

        // Mask 0x61 is data, the 0x20 bit or full rebind; the inner 0x41 test skips the price and
        // name reads when only 0x20 is set.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (data != null) {
                    // read data.priceUnit
                    dataPriceUnit = data.getPriceUnit();
                    // read data.thumbnail
                    dataThumbnail = data.getThumbNail();
                    // read data.priceReduce
                    dataPriceReduce = data.getPriceReduce();
                    // read data.name
                    dataName = data.getName();
                }
                // A null data or null priceReduce leaves dataPriceReduceIsEmpty false, so it is
                // treated like a present reduced price: the reduced view is visible and the
                // regular price gets the strikethrough background.
                if (dataPriceReduce != null) {
                    // read data.priceReduce.isEmpty()
                    dataPriceReduceIsEmpty = dataPriceReduce.isEmpty();
                }
                if (dataPriceReduceIsEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
                priceReduceVisible = !dataPriceReduceIsEmpty;
                if (!dataPriceReduceIsEmpty) {
                    // the regular price is struck through while a reduced price is shown
                    priceUnitTvBackground = ViewDataBinding.getDrawableFromResource(priceUnitTv, R.drawable.bg_strikethrough);
                }
                // Example: priceReduce "" gives isEmpty true, so the reduced view is hidden, the
                // background stays null and the regular price is bold; priceReduce "9.99" gives
                // the strikethrough, normal style and a visible reduced price.
                if (dataPriceReduceIsEmpty) {
                    priceUnitTextStyle = "bold";
                } else {
                    priceUnitTextStyle = "normal";
                }
            }
            // Read outside the 0x41 test because bit 0x20 alone must still refresh the icon.
            if (data != null) {
                // read data.addedToWishlist
                dataAddedToWishlist = data.isAddedToWishlist();
            }
            if (dataAddedToWishlist) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            // A null data object counts as not added and gets the not-added icon.
            wishlistIcon = ViewDataBinding.getDrawableFromResource(wishlistBtn, dataAddedToWishlist ? R.drawable.ic_vector_wishlist_red_24dp : R.drawable.ic_vector_wishlist_grey_24dp);
        }
        // Mask 0x58 is login state, wishlist flag or full rebind.
        if ((dirtyFlags & 0x58L) != 0) {
            if (isLoggedIn) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // the wishlist button is only shown to logged-in users
            if (!isLoggedIn) {
                wishlistEnabled = false;
            }
            // Example: isLoggedIn false with wishlistEnabled true forces the local copy to false,
            // so the button is GONE; only both true gives VISIBLE. The field mWishlistEnabled
            // keeps its own value.
            if (wishlistEnabled) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            if (wishlistEnabled) {
                wishlistBtnVisibility = android.view.View.VISIBLE;
            } else {
                wishlistBtnVisibility = android.view.View.GONE;
            }
        }

        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(viewProductCallback);
            this.wishlistBtn.setOnClickListener(wishlistCallback);
        }
        // All data-derived views are written together even if only one value changed; a null
        // background here removes any earlier strikethrough.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceUnitTv, priceUnitTvBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitTv, dataPriceUnit);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setTextStyle(this.priceUnitTv, priceUnitTextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceReduceTv, dataPriceReduce);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setVisibility(this.priceReduceTv, priceReduceVisible, View.VISIBLE);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.productImage,
                    dataThumbnail
                    , ViewDataBinding.getDrawableFromResource(productImage, R.drawable.ic_vector_odoo_placeholder_grey400_48dp)
                    , null
                    , false
                    , com.lorvilia.mobikul.odoo.helper.ImageHelper.ImageType.PRODUCT_GENERIC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataName);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.wishlistBtn.setVisibility(wishlistBtnVisibility);
        }
        // Also runs when only 0x20 is set, so a wishlist change swaps the icon without rewriting
        // the text views.
        if ((dirtyFlags & 0x61L) != 0) {

            com.lorvilia.mobikul.odoo.helper.ViewHelper.srcCompat(this.wishlistBtn, wishlistIcon);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at click time; with none set a click does nothing. Source 1 is the
        // row and source 2 the wishlist button, which also passes the clicked view on.
        app.featured.wishlist.ProductGridHandler handler = mHandler;
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {

                    handler.viewProduct();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {

                    handler.onClickWishlistIcon(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x40; every test in executeBindings includes 0x40, so the
            // next pass writes all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
