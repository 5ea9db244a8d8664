package app.config;

/**
 * Build-time switches of the app.
 */
public final class BuildConfig {
    /**
     * Whether this build is the marketplace edition (seller pages and the seller sign-up field).
     */
    public static final Boolean isMarketplace = Boolean.FALSE;

    private BuildConfig() {
    }
}
