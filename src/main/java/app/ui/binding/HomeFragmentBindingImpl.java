/*
 * Fills the home fragment layout from a HomeData model. setData registers the model as the one
 * observed field, stores it, marks it dirty and requests a rebind. executeBindings then reads the
 * featured categories and banner images and shows or hides their views. A change notified by the
 * model itself reaches onFieldChange, which sets the same dirty bit, so both paths end in one
 * executeBindings pass. Bit 0x1 means the data changed and 0x2 means a full rebind; either one
 * recomputes all visibilities.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.page.data.store.model.home.HomeData;
import app.model.home.BannerData;
import app.model.home.FeaturedCategoryData;

import java.util.List;

/**
 * setting the data into xml file fragment_home.xml
 * */

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The views listed here have ids but no binding expressions. Their indices 5 to 8 place
        // them after the root and the four bound views in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.product_slider_container, 6);
        sViewsWithIds.put(R.id.llRecentViewProducts, 7);
        sViewsWithIds.put(R.id.rvAlternativeProduct, 8);
    }

    private final FrameLayout frameLayout;
    private final ProgressBar progressBar;
    private long mDirtyFlags = -1;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the frame layout root, 1 the featured list, 2 the banner pager, 3 the
        // dot tabs, 4 the progress bar, and 5 to 8 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the HomeData registration made in setData.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[3], (ViewPager) bindings[2], (RecyclerView) bindings[1], (LinearLayout) bindings[7], (LinearLayoutCompat) bindings[6], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[5]
        );
        this.bannerDotsTabLayout.setTag(null);
        this.bannerViewPager.setTag(null);
        this.featuredCategoriesRv.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit. Because executeBindings tests
            // 0x3, all views are still updated.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4, the id setData reports through notifyPropertyChanged, is accepted. Other ids
        // return false.
        if (4 == variableId) {
            setData((HomeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HomeData Data) {
        // Registering in slot 0 replaces any earlier model's registration, so only the current
        // model's change notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((HomeData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(HomeData Data, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setData arriving mid-pass schedules
        // a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HomeData data = this.mData;
        List<FeaturedCategoryData> dataFeaturedCategories = null;
        List<BannerData> dataBannerImages = null;
        boolean dataIsNull = false;
        boolean featuredCategoriesEmpty = false;
        boolean bannerImagesEmpty = false;
        int bannerVisibility = 0;
        int featuredCategoriesVisibility = 0;

        // Example: a model with three featured categories and an empty banner list gives
        // featuredCategoriesEmpty false and bannerImagesEmpty true. The banner pager and dots then
        // get View.GONE and the category list gets View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.featuredCategories
                    dataFeaturedCategories = data.getFeaturedCategories();
                    // read data.bannerImages
                    dataBannerImages = data.getBannerImages();
                }

                dataIsNull = data == null;

                // A null list is not treated as empty, so its empty flag stays false and its views
                // stay visible. With null data both lists count as non-empty.
                if(dataFeaturedCategories != null) {
                    // read data.featuredCategories.isEmpty()
                    featuredCategoriesEmpty = dataFeaturedCategories.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(featuredCategoriesEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if(dataBannerImages != null) {
                    // read data.bannerImages.isEmpty()
                    bannerImagesEmpty = dataBannerImages.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerImagesEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // empty lists hide their views
                bannerVisibility = (bannerImagesEmpty) ? (View.GONE) : (View.VISIBLE);
                featuredCategoriesVisibility = (featuredCategoriesEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bannerDotsTabLayout.setVisibility(bannerVisibility);
            this.bannerViewPager.setVisibility(bannerVisibility);
            this.featuredCategoriesRv.setVisibility(featuredCategoriesVisibility);
            // dataIsNull is handed to ViewHelper.setVisibility with View.VISIBLE, so the progress
            // bar follows whether a model has been set yet.
            ViewHelper.setVisibility(this.progressBar, dataIsNull, View.VISIBLE);
        }
    }
}
