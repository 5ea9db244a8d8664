/*
 * Declares the typed binding for one home-banner page: a single image view, plus a BannerData slot
 * and a BannerHandler slot whose setters a subclass supplies. The static inflate and bind methods
 * create or attach an instance for R.layout.item_view_pager_home_banner through ViewDataBinding,
 * using the default binding component unless one is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.model.home.BannerData;
import app.featured.wishlist.BannerHandler;

public abstract class ItemViewPagerHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bannerImage;
    /**
     * Written only by the subclass setters; the getters return null until those have run.
     */
    protected BannerData mData;
    protected BannerHandler mHandler;

    /**
     * The image view arrives from the subclass after layout mapping; _localFieldCount is the
     * number of observable slots it registers.
     */
    protected ItemViewPagerHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    public abstract void setData(@Nullable BannerData Data);

    @Nullable
    public BannerData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable BannerHandler Handler);

    @Nullable
    public BannerHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.item_view_pager_home_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewPagerHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemViewPagerHomeBannerBinding>inflateInternal(inflater, R.layout.item_view_pager_home_banner, null, false, bindingComponent);
    }

    @NonNull
    public static ItemViewPagerHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewPagerHomeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast expects a view inflated from the banner layout.
        return (ItemViewPagerHomeBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_pager_home_banner);
    }
}
