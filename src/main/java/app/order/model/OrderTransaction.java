/*
 * One payment transaction as sent by the server, read-only.
 */
package app.order.model;

/**
 * One payment transaction of an order (item_order_detail_transactions).
 */
public class OrderTransaction {
    private String reference;
    /**
     * The state as server text; nothing here maps it to a fixed set.
     */
    private String state;
    private String createDate;

    public String getReference() {
        return reference;
    }

    public String getState() {
        return state;
    }

    public String getCreateDate() {
        return createDate;
    }
}
