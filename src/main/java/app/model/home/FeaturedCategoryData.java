/*
 * A featured category tile as sent by the server, read-only.
 */
package app.model.home;

/**
 * A featured category tile of the home page: its id and name open the catalog, url is the image.
 */
public class FeaturedCategoryData {
    private String categoryId;
    /**
     * The shown name; categoryId identifies the category.
     */
    private String categoryName;
    private String url;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUrl() {
        return url;
    }
}
