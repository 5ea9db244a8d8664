package app.bag;

import android.content.Context;
import android.content.Intent;

import app.cart.CartItem;
import app.ui.dialog.ChangeQtyDialogFragment;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;

/**
 * Buttons of one bag line. mContext must be the BagActivity.
 */
public class BagHandler2 {

    private final Context mContext;
    private final CartItem mData;

    public BagHandler2(Context context, CartItem data) {
        mContext = context;
        mData = data;
    }

    public void viewProduct() {
        Intent intent = new Intent(mContext, ProductActivity.class);
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getProductName());
        mContext.startActivity(intent);
    }

    /**
     * Needs the delete-line server call, which ApiClient does not have yet.
     */
    public void deleteItem() {
        throw new UnsupportedOperationException();
    }

    /**
     * Lets the customer pick a new quantity for this line.
     */
    public void changeQty() {
        ChangeQtyDialogFragment.newInstance(this, mData.getQty())
                .show(((BaseActivity) mContext).mSupportFragmentManager, ChangeQtyDialogFragment.class.getSimpleName());
    }

    /**
     * Needs the move-to-wishlist server call, which ApiClient does not have yet.
     */
    public void addToWishlist() {
        throw new UnsupportedOperationException();
    }

    /**
     * Needs the change-quantity server call, which ApiClient does not have yet.
     */
    public void updateQty(int qty) {
        throw new UnsupportedOperationException();
    }
}
