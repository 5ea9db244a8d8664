/*
 * A placed-order reply. It adds the order's URL and name to the shared reply fields.
 */
package app.model.checkout;

import app.model.AccountInfo;

/**
 * Reply to placing an order: the placed order's detail URL and its name (order number).
 */
public class OrderResponse extends AccountInfo {
    /**
     * Null when the reply omits it, for example on failure.
     */
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
