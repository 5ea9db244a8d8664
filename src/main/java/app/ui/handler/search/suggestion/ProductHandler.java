/*
 * Click handler for one product in the search suggestions. viewProduct starts the product activity
 * named by the application object and passes the product's template id and name as extras.
 */
package app.ui.handler.search.suggestion;

import android.content.Context;
import android.content.Intent;

import app.shop.mobile.base.model.product.ProductData;

import com.lorvilia.mobikul.odoo.helper.OdooApplication;

/**
 * A product row of the search suggestions: opens the product page.
 */
public class ProductHandler {
    private final Context mContext;
    private final ProductData mData;

    public ProductHandler(Context context, ProductData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Same extras as the other product links: PRODUCT_ID (the template id) and PRODUCT_NAME.
     */
    public void viewProduct() {
        // The activity class is taken from the application, which must be an OdooApplication; any
        // other application class makes this cast fail.
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        // The template id, not another product id, is what goes under PRODUCT_ID.
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }
}
