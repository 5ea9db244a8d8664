/*
 * Read-only delivery order entry from an order's details reply: name, state and date as text, plus
 * the address of its report.
 */
package app.data.order;

/**
 * One delivery order of an order (item_order_details_delivery_order), with the URL of its report.
 */
public class DeliveryOrder {
    private String name;
    private String state;
    private String date;
    private String reportUrl;

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
