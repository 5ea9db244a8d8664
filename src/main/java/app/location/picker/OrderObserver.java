/*
 * Handles one order-detail reply for OrderFragment, letting the base observer see it first and
 * then either warning or filling the screen. It writes straight into the fragment's mBinding, so
 * the fragment's view must already be inflated when a reply arrives. A denied reply leaves the
 * screen as it was and binds nothing.
 */
package app.location.picker;

import android.content.Context;

import app.checkout.shipping.SignInRedirectListener;
import app.config.orders.DeliveryOrderAdapter;
import app.config.orders.OrderProductAdapter;
import app.config.orders.OrderTransactionAdapter;
import app.model.customer.order.OrderDetailData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

/**
 * Binds an order's details and lists its products, delivery orders and transactions. When access
 * is denied, it offers sign-in instead.
 */
class OrderObserver extends CustomObserver<OrderDetailData> {
    /**
     * Read on every reply for its binding, context, activity and string resources.
     */
    final OrderFragment fragment;

    OrderObserver(OrderFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(OrderDetailData orderData) {
        // The base class receives every reply, denied ones included, before the access check
        // below.
        super.onNext(orderData);
        if (orderData.isAccessDenied()) {
            // The dismiss listener is built on the fragment's activity, so closing the warning
            // hands control to the sign-in redirect.
            DialogHelper.showDefaultWarningDialogWithDismissListener(fragment.getContext(), fragment.getString(R.string.error_login_failure),
                    fragment.getString(R.string.access_denied_message), new SignInRedirectListener(fragment.getActivity()));
        } else {
            // Data is bound first, then each list gets a new adapter over the reply's own list, so
            // a later reply replaces the rows rather than adding to them; the delivery adapter
            // also takes whatever handler the binding holds at this moment.
            fragment.mBinding.setData(orderData);
            fragment.mBinding.productInfoRv.setAdapter(new OrderProductAdapter(fragment.getContext(), orderData.getProducts()));
            fragment.mBinding.deliveryOrdersRv.setAdapter(new DeliveryOrderAdapter(fragment.getContext(), orderData.getDeliveryOrders(), fragment.mBinding.getHandler()));
            fragment.mBinding.transactionsRv.setAdapter(new OrderTransactionAdapter(fragment.getContext(), orderData.getTransactions()));
        }
    }
}
