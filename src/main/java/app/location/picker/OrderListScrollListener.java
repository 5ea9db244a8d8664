/*
 * Turns EndlessScrollListener's end-of-list signal into another OrderListFragment.callApi.
 */
package app.location.picker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.order.list.OrderListData;

import com.lorvilia.mobikul.odoo.helper.EndlessScrollListener;

/**
 * Loads the next page of orders near the end of the list, while the server has more.
 */
class OrderListScrollListener extends EndlessScrollListener {
    final OrderListFragment fragment;

    OrderListScrollListener(OrderListFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        OrderListData data = fragment.mBinding.getData();
        // Loads only when data is bound, no request is pending and there are fewer rows than the
        // total, so 20 of 45 loads and 45 of 45 stops.
        if (data != null && !data.isLazyLoading() && totalItemsCount < data.getTotalCount()) {
            // Set before the call so that further scroll events do not request the same page
            // twice.
            data.setLazyLoading(true);
            fragment.callApi();
        }
    }
}
