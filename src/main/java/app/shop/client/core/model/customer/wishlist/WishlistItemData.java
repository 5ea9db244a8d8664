/*
 * Holds one wishlist row. The class has no setters and no constructor, so nothing in it changes
 * the fields after they are filled. The prices are strings and are not parsed here.
 */
package app.shop.client.core.model.customer.wishlist;

/**
 * One wished product (item_wishlist_product_info). {@code templateId} is the product the row
 * opens.
 */
public class WishlistItemData {
    private String templateId;
    private String name;
    private String thumbNail;
    private String priceUnit;
    private String priceReduce;

    public String getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceReduce() {
        return priceReduce;
    }
}
