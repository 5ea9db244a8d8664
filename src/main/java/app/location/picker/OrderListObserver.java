/*
 * Receives each page for OrderListFragment. Access denied shows a warning whose button goes
 * through SignInRedirectListener. The first page becomes the bound data with a new
 * RecentOrdersAdapter, and later pages are appended to that bound data.
 */
package app.location.picker;

import android.content.Context;

import app.checkout.shipping.SignInRedirectListener;
import app.config.checkout.RecentOrdersAdapter;
import app.ui.model.order.list.OrderListData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

/**
 * Binds the first page of orders and lists it; a further page is added to the list. When access
 * is denied, it offers sign-in instead.
 */
class OrderListObserver extends CustomObserver<OrderListData> {
    final OrderListFragment fragment;

    OrderListObserver(OrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(OrderListData orderListData) {
        super.onNext(orderListData);
        if (orderListData.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(fragment.getContext(), fragment.getString(R.string.error_login_failure),
                    fragment.getString(R.string.access_denied_message), new SignInRedirectListener(fragment.getActivity()));
        } else if (fragment.mBinding.getData() == null) {
            fragment.mBinding.setData(orderListData);
            fragment.mBinding.orderRv.setAdapter(new RecentOrdersAdapter(fragment.getContext(), orderListData.getOrders()));
        } else {
            // Later pages are merged into the bound object instead of being rebound, so the
            // adapter is not replaced.
            OrderListData shown = fragment.mBinding.getData();
            int start = shown.getOrders().size();
            shown.getOrders().addAll(orderListData.getOrders());
            // Clearing the flag lets OrderListScrollListener request the next page again.
            shown.setLazyLoading(false);
            // Insertion starts at the old size, so with 20 shown and 10 new, rows 20 to 29 are
            // marked as inserted.
            fragment.mBinding.orderRv.getAdapter().notifyItemRangeInserted(start, orderListData.getOrders().size());
        }
    }
}
