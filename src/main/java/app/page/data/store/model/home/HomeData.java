/*
 * Home-page reply stored as a whole in the page cache and read back the same way. The three lists
 * have no null guards, so an omitted list stays null for the caller to handle.
 */
package app.page.data.store.model.home;

import java.util.List;

import app.model.AccountInfo;
import app.model.home.BannerData;
import app.model.home.FeaturedCategoryData;
import app.shop.mobile.core.model.home.ProductSliderData;

/**
 * Reply of the home page: the banners, the featured categories and the product sliders (plus
 * the common reply fields). Bindings observe it as a whole (property id 0).
 */
public class HomeData extends AccountInfo {
    /**
     * Null when the reply omits it.
     */
    private List<FeaturedCategoryData> featuredCategories;
    private List<BannerData> bannerImages;
    private List<ProductSliderData> productSliders;

    public List<FeaturedCategoryData> getFeaturedCategories() {
        return featuredCategories;
    }

    public List<BannerData> getBannerImages() {
        return bannerImages;
    }

    public List<ProductSliderData> getProductSliders() {
        return productSliders;
    }
}
