/*
 * Binds the account page: a profile picture, a banner, a greeting, menu entries for dashboard,
 * account info, address book, orders and wishlist, seller entries and sign-out. Four setters mark
 * dirty bits (wishlistEnabled 0x1, customerName 0x2, handler 0x8, isEmailVerified 0x10), and
 * invalidateAll sets 0x20 for a full refresh. executeBindings takes and clears the mask under the
 * lock, first computes the visibility, greeting and icon for each pending group, then applies
 * them. Only a full refresh loads both images from CustomerHelper, decides seller visibility and
 * attaches the twelve click listeners. Each listener carries a source id from 1 to 12, which
 * _internalCallbackOnClick switches on to call the matching handler method.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.AccountPageHandler;
import app.config.BuildConfig;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBindingImpl extends AccountFragmentBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps profile_image_container to slot 21, the last of the 22 slots (0 to 21) that
        // mapBindings fills.
        sViewsWithIds.put(R.id.profile_image_container, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback119;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slots 3, 1 and 21. Slot 21 is the view found
        // through sViewsWithIds, and unlike customerProfileImage and profileBanner it gets no
        // setTag(null) below.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.customerProfileImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileBanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new app.ui.callback.ClickCallback(this, 9);
        mCallback112 = new app.ui.callback.ClickCallback(this, 5);
        mCallback108 = new app.ui.callback.ClickCallback(this, 1);
        mCallback117 = new app.ui.callback.ClickCallback(this, 10);
        mCallback113 = new app.ui.callback.ClickCallback(this, 6);
        mCallback109 = new app.ui.callback.ClickCallback(this, 2);
        mCallback118 = new app.ui.callback.ClickCallback(this, 11);
        mCallback114 = new app.ui.callback.ClickCallback(this, 7);
        mCallback110 = new app.ui.callback.ClickCallback(this, 3);
        mCallback115 = new app.ui.callback.ClickCallback(this, 8);
        mCallback111 = new app.ui.callback.ClickCallback(this, 4);
        mCallback119 = new app.ui.callback.ClickCallback(this, 12);
        // This first invalidateAll schedules the first pass, the only kind of pass in which images
        // load and listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x30, 0x20), so this
                // one bit redoes all views; assigning drops other pending bits, which it already
                // covers.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Variable ids: 14 wishlistEnabled, 25 customerName, 27 isRequestForProfileImage, 3
        // handler, 43 isEmailVerified; any other id returns false. The boolean casts unbox a
        // Boolean, so passing null for those ids throws a NullPointerException.
        if (14 == variableId) {
            setWishlistEnabled((boolean) variable);
        }
        else if (25 == variableId) {
            setCustomerName((String) variable);
        }
        else if (27 == variableId) {
            setIsRequestForProfileImage((boolean) variable);
        }
        else if (3 == variableId) {
            setHandler((AccountPageHandler) variable);
        }
        else if (43 == variableId) {
            setIsEmailVerified((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized(this) {
            // 0x1 is inside mask 0x21, so the next pass shows or hides the wishlist entry and its
            // divider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCustomerName(@Nullable String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized(this) {
            // 0x2 is inside mask 0x22, which rebuilds the greeting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsRequestForProfileImage(boolean IsRequestForProfileImage) {
        this.mIsRequestForProfileImage = IsRequestForProfileImage;
    }
    @Override
    public void setHandler(@Nullable AccountPageHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask tests 0x8, so no view changes here; the listeners read mHandler when clicked
            // and so use the new handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsEmailVerified(boolean IsEmailVerified) {
        this.mIsEmailVerified = IsEmailVerified;
        synchronized(this) {
            // 0x10 is inside mask 0x30, which swaps the account info icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setter running during this pass sets new bits
            // on mDirtyFlags and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // customerName
        java.lang.String customerName = mCustomerName;
        // handler
        app.checkout.shipping.AccountPageHandler handler = mHandler;
        // isEmailVerified
        boolean isEmailVerified = mIsEmailVerified;
        // wishlistEnabled
        boolean wishlistEnabled = mWishlistEnabled;
        // wishlistEnabled ? View.VISIBLE : View.GONE
        int wishlistEnabledVISIBLEGONE = 0;
        java.lang.String mboundView5AndroidStringHelloX = null;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableIcVectorAccountInfoGrey24dpWrapperMboundView7AndroidDrawableIcVectorHighPriorityRed24dpWrapper = null;
        // Runs on a wishlist change or a full refresh. Example: setWishlistEnabled(false) leaves
        // 0x1, and 0x1 & 0x21 = 1, so the value becomes View.GONE, and the 0x21 apply step below
        // hides the entry and its divider.
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // The branch bits 0x40 to 0x2000 set in these blocks go on the local copy only and
                // leave mDirtyFlags unchanged.
                if (wishlistEnabled) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // wishlistEnabled ? View.VISIBLE : View.GONE
            wishlistEnabledVISIBLEGONE = wishlistEnabled ? View.VISIBLE : View.GONE;
        }
        // Formats the hello_x_ string with customerName as its argument; the result is applied to
        // mboundView5 in the 0x22 apply step.
        if ((dirtyFlags & 0x22L) != 0) {
            // mboundView5.getResources().getString(R.string.hello_x_, customerName)
            mboundView5AndroidStringHelloX = mboundView5.getResources().getString(R.string.hello_x_, customerName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                // safeUnbox reads a null isMarketplace as false.
                if (ViewDataBinding.safeUnbox(BuildConfig.isMarketplace)) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // Seller status comes from CustomerHelper with the root view's context, and it is
                // checked only when isMarketplace is true, because && stops at a false left side.
                if (ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext())) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs on a verification change or a full refresh. Example: setIsEmailVerified(false)
        // leaves 0x10, and 0x10 & 0x30 = 0x10, so the red high-priority icon is chosen, while 0x10
        // & 0x21 and 0x10 & 0x22 are 0, so the wishlist entry and greeting keep their state.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (isEmailVerified) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // isEmailVerified ? account info icon : high priority icon
            mboundView7AndroidDrawableIcVectorAccountInfoGrey24dpWrapperMboundView7AndroidDrawableIcVectorHighPriorityRed24dpWrapper = isEmailVerified ? getDrawableFromResource(mboundView7, R.drawable.ic_vector_account_info_grey_24dp_wrapper) : getDrawableFromResource(mboundView7, R.drawable.ic_vector_high_priority_red_24dp_wrapper);
        }
            // Full refresh only: the profile picture URL is read from CustomerHelper here, with
            // ic_men_avatar as placeholder and DiskCacheStrategy.NONE, Glide's no-disk-cache
            // setting. A changed stored picture or banner therefore shows only after
            // invalidateAll, not after any setter.
            if ((dirtyFlags & 0x20L) != 0) {
                // CustomerHelper.getCustomerProfileImage(getRoot().getContext())
                java.lang.String customerProfileImageUrl = CustomerHelper.getCustomerProfileImage(getRoot().getContext());
                // getDrawableFromResource(customerProfileImage, R.drawable.ic_men_avatar)
                android.graphics.drawable.Drawable customerProfileImagePlaceholder = getDrawableFromResource(customerProfileImage, R.drawable.ic_men_avatar);
                ViewHelper.setImageUrl(this.customerProfileImage, customerProfileImageUrl, customerProfileImagePlaceholder, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE, true, ImageHelper.ImageType.PROFILE_PIC_GENERIC);
                // The wishlist entry's listener is attached here, but its visibility comes from
                // the 0x21 step below.
                this.mboundView10.setOnClickListener(mCallback114);
                // seller entries are only shown to sellers on a marketplace build
                this.mboundView12.setOnClickListener(mCallback115);
                // Entries mboundView12 to mboundView19 show only when isMarketplace and
                // CustomerHelper.isSeller are both true. The test is repeated for each view, so
                // while the marketplace flag holds, isSeller is called once per view.
                this.mboundView12.setVisibility(ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                this.mboundView13.setVisibility(ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                this.mboundView14.setOnClickListener(mCallback116);
                this.mboundView14.setVisibility(ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                this.mboundView15.setVisibility(ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                this.mboundView16.setOnClickListener(mCallback117);
                this.mboundView16.setVisibility(ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                this.mboundView17.setVisibility(ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                this.mboundView18.setOnClickListener(mCallback118);
                this.mboundView18.setVisibility(ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) && CustomerHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE);
                // Written as !a || !b ? GONE : VISIBLE, which by De Morgan's law gives the same
                // result as the lines above.
                this.mboundView19.setVisibility(!ViewDataBinding.safeUnbox(BuildConfig.isMarketplace) || !CustomerHelper.isSeller(getRoot().getContext()) ? View.GONE : View.VISIBLE);
                this.mboundView2.setOnClickListener(mCallback108);
                this.mboundView20.setOnClickListener(mCallback119);
                this.mboundView4.setOnClickListener(mCallback109);
                this.mboundView6.setOnClickListener(mCallback110);
                this.mboundView7.setOnClickListener(mCallback111);
                this.mboundView8.setOnClickListener(mCallback112);
                this.mboundView9.setOnClickListener(mCallback113);
                // CustomerHelper.getCustomerBannerImage(getRoot().getContext())
                java.lang.String customerBannerImageUrl = CustomerHelper.getCustomerBannerImage(getRoot().getContext());
                // The banner gets a null placeholder, unlike the profile picture, which gets the
                // avatar drawable.
                ViewHelper.setImageUrl(this.profileBanner, customerBannerImageUrl, null, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE, true, ImageHelper.ImageType.BANNER_SIZE_GENERIC);
            }
        // Applies the wishlist visibility to the entry and its divider; on a pass where only 0x2
        // or 0x10 is pending this is skipped and both keep their state.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView10.setVisibility(wishlistEnabledVISIBLEGONE);
            this.mboundView11.setVisibility(wishlistEnabledVISIBLEGONE);
        }
        // Sets the greeting computed above; skipped unless customerName changed or a full refresh
        // is pending.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringHelloX);
        }
        // The same icon goes to both the left and the start drawable of the account info entry:
        // grey account info when verified, red high priority when not.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView7, mboundView7AndroidDrawableIcVectorAccountInfoGrey24dpWrapperMboundView7AndroidDrawableIcVectorHighPriorityRed24dpWrapper);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView7, mboundView7AndroidDrawableIcVectorAccountInfoGrey24dpWrapperMboundView7AndroidDrawableIcVectorHighPriorityRed24dpWrapper);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        app.checkout.shipping.AccountPageHandler handler = mHandler;

        // Each case calls one handler method when mHandler is non-null and does nothing otherwise;
        // an id outside 1 to 12 passes through the switch without effect.
        switch(sourceId) {
            // Source 1 (mboundView2) and source 2 (mboundView4) both call changeProfileImage, with
            // false and true respectively.
            case 1: {
                if (handler != null) {
                    // handler.changeProfileImage(boolean)
                    handler.changeProfileImage(false);
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    // handler.changeProfileImage(boolean)
                    handler.changeProfileImage(true);
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    // handler.showDashboard()
                    handler.showDashboard();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    // handler.showAccountInfo()
                    handler.showAccountInfo();
                }
                break;
            }
            case 5: {
                if (handler != null) {
                    // handler.viewAddressBook()
                    handler.viewAddressBook();
                }
                break;
            }
            case 6: {
                if (handler != null) {
                    // handler.viewAllOrder()
                    handler.viewAllOrder();
                }
                break;
            }
            case 7: {
                if (handler != null) {
                    // handler.viewWishlist()
                    handler.viewWishlist();
                }
                break;
            }
            // Sources 8 to 11 come from the seller entries, which are visible only when
            // isMarketplace is true and the customer is a seller.
            case 8: {
                if (handler != null) {
                    // handler.showSellerDashboard()
                    handler.showSellerDashboard();
                }
                break;
            }
            case 9: {
                if (handler != null) {
                    // handler.showSellerProfile()
                    handler.showSellerProfile();
                }
                break;
            }
            case 10: {
                if (handler != null) {
                    // handler.getSellerOrders()
                    handler.getSellerOrders();
                }
                break;
            }
            case 11: {
                if (handler != null) {
                    // handler.askToAdmin()
                    handler.askToAdmin();
                }
                break;
            }
            // Source 12 comes from mboundView20, whose listener is attached on full refresh like
            // the others.
            case 12: {
                if (handler != null) {
                    // handler.signOut()
                    handler.signOut();
                }
                break;
            }
        }
    }
}
