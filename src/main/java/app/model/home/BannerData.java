package app.model.home;

/**
 * One home-page banner; url is the banner image.
 */
public class BannerData {
    private String url;

    public String getUrl() {
        return url;
    }
}
