/*
 * Binds the item_bag layout for one cart row. It holds that layout's delete icon, header, product
 * image and quantity button, along with the row's cart item, handler, login and wishlist flags,
 * and list position. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding. A concrete subclass must implement the abstract setters that store these values
 * and refresh the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class BagItemBinding extends ViewDataBinding {

    public final AppCompatImageView deleteIv;
    public final RelativeLayout header;
    public final AppCompatImageView productIv;
    public final AppCompatButton qtyBtn;

    // Data fields
    protected app.cart.CartItem mData;
    protected app.bag.BagItemHandler mHandler;
    protected boolean mIsLoggedIn;
    protected boolean mWishlistEnabled;
    protected int mPosition;

    /**
     * Only a subclass can call this, passing the views it located in the layout. The four view
     * fields are final, so they are fixed for the binding's lifetime.
     */
    protected BagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView deleteIv, RelativeLayout header, AppCompatImageView productIv, AppCompatButton qtyBtn) {
        super(_bindingComponent, _root, _localFieldCount);


        // Data binding fields init
        this.deleteIv = deleteIv;
        this.header = header;
        this.productIv = productIv;
        this.qtyBtn = qtyBtn;
    }

    @NonNull
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload fills in the default binding component. The two-argument form then
        // inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_bag,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bag,
                null, false, bindingComponent);
    }

    public static BagItemBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast relies on root coming from item_bag, the layout id that ViewDataBinding.bind is
        // given to choose the matching binding.
        return (BagItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_bag);
    }

    public app.cart.CartItem getData() {
        return mData;
    }

    /**
     * The setters are abstract so the subclass decides how a new value reaches the views. Each
     * getter just returns the last value stored in its protected field.
     */
    public abstract void setData(@Nullable app.cart.CartItem data);
    public app.bag.BagItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable app.bag.BagItemHandler handler);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public abstract void setIsLoggedIn(boolean isLoggedIn);
    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    public abstract void setWishlistEnabled(boolean wishlistEnabled);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int position);

}
