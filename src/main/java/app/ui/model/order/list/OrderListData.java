package app.ui.model.order.list;

import androidx.databinding.Bindable;

import java.util.List;

import app.model.AccountInfo;
import app.model.customer.order.OrderData;

/**
 * Orders-list reply (fragment_order_list): one page of the customer's orders and the total number
 * of orders. {@code lazyLoading} (BR 5) is true while a further page loads.
 */
public class OrderListData extends AccountInfo {
    private List<OrderData> orders;
    private int totalCount;
    private boolean lazyLoading;

    public List<OrderData> getOrders() {
        return orders;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Bindable
    public boolean isLazyLoading() {
        return lazyLoading;
    }

    public void setLazyLoading(boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
        notifyPropertyChanged(5); // BR.lazyLoading
    }
}
