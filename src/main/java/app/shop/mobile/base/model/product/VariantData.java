/*
 * A read-only holder. productId is a variant id of the kind ProductData.getProductId returns.
 * attributeValues holds one value name per attribute; for example, attributes Color then Size give
 * ["Red", "M"]. The prices sit beside the id.
 */
package app.shop.mobile.base.model.product;

import java.util.List;

/**
 * One variant of a product: the value chosen for each attribute (in the order of
 * ProductData.getAttributes()) and that variant's id and prices.
 */
public class VariantData {

    private String productId;
    private List<String> attributeValues;
    private String priceUnit;
    private String priceReduce;

    public String getProductId() {
        return productId;
    }

    public List<String> getAttributeValues() {
        return attributeValues;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceReduce() {
        return priceReduce;
    }
}
