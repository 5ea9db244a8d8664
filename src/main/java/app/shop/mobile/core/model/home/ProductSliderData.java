/*
 * A read-only holder for one home-page slider section. Nothing here checks style, so any other
 * value is passed through as it is. Its products are list rows, which use only the row fields of
 * ProductData.
 */
package app.shop.mobile.core.model.home;

import java.util.List;

import app.shop.mobile.base.model.product.ProductData;

/**
 * One product slider section of the home page: its title, the url its "view all" link sends
 * to the catalog, its style ("default": one scrolling row, "fixed": a two-column grid) and its
 * products.
 */
public class ProductSliderData {
    private String title;
    private String url;
    private String style;
    private List<ProductData> products;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStyle() {
        return style;
    }

    public List<ProductData> getProducts() {
        return products;
    }
}
