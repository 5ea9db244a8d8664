/*
 * A home-page banner as sent by the server, with no setters.
 */
package app.model.home;

/**
 * One home-page banner; url is the banner image, and a tap opens the products of the category
 * categoryId under the banner's name.
 */
public class BannerData {
    private String url;
    /**
     * Kept as text, not an int.
     */
    private String categoryId;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
