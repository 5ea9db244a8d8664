/*
 * A read-only holder: name labels one variant attribute and values lists its choices. VariantData
 * refers to these choices by attribute position.
 */
package app.shop.mobile.base.model.product;

import java.util.List;

/**
 * One variant attribute of a product (for example "Color") with the names of its values, in the
 * order the product page offers them.
 */
public class AttributeData {

    private String name;
    private List<String> values;

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
