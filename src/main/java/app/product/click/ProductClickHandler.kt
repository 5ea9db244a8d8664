package app.product.click

import android.content.Context
import android.content.Intent
import app.shop.mobile.base.model.product.ProductData
import com.lorvilia.mobikul.odoo.helper.OdooApplication

/**
 * This class handles click events on a product
 */
class ProductClickHandler(var context: Context) {

    /**
     * Click event on the whole product item
     */
    fun clickOnProduct(productData: ProductData) {
        // The activity class is read from the application, so context.applicationContext must be
        // an OdooApplication or this cast throws.
        val productActivity = (context.applicationContext as OdooApplication).productActivity
        val intent = Intent(context, productActivity)
        intent.putExtra("PRODUCT_ID", productData.templateId)
        intent.putExtra("PRODUCT_NAME", productData.name)
        context.startActivity(intent)
    }
}
