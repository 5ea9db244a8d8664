/*
 * Plain holder of one seller's details, filled only by deserialization since it has no setters.
 */
package app.model;

/**
 * The marketplace seller of a product, shown on the product page.
 */
public class SellerModel {

    /**
     * 0 when the reply has no seller id.
     */
    private int marketplaceSellerId;
    private String sellerName;
    private String sellerProfileImage;
    /**
     * A float, 0 when absent, so "no rating" and a zero rating look the same.
     */
    private float averageRating;
    private String message;

    public int getMarketplaceSellerId() {
        return marketplaceSellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerProfileImage() {
        return sellerProfileImage;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getMessage() {
        return message;
    }
}
