/*
 * Both values are server text shown as-is; total is not parsed.
 */
package app.model.checkout;

/**
 * The delivery line of the order review: shipping method name and its total.
 */
public class Delivery {
    private String name;
    private String total;

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }
}
