/*
 * Click handler for one home-page banner: it turns the banner's category id and name into extras
 * of an explicit intent that opens the catalog product screen. It holds only the context and the
 * banner it was built with.
 */
package app.featured.wishlist;

import android.content.Context;
import android.content.Intent;

import app.model.home.BannerData;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;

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
     * Opens what the banner points at: the products of its category, titled with the banner's
     * name.
     */
    public void onClickBanner() {
        Intent intent = new Intent(mContext, CatalogProductActivity.class);
        // The request type picks category loading; this key and the two below must match the names
        // the catalog screen looks up, as in CategoryHandler.
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogRequestType.GENERAL_CATEGORY);
        intent.putExtra("CATEGORY_ID", mBannerData.getCategoryId());
        intent.putExtra("CATEGORY_NAME", mBannerData.getName());
        mContext.startActivity(intent);
    }
}
