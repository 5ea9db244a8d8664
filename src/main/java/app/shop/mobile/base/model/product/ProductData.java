/*
 * Carries one product from the server and extends AccountInfo, so a product reply also has the
 * success flag and message read elsewhere through isSuccess and getMessage. The same type serves
 * both a full product page and the thinner list rows. The setters cover what the page changes
 * locally: the selected variant's id and prices, the wishlist flag and the quantity. The wishlist
 * flag and the quantity are @Bindable and notify their binding ids when they change, so bound
 * views update without a full rebind.
 */
package app.shop.mobile.base.model.product;

import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import app.model.AccountInfo;
import app.model.SellerModel;

/**
 * One product: the product page reply (images, prices, stock, reviews, seller, variants and
 * alternative products) and every product list row (catalog, search, sliders, alternatives), which
 * use the name, thumbnail, prices and wishlist flag only.
 */
public class ProductData extends AccountInfo {

    private String templateId;
    private String productId;
    private String name;
    private String thumbNail;
    private String image;
    private List<String> images;
    private String priceUnit;
    private String priceReduce;
    private String description;
    private boolean inStock;
    private String forecastQuantity;
    private float productAvgRating;
    private int totalReviewsAvailable;
    private boolean addedToWishlist;
    /**
     * The quantity chosen on the product page; the server does not send it, so it starts at 1.
     */
    private int quantity = 1;
    /**
     * Rows shown on the product page. Each one is itself a ProductData that uses only the list-row
     * fields.
     */
    private ArrayList<ProductData> alternativeProducts;
    private SellerModel seller;
    private List<AttributeData> attributes;
    private List<VariantData> variants;

    /**
     * The template id, which opens the product page (extra PRODUCT_ID).
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * The id of the variant currently selected on the product page.
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Changing this changes which variant ProductHandler.addToCart sends; the template id stays
     * the same.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    /**
     * Together with setPriceReduce, this lets the page show another price pair, such as the one a
     * VariantData carries.
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    /**
     * The reduced price; empty when the product is not on offer.
     */
    public String getPriceReduce() {
        return priceReduce;
    }

    public void setPriceReduce(String priceReduce) {
        this.priceReduce = priceReduce;
    }

    public String getDescription() {
        return description;
    }

    public boolean isInStock() {
        return inStock;
    }

    /**
     * Null when the server sends no forecast; the product page then hides it.
     */
    public String getForecastQuantity() {
        return forecastQuantity;
    }

    /**
     * The forecast quantity as a whole number (the server may send it as a decimal); 0 when it is
     * missing or not a number.
     */
    public int getForecastQuantityInt() {
        if (forecastQuantity == null) {
            return 0;
        }
        try {
            // Parsing as a double and casting truncates toward zero: "12.75" gives 12, " 3 " gives
            // 3 after trim, and "-0.5" gives 0. "NaN" becomes 0, a value above Integer.MAX_VALUE
            // becomes MAX_VALUE, and "abc" throws and is caught below as 0.
            return (int) Double.parseDouble(forecastQuantity.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public float getProductAvgRating() {
        return productAvgRating;
    }

    public int getTotalReviewsAvailable() {
        return totalReviewsAvailable;
    }

    @Bindable
    public boolean isAddedToWishlist() {
        return addedToWishlist;
    }

    /**
     * The flag is stored before the change is announced, so views bound to isAddedToWishlist read
     * the new value.
     */
    public void setAddedToWishlist(boolean addedToWishlist) {
        this.addedToWishlist = addedToWishlist;
        // BR.addedToWishlist
        notifyPropertyChanged(37);
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    /**
     * Any int is stored as given, and addToCart sends whatever is held here.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // BR.quantity
        notifyPropertyChanged(54);
    }

    public ArrayList<ProductData> getAlternativeProducts() {
        return alternativeProducts;
    }

    public SellerModel getSeller() {
        return seller;
    }

    /**
     * The variant attributes, one spinner each on the product page.
     */
    public List<AttributeData> getAttributes() {
        return attributes;
    }

    public List<VariantData> getVariants() {
        return variants;
    }
}
