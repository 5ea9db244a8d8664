/*
 * Click handler for one sub-category row: it opens the catalog product screen with the category's
 * id and name as extras. It holds only the context and the category it was built with.
 */
package app.featured.wishlist;

import android.content.Context;
import android.content.Intent;

import app.model.home.CategoryData;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;

/**
 * A sub-category row: opens the category's product list.
 */
public class CategoryHandler {
    private final Context mContext;
    private final CategoryData mCategoryData;

    public CategoryHandler(Context context, CategoryData categoryData) {
        mContext = context;
        mCategoryData = categoryData;
    }

    public void viewCategory() {
        Intent intent = new Intent(mContext, CatalogProductActivity.class);
        // Same three extras and request type as BannerHandler, so both handlers must keep these
        // keys in step with the catalog screen.
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogRequestType.GENERAL_CATEGORY);
        intent.putExtra("CATEGORY_ID", mCategoryData.getCategoryId());
        intent.putExtra("CATEGORY_NAME", mCategoryData.getName());
        mContext.startActivity(intent);
    }
}
