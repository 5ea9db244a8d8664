/*
 * Abstract data-binding base for the fragment_account layout, holding its three views with ids and
 * five bound variables: a customer name, a handler and three flags. The static bind and inflate
 * factories all resolve to that layout through ViewDataBinding, and each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Getters only read the protected fields, while the setters are abstract, so storing a value and
 * scheduling a rebind is left to a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.checkout.shipping.AccountPageHandler;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountFragmentBinding extends ViewDataBinding {
    
    /**
     * Bound variables behind the getters; until a setter runs they keep Java defaults, null for
     * the name and handler and false for the three flags.
     */
    protected String mCustomerName;
    protected AccountPageHandler mHandler;
    protected boolean mIsEmailVerified;
    protected boolean mIsRequestForProfileImage;
    protected boolean mWishlistEnabled;
    public final CircleImageView customerProfileImage;
    public final AppCompatImageView profileBanner;
    public final FrameLayout profileImageContainer;
    
    /**
     * The view fields are assigned once here and are final; localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observable fields from it.
     */
    protected AccountFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount, final CircleImageView customerProfileImage, final AppCompatImageView profileBanner, final FrameLayout profileImageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.customerProfileImage = customerProfileImage;
        this.profileBanner = profileBanner;
        this.profileImageContainer = profileImageContainer;
    }
    
    @Deprecated
    public static AccountFragmentBinding bind(final View view, final Object bindingComponent) {
        // ViewDataBinding.bind returns the base type, so the cast narrows it; it relies on view
        // having been inflated from fragment_account.
        return (AccountFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_account);
    }
    
    public static AccountFragmentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AccountFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_account, viewGroup, attachToRoot, bindingComponent);
    }
    
    public static AccountFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AccountFragmentBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated detached and the
        // caller must add the root view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_account, null, false, bindingComponent);
    }
    
    public static AccountFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public String getCustomerName() {
        return this.mCustomerName;
    }
    
    public AccountPageHandler getHandler() {
        return this.mHandler;
    }
    
    public boolean getIsEmailVerified() {
        return this.mIsEmailVerified;
    }
    
    public boolean getIsRequestForProfileImage() {
        return this.mIsRequestForProfileImage;
    }
    
    public boolean getWishlistEnabled() {
        return this.mWishlistEnabled;
    }
    
    public abstract void setCustomerName(final String customerName);
    
    public abstract void setHandler(final AccountPageHandler handler);
    
    public abstract void setIsEmailVerified(final boolean isEmailVerified);
    
    public abstract void setIsRequestForProfileImage(final boolean isRequestForProfileImage);
    
    public abstract void setWishlistEnabled(final boolean wishlistEnabled);
}
