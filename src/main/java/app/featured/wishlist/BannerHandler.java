package app.featured.wishlist;

import android.content.Context;

import app.model.home.BannerData;

/**
 * A home-page banner.
 */
public class BannerHandler {
    private final Context mContext;
    private final BannerData mBannerData;

    public BannerHandler(Context context, BannerData bannerData) {
        mContext = context;
        mBannerData = bannerData;
    }

    /**
     * Opens what the banner points at. The home reply's banner target (which screen, which id)
     * is not defined yet; it comes with the home server call.
     */
    public void onClickBanner() {
        throw new UnsupportedOperationException();
    }
}
