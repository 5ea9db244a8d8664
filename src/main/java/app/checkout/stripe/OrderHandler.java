package app.checkout.stripe;

import android.app.Activity;
import android.content.Context;

import com.lorvilia.mobikul.odoo.helper.ShopNavigator;

/**
 * Handler of the order-placed screen (not the order row's OrderHandler).
 */
public class OrderHandler {
    private final Context mContext;
    private final String mOrderUrl;

    /**
     * @param orderUrl the placed order's detail URL
     */
    public OrderHandler(Context context, String orderUrl) {
        this.mContext = context;
        this.mOrderUrl = orderUrl;
    }

    /**
     * Opens the detail of the order at mOrderUrl: the account area has no entry that opens one
     * order yet.
     */
    public void viewOrder() {
        throw new UnsupportedOperationException();
    }

    public void startShopping() {
        ShopNavigator.continueShopping(mContext);
        ((Activity) mContext).finish();
    }
}
