/*
 * Opens the catalog product screen for one featured category on request, passing the request type
 * FEATURED_CATEGORY and the category's id and name as intent extras.
 */
package app.featured.wishlist;

import android.content.Context;
import android.content.Intent;

import app.model.home.FeaturedCategoryData;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;

/**
 * On category click navigator
 */

public class FeaturedCategoryNavigator {
    private final Context mContext;
    private final FeaturedCategoryData mFeaturedCategoryData;

    public FeaturedCategoryNavigator(Context context, FeaturedCategoryData featuredCategoryData) {
        mContext = context;
        mFeaturedCategoryData = featuredCategoryData;
    }

    /**
     * Each call builds a fresh intent from the data given at construction, so repeated clicks open
     * the same category again.
     */
    public void viewCategory() {
        Intent intent = new Intent(mContext, CatalogProductActivity.class);
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogRequestType.FEATURED_CATEGORY);
        intent.putExtra("CATEGORY_ID", mFeaturedCategoryData.getCategoryId());
        intent.putExtra("CATEGORY_NAME", mFeaturedCategoryData.getCategoryName());
        mContext.startActivity(intent);
    }
}
