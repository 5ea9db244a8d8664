/*
 * One order's full details, filled only by deserialization. OrderObserver binds the whole object
 * and hands the product, delivery and transaction lists to separate adapters. The amounts are
 * server text, so nothing here adds tax and untaxed amounts or checks them against the total.
 */
package app.model.customer.order;

import java.util.ArrayList;

import app.data.order.DeliveryOrder;
import app.model.AccountInfo;
import app.model.checkout.Delivery;
import app.order.model.OrderTransaction;
import app.ui.model.customer.order.OrderItem;

/**
 * Order-detail reply (fragment_order): the order's header, amounts and addresses, its products,
 * delivery orders, payment transactions and delivery method.
 */
public class OrderDetailData extends AccountInfo {
    private String name;
    private String createDate;
    private String status;
    /**
     * Formatted text, not numbers: no arithmetic is done on the three amounts.
     */
    private String amountTotal;
    private String amountTax;
    private String amountUntaxed;
    private String shippingAddress;
    private String billingAddress;
    /**
     * No null guard: an omitted list stays null and is passed as null to its adapter.
     */
    private ArrayList<DeliveryOrder> deliveryOrders;
    private ArrayList<OrderTransaction> transactions;
    /**
     * The shipping method line; null when the reply has none.
     */
    private Delivery delivery;
    /**
     * Same rule as the other lists: null when omitted.
     */
    private ArrayList<OrderItem> products;

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatus() {
        return status;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getAmountTax() {
        return amountTax;
    }

    public String getAmountUntaxed() {
        return amountUntaxed;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public ArrayList<DeliveryOrder> getDeliveryOrders() {
        return deliveryOrders;
    }

    public ArrayList<OrderTransaction> getTransactions() {
        return transactions;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public ArrayList<OrderItem> getProducts() {
        return products;
    }
}
