package app.ui.model.customer.order;

/**
 * One product line of an order (item_order_product_info). {@code templateId} is the product the
 * line opens.
 */
public class OrderItem {
    private String templateId;
    private String productName;
    private String thumbNail;
    private String qty;
    private String priceUnit;
    private String state;
    private String discount;
    private String priceTax;
    private String priceTotal;

    public String getTemplateId() {
        return templateId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getQty() {
        return qty;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getState() {
        return state;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPriceTax() {
        return priceTax;
    }

    public String getPriceTotal() {
        return priceTotal;
    }
}
