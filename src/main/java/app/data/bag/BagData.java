/*
 * Bag reply on top of AccountInfo: the cart lines and three price lines for subtotal, tax and
 * grand total, all read-only once parsed.
 */
package app.data.bag;

import java.util.List;

import app.cart.CartItem;
import app.model.AccountInfo;
import app.model.generic.PriceLine;

/**
 * The bag (cart) reply: its lines and the price summary.
 */
public class BagData extends AccountInfo {

    private List<CartItem> items;
    private PriceLine subtotal;
    private PriceLine tax;
    private PriceLine grandTotal;

    public List<CartItem> getItems() {
        return items;
    }

    public PriceLine getSubtotal() {
        return subtotal;
    }

    public PriceLine getTax() {
        return tax;
    }

    public PriceLine getGrandTotal() {
        return grandTotal;
    }
}
