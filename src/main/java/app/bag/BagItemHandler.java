/*
 * Turns taps on one bag line into navigation or server calls keyed by that line's id. The three
 * cart-changing calls follow one pattern: the request runs on the io scheduler, its reply arrives
 * on the main thread, and a BagUpdateObserver built from the same context handles the result.
 * changeQty does not call the server itself; it opens ChangeQtyDialogFragment with this handler
 * and the current quantity, and updateQty is the call that sends a chosen quantity.
 */
package app.bag;

import android.content.Context;
import android.content.Intent;

import app.cart.CartItem;
import app.ui.bag.BagUpdateObserver;
import app.ui.dialog.ChangeQtyDialogFragment;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Buttons of one bag line. mContext must be the BagActivity.
 */
public class BagItemHandler {

    private final Context mContext;
    private final CartItem mData;

    public BagItemHandler(Context context, CartItem data) {
        mContext = context;
        mData = data;
    }

    public void viewProduct() {
        Intent intent = new Intent(mContext, ProductActivity.class);
        // The product page is opened by the template id, while the server calls in this class use
        // the line id instead.
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getProductName());
        mContext.startActivity(intent);
    }

    public void deleteItem() {
        // The line id is the only thing sent; the server's reply, success or not, is handled by
        // BagUpdateObserver.
        ApiClient.deleteCartItem(mContext, mData.getLineId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BagUpdateObserver(mContext));
    }

    /**
     * Lets the customer pick a new quantity for this line.
     */
    public void changeQty() {
        // The cast assumes mContext is a BaseActivity; any other context throws ClassCastException
        // here. The dialog is tagged with its simple class name.
        ChangeQtyDialogFragment.newInstance(this, mData.getQty())
                .show(((BaseActivity) mContext).mSupportFragmentManager, ChangeQtyDialogFragment.class.getSimpleName());
    }

    /**
     * Moves this line from the bag to the customer's wishlist.
     */
    public void addToWishlist() {
        ApiClient.moveCartItemToWishlist(mContext, mData.getLineId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BagUpdateObserver(mContext));
    }

    /**
     * qty is sent unchanged, with no range check here, so zero or a negative value reaches the
     * server as given.
     */
    public void updateQty(int qty) {
        ApiClient.updateCartItemQty(mContext, mData.getLineId(), qty).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BagUpdateObserver(mContext));
    }
}
