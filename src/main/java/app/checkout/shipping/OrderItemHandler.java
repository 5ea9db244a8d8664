/*
 * Starts the product screen for one order line; the application object supplies the activity class
 * to start, so that choice is made there rather than here.
 */
package app.checkout.shipping;

import android.content.Context;
import android.content.Intent;

import app.ui.model.customer.order.OrderItem;

import com.lorvilia.mobikul.odoo.helper.OdooApplication;

/**
 * Action of one product line of an order (item_order_product_info): open the product.
 */
public class OrderItemHandler {

    final Context mContext;
    final OrderItem mData;

    public OrderItemHandler(Context context, OrderItem data) {
        mContext = context;
        mData = data;
    }

    public void viewProduct() {
        // The application context must be the class named in the cast, because its
        // getProductActivity gives the screen to open.
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        // The line's template id goes under PRODUCT_ID and its name under PRODUCT_NAME, the same
        // keys WishlistHandler uses.
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getProductName());
        mContext.startActivity(intent);
    }
}
