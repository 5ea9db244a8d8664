/*
 * Backs the buttons of one wishlist row. viewProduct opens the product screen, and the two change
 * actions call ApiClient with the row's template id. Both change calls run on the io scheduler,
 * report on the main thread, and share WishlistChangeObserver. After its base class has handled
 * the reply, that observer finds the wishlist fragment by tag and has it call the API again, so
 * the list matches the server.
 */
package app.checkout.shipping;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.location.picker.WishlistFragment;
import app.model.AccountInfo;
import app.shop.client.core.model.customer.wishlist.WishlistItemData;

import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
        // The application context must be the class named in the cast. The extras use the
        // PRODUCT_ID and PRODUCT_NAME keys, with the wished item's name as the title.
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }

    /**
     * Moves the product from the wishlist to the bag, then reloads the wishlist.
     */
    public void addProductToBag() {
        // The template id identifies the item to the server. A new observer is made for every
        // call, so replies of separate taps never share state.
        ApiClient.moveWishlistItemToBag(mContext, mData.getTemplateId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WishlistChangeObserver());
    }

    /**
     * Removes the product from the wishlist, then reloads the wishlist.
     */
    public void deleteProduct() {
        ApiClient.deleteWishlistItem(mContext, mData.getTemplateId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WishlistChangeObserver());
    }

    /**
     * Shows the server's message, then reloads the wishlist the row belongs to (the fragment is
     * tagged with its class's simple name).
     */
    private class WishlistChangeObserver extends AccountActionObserver<AccountInfo> {
        /**
         * The observer uses the outer handler's context, which must be a FragmentActivity for the
         * fragment lookup in onSuccess.
         */
        WishlistChangeObserver() {
            super(WishlistHandler.this.mContext);
        }

        @Override
        protected void onSuccess(AccountInfo reply) {
            super.onSuccess(reply);
            // The lookup tag must match the tag WishlistFragment was added under. When nothing
            // matches, the reload is skipped.
            Fragment fragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(WishlistFragment.class.getSimpleName());
            // A fragment that is found but not attached is left alone, so only a list that is
            // showing gets reloaded.
            if (fragment != null && fragment.isAdded()) {
                ((WishlistFragment) fragment).callApi();
            }
        }
    }
}
