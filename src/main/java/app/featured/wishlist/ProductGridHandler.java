/*
 * Click handler for one product row in a grid or list. It opens the product page or toggles the
 * product's wishlist state. A toggle sends the add or remove call off the main thread and hands
 * the reply, with this handler and the tapped view, to an observer on the main thread.
 */
package app.featured.wishlist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.shop.mobile.base.model.product.ProductData;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Clicks on one product row of a grid or list (the row itself and its wishlist icon).
 */
public class ProductGridHandler {

    final Context mContext;
    final ProductData mData;

    public ProductGridHandler(Context context, ProductData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Passes the template id as PRODUCT_ID, the same id the wishlist calls below use.
     */
    public void viewProduct() {
        Intent intent = new Intent(mContext, ProductActivity.class);
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }

    /**
     * Adds the product to the wishlist, or removes it when it is already there; the reply goes to
     * AddWishlistObserver / RemoveWishlistObserver, which update mData and the clicked icon.
     */
    public void onClickWishlistIcon(View view) {
        // The choice rests on mData's flag at the moment of the tap; nothing here changes it, so
        // until a reply arrives a repeated tap takes the same branch and sends the same call
        // again.
        if (mData.isAddedToWishlist()) {
            removeFromWishlist(view);
        } else {
            addToWishlist(view);
        }
    }

    private void addToWishlist(View view) {
        // The call runs on the IO scheduler and its result comes back on the main thread, where
        // the observer may touch the view.
        ApiClient.addToWishlist(mContext, mData.getTemplateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddWishlistObserver(this, mContext, mData.getTemplateId(), view));
    }

    private void removeFromWishlist(View view) {
        // Remove passes no product id to its observer, unlike add, which receives it.
        ApiClient.removeFromWishlist(mContext, mData.getTemplateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoveWishlistObserver(this, mContext, view));
    }
}
