/*
 * The app's home screen. onViewCreated wires pull-to-refresh and calls loadHomePage, which fetches
 * HomeData off the main thread. A successful reply is cached through PageLoader and shown; a
 * network failure falls back to the cached page. showHomePage rebuilds the banner pager, the
 * featured categories and one inflated slider view per product slider. onResume separately
 * refreshes the recently viewed section on every return to the screen.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.location.picker.BaseFragment;
import app.page.data.store.model.home.HomeData;
import app.page.loader.DatabaseHelper;
import app.page.loader.PageLoader;
import app.shop.mobile.base.model.product.ProductData;
import app.shop.mobile.core.model.home.ProductSliderData;
import app.ui.auth.ProductSliderHandler;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.ProductSliderBinding;
import app.ui.binding.ProductSliderItemBinding;
import app.ui.product.AlternativeProductAdapter;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home page (fragment_home): banners, featured categories, product sliders and recently
 * viewed products; pulling down loads it again.
 */
public class HomeFragment extends BaseFragment {
    /**
     * A slider style equal to this uses the fixed layout; any other value, null included, uses the
     * default one.
     */
    private static final String SLIDER_STYLE_FIXED = "fixed";

    /**
     * Set in onCreateView; every other method here relies on it.
     */
    private HomeFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refresh reruns the same load, so a pull and the first load follow the same path.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadHomePage);
        loadHomePage();
    }

    /**
     * Shows the recently viewed products (the product pages PageLoader cached, newest first) when
     * the settings say so; a tap opens the product. Off or none: the section is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume, so products viewed elsewhere appear when the user comes back.
        List<ProductData> products = DisplayPreferenceHelper.isShowRecentView(getContext())
                ? new DatabaseHelper(getContext()).getProductPageData() : Collections.emptyList();
        mBinding.llRecentViewProducts.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set even for an empty list, so stale items from an earlier resume are
        // cleared.
        mBinding.rvAlternativeProduct.setAdapter(new AlternativeProductAdapter(getContext(), products));
    }

    /**
     * Fetches the home reply (HomeData), shows it and caches it with PageLoader; when the server
     * cannot be reached, the cached page is shown instead.
     */
    private void loadHomePage() {
        // Network work runs on the io scheduler; the results are delivered on the main thread,
        // where the views are updated.
        ApiClient.getHomePageData(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<HomeData>(getActivity()) {
                    @Override
                    public void onNext(HomeData homeData) {
                        super.onNext(homeData);
                        // Constructed only for its caching side effect; the object is not kept.
                        new PageLoader(getActivity(), homeData);
                        showHomePage(homeData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an IOException, that is, no server reached, falls back to the
                        // cache. Any other error, or an empty cache, goes to the default error
                        // handling.
                        HomeData cachedHomeData = e instanceof IOException ? new DatabaseHelper(getContext()).getHomePageData() : null;
                        if (cachedHomeData != null) {
                            showHomePage(cachedHomeData);
                        } else {
                            // Stops the refresh spinner, which showHomePage would otherwise stop.
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                            super.onError(e);
                        }
                    }
                });
    }

    private void showHomePage(HomeData homeData) {
        // Stops the refresh spinner in both the fresh and the cached path.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.setData(homeData);
        mBinding.bannerViewPager.setAdapter(new HomeBannerAdapter(getContext(), homeData.getBannerImages()));
        // The dots follow the pager just set above, so they must be set up after the adapter.
        mBinding.bannerDotsTabLayout.setupWithViewPager(mBinding.bannerViewPager, true);
        mBinding.featuredCategoriesRv.setAdapter(new FeaturedCategoryAdapter(getContext(), homeData.getFeaturedCategories()));
        // Old sliders are removed first; without this each refresh would add a second copy of
        // every slider.
        mBinding.productSliderContainer.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (ProductSliderData slider : homeData.getProductSliders()) {
            RecyclerView productsRv;
            if (SLIDER_STYLE_FIXED.equals(slider.getStyle())) {
                // attachToRoot is true, so each slider is appended to the container in reply
                // order.
                ProductSliderItemBinding sliderBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_slider_fixed_style, mBinding.productSliderContainer, true);
                sliderBinding.setData(slider);
                sliderBinding.setHandler(new ProductSliderHandler(getContext()));
                productsRv = sliderBinding.productsRv;
            } else {
                ProductSliderBinding sliderBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_slider_default_style, mBinding.productSliderContainer, true);
                sliderBinding.setData(slider);
                sliderBinding.setHandler(new ProductSliderHandler(getContext()));
                productsRv = sliderBinding.productsRv;
            }
            // Both layouts expose a productsRv, and the style is passed on so that the rows can
            // size themselves.
            productsRv.setAdapter(new ProductSliderAdapter(getContext(), slider.getProducts(), slider.getStyle()));
        }
    }
}
