/*
 * One order row of a list, filled only by deserialization. Every value, the total included, is
 * server text shown without parsing.
 */
package app.model.customer.order;

/**
 * One order of a list (dashboard recent orders, orders list): its number, date, total and status,
 * and the URL of its details.
 */
public class OrderData {
    private String name;
    private String createDate;
    /**
     * Already formatted text, not a number.
     */
    private String amountTotal;
    private String status;
    /**
     * The address of the order's details.
     */
    private String url;

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
