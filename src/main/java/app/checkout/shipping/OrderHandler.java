/*
 * Opens one order's details when its row is tapped, by putting an OrderFragment built from the
 * order's URL into R.id.container.
 */
package app.checkout.shipping;

import android.content.Context;

import app.location.picker.OrderFragment;
import app.model.customer.order.OrderData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

/**
 * Action of one order row (item_order): open the order's details in the container of the hosting
 * activity, with back returning to the list.
 */
public class OrderHandler {

    final Context mContext;
    final OrderData mData;

    public OrderHandler(Context context, OrderData data) {
        mContext = context;
        mData = data;
    }

    public void viewOrderDetail() {
        // The fragment is tagged with its class's simple name. mContext must be the activity that
        // holds R.id.container.
        FragmentHelper.replaceFragment(R.id.container, mContext, OrderFragment.newInstance(mData.getUrl()),
                OrderFragment.class.getSimpleName(), true, false);
    }
}
