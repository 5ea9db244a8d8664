package app.checkout.delivery;

import android.content.Context;

/**
 * Action of one delivery order of an order (item_order_details_delivery_order): download its
 * report.
 */
public class DeliveryHandler {

    final Context mContext;

    public DeliveryHandler(Context context) {
        mContext = context;
    }

    /**
     * @param reportUrl the report to download
     * @param name      the delivery order's name (the file's name)
     */
    public void onClickDownloadDeliveryOrder(String reportUrl, String name) {
        // The report is a signed-in download of the server, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }
}
