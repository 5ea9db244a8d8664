/*
 * Handles a product slider's view-all action: a non-empty url opens the catalog product screen for
 * that slider, otherwise the user sees a warning. The context is cast to Activity for the
 * snackbar, so it must be one.
 */
package app.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

public class ProductSliderHandler {

    private static final String TAG = "ProductSliderHandler";
    
    private Context mContext;

    public ProductSliderHandler(Context context) {
        this.mContext = context;
    }

    public void viewAll(String url,String categoryName){
        // A null url throws here instead of reaching the warning.
        if (url.isEmpty()) {
            SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_cant_perform_operation), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        } else {
            Intent intent = new Intent(mContext, CatalogProductActivity.class);
            // These extra keys must match the ones CatalogProductActivity reads.
            intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogRequestType.PRODUCT_SLIDER);
            intent.putExtra("URL", url);
            intent.putExtra("CATEGORY_NAME", categoryName);
            mContext.startActivity(intent);
        }
    }

}
