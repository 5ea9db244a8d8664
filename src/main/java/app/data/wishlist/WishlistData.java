/*
 * Wishlist reply on top of AccountInfo. wishlistCount arrives from the server on its own and is
 * not computed here from wishLists.
 */
package app.data.wishlist;

import java.util.List;

import app.model.AccountInfo;
import app.shop.client.core.model.customer.wishlist.WishlistItemData;

/**
 * Wishlist reply (fragment_wishlist): the wished products and their number.
 */
public class WishlistData extends AccountInfo {
    private List<WishlistItemData> wishLists;
    private int wishlistCount;

    public List<WishlistItemData> getWishLists() {
        return wishLists;
    }

    public int getWishlistCount() {
        return wishlistCount;
    }
}
