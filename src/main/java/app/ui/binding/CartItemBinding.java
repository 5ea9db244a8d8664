/*
 * Binds one cart row. It maps the row's twelve views, fills them with a CartItem's name, message,
 * prices, discount, total, quantity and thumbnail, shows the wishlist button only when allowed,
 * and routes four view clicks to a BagItemHandler. Each setter stores its variable, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 1 marks a new or changed
 * item, 4 the handler, 8 login state, 16 the wishlist switch, 32 a field-30 item change, and 64 a
 * full refresh.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.callback.ClickCallback;
import app.bag.BagItemHandler;
import app.cart.CartItem;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class CartItemBinding extends BagItemBinding implements ClickCallback.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatTextView mboundView10;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView5;
    private final Button mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView8;
    private final CardView mboundView0;
    private final AppCompatTextView mboundView9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 64.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits, which is harmless because bit 64 is
            // in every mask executeBindings tests.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setPosition(((Integer) variable).intValue());
        } else if (4 == variableId) {
            setData((CartItem) variable);
        } else if (3 == variableId) {
            setHandler((BagItemHandler) variable);
        } else if (32 == variableId) {
            setIsLoggedIn(((Boolean) variable).booleanValue());
        } else if (14 == variableId) {
            setWishlistEnabled(((Boolean) variable).booleanValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id header at index 11 of the array the constructor receives.
        sViewsWithIds.put(R.id.header, 11);
    }

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 12 views into an array indexed 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2, 11, 1 and 4 go to the parent's views. The count 1 matches the single observed
        // CartItem at slot 0.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[11], (AppCompatImageView) bindings[1], (AppCompatButton) bindings[4]);
        this.deleteIv.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productIv.setTag(null);
        this.qtyBtn.setTag(null);
        setRootTag(root);
        // Each ClickCallback carries a source id that _internalCallbackOnClick switches on: 1 view
        // product, 2 delete, 3 change quantity, 4 add to wishlist.
        this.mCallback13 = new ClickCallback(this, 4);
        this.mCallback11 = new ClickCallback(this, 2);
        this.mCallback12 = new ClickCallback(this, 3);
        this.mCallback10 = new ClickCallback(this, 1);
        // Marks everything dirty so the first pass also attaches the listeners and fonts, which
        // run only under bit 64.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the CartItem registered in setData, is observed; any other slot reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((CartItem) object, fieldId);
    }

    /**
     * Field id 0 means the whole item changed and sets bit 1, redoing every item-derived view.
     * Field id 30 sets only bit 32, which refreshes just the quantity text. Every other field id
     * is ignored.
     */
    private boolean onChangeData(CartItem Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 30) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void setData(@Nullable CartItem Data) {
        // Re-registering slot 0 moves observation from the previous item to this one, so the old
        // item's changes stop dirtying this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BagItemHandler Handler) {
        // Bit 4 is in none of the masks executeBindings checks, so a new handler changes no view;
        // the click callbacks read mHandler when clicked.
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Stored without a dirty bit or rebind, and executeBindings does not read it.
        this.mPosition = Position;
    }

    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads mHandler at click time, so a null handler makes the click do nothing.
        switch (sourceId) {
            case 1: {
                BagItemHandler handler = this.mHandler;
                if (handler != null) {
                    handler.viewProduct();
                }
                break;
            }
            case 2: {
                BagItemHandler handler = this.mHandler;
                if (handler != null) {
                    handler.deleteItem();
                }
                break;
            }
            case 3: {
                BagItemHandler handler = this.mHandler;
                if (handler != null) {
                    handler.changeQty();
                }
                break;
            }
            case 4: {
                BagItemHandler handler = this.mHandler;
                if (handler != null) {
                    handler.addToWishlist();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter that runs mid-binding set
            // fresh bits and trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartItem data = this.mData;
        BagItemHandler handler = this.mHandler;
        boolean isLoggedIn = this.mIsLoggedIn;
        boolean wishlistEnabled = this.mWishlistEnabled;
        String txtQty;
        String total;
        String priceReduce;
        boolean priceReduceVisible;
        Drawable strikethroughBackground;
        String message;
        String productName;
        String priceUnit;
        String thumbNail;
        String discount;
        // 97 is bits 64, 32 and 1. Example: a field-30 change leaves dirtyFlags at 32. Then 97 &
        // 32 is nonzero, so the quantity text is recomputed, while 65 & 32 is zero, so the other
        // item fields are skipped.
        if ((97 & dirtyFlags) != 0) {
            // With a null item the quantity string is formatted with 0.
            txtQty = this.qtyBtn.getResources().getString(R.string.qty_x_int, data != null ? data.getQty() : 0);
            if ((65 & dirtyFlags) != 0) {
                if (data != null) {
                    total = data.getTotal();
                    message = data.getMessage();
                    productName = data.getProductName();
                    priceUnit = data.getPriceUnit();
                    thumbNail = data.getThumbNail();
                    discount = data.getDiscount();
                    priceReduce = data.getPriceReduce();
                } else {
                    priceReduce = null;
                    total = null;
                    message = null;
                    productName = null;
                    priceUnit = null;
                    thumbNail = null;
                    discount = null;
                }
                // Only a non-null empty priceReduce counts as empty. A null one, including from a
                // null item, leaves priceReduceVisible true and the strikethrough background
                // applied.
                boolean priceReduceEmpty = false;
                if (priceReduce != null) {
                    priceReduceEmpty = priceReduce.isEmpty();
                }
                if ((65 & dirtyFlags) != 0) {
                    if (priceReduceEmpty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // a reduced price shows itself and strikes through the unit price
                priceReduceVisible = !priceReduceEmpty;
                strikethroughBackground = priceReduceEmpty ? null : getDrawableFromResource(this.mboundView8, R.drawable.bg_strikethrough);
            } else {
                message = null;
                productName = null;
                priceUnit = null;
                strikethroughBackground = null;
                total = null;
                priceReduce = null;
                thumbNail = null;
                discount = null;
                priceReduceVisible = false;
            }
        } else {
            message = null;
            productName = null;
            priceUnit = null;
            strikethroughBackground = null;
            total = null;
            priceReduce = null;
            txtQty = null;
            thumbNail = null;
            discount = null;
            priceReduceVisible = false;
        }
        // 88 is bits 64, 16 and 8: a full refresh or a change in login state or the wishlist
        // switch.
        if ((88 & dirtyFlags) != 0) {
            if (isLoggedIn) {
                dirtyFlags |= 256;
            } else {
                dirtyFlags |= 128;
            }
        }
        int wishlistVisibility;
        if ((88 & dirtyFlags) != 0) {
            // the wishlist button shows only for logged-in users with the wishlist enabled
            if (!isLoggedIn) {
                // Overwrites only the local copy, so mWishlistEnabled keeps its value. Example:
                // logged out with the wishlist enabled gives GONE, and both true gives VISIBLE.
                wishlistEnabled = false;
            }
            if ((88 & dirtyFlags) != 0) {
                if (wishlistEnabled) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (wishlistEnabled) {
                wishlistVisibility = View.VISIBLE;
            } else {
                wishlistVisibility = View.GONE;
            }
        } else {
            wishlistVisibility = 0;
        }
        // Listeners and fonts depend on no variable, so they are set only on a full refresh.
        if ((64 & dirtyFlags) != 0) {
            this.deleteIv.setOnClickListener(this.mCallback11);
            ViewHelper.setFont(this.mboundView3, "fonts/gill_sans_mt.ttf");
            ViewHelper.setFont(this.mboundView5, "fonts/gill_sans_mt.ttf");
            this.mboundView6.setOnClickListener(this.mCallback13);
            this.productIv.setOnClickListener(this.mCallback10);
            this.qtyBtn.setOnClickListener(this.mCallback12);
            ViewHelper.setFont(this.qtyBtn, "fonts/gill_sans_mt.ttf");
        }
        // 65 covers a full refresh or a new item. A null background clears the strikethrough on
        // mboundView8 before its unit-price text is set.
        if ((65 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, total);
            TextViewBindingAdapter.setText(this.mboundView3, productName);
            TextViewBindingAdapter.setText(this.mboundView5, message);
            TextViewBindingAdapter.setText(this.mboundView7, priceReduce);
            ViewHelper.setVisibility(this.mboundView7, priceReduceVisible, View.VISIBLE);
            ViewBindingAdapter.setBackground(this.mboundView8, strikethroughBackground);
            TextViewBindingAdapter.setText(this.mboundView8, priceUnit);
            TextViewBindingAdapter.setText(this.mboundView9, discount);
            ViewHelper.setImageUrl(this.productIv, thumbNail, getDrawableFromResource(this.productIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageHelper.ImageType.PRODUCT_SMALL);
        }
        if ((88 & dirtyFlags) != 0) {
            this.mboundView6.setVisibility(wishlistVisibility);
        }
        // Written under 97 rather than 65 so that a field-30 change updates the quantity text
        // alone.
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.qtyBtn, txtQty);
        }
    }
}
