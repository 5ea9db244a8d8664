package app.checkout.shipping;

import android.content.Context;
import android.content.Intent;

import app.shop.client.core.model.customer.wishlist.WishlistItemData;

import com.lorvilia.mobikul.odoo.helper.OdooApplication;

/**
 * Actions of one wished product (item_wishlist_product_info).
 */
public class WishlistHandler {

    final Context mContext;
    final WishlistItemData mData;

    public WishlistHandler(Context context, WishlistItemData data) {
        mContext = context;
        mData = data;
    }

    public void viewProduct() {
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }

    /**
     * Moves the product from the wishlist to the bag, then reloads the wishlist.
     */
    public void addProductToBag() {
        // Needs the wishlist-to-bag call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    /**
     * Removes the product from the wishlist, then reloads the wishlist.
     */
    public void deleteProduct() {
        // Needs the delete-wishlist-line call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }
}
