/*
 * Backs the two buttons of the order-placed screen. viewOrder shows the placed order's detail
 * inside this activity. startShopping hands over to ShopNavigator and then closes this activity.
 */
package app.checkout.stripe;

import android.app.Activity;
import android.content.Context;

import app.location.picker.OrderFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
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
     * Opens the detail of the order at mOrderUrl in this screen's container, with back returning
     * here.
     */
    public void viewOrder() {
        // mContext must host R.id.container. The URL given to the constructor is passed on
        // unchanged.
        FragmentHelper.replaceFragment(R.id.container, mContext, OrderFragment.newInstance(mOrderUrl),
                OrderFragment.class.getSimpleName(), true, false);
    }

    public void startShopping() {
        // finish() runs only after ShopNavigator has been called, and it requires mContext to be
        // an Activity.
        ShopNavigator.continueShopping(mContext);
        ((Activity) mContext).finish();
    }
}
