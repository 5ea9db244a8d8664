package app.shop.mobile.core.model.home;

/**
 * One product slider section of the home page: its title, and the url its "view all" link sends
 * to the catalog.
 */
public class ProductData2 {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
