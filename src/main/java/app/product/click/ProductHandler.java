/*
 * Turns the product page's button clicks into actions on one ProductData. It toggles the wishlist
 * through ProductGridHandler, shares the product, opens the review list, asks for a quantity and
 * makes the add-to-bag call, whose reply AddToBagObserver handles. Screens opened here are added
 * on top of R.id.container and put on the back stack under their class's simple name, which is how
 * AddReviewObserver later finds the review list. addToCart reads the quantity and the selected
 * variant from mData, so both must already be set there before the click.
 */
package app.product.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import app.featured.wishlist.ProductGridHandler;
import app.shop.mobile.base.model.product.ProductData;
import app.ui.dialog.EnterQtyDialogFragment;
import app.ui.product.ProductReviewFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Buttons of the product page. mContext must be the ProductActivity showing mData.
 */
public class ProductHandler {

    private final Context mContext;
    private final ProductData mData;

    public ProductHandler(Context context, ProductData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Adds the product to the wishlist, or removes it when it is already there.
     */
    public void onClickWishlistIcon(View view) {
        // The flag is read at click time. Both branches hand the click, with this product, to
        // ProductGridHandler.onClickWishlistIcon.
        if (mData.isAddedToWishlist()) {
            removeFromWishlist(view);
        } else {
            addToWishlist(view);
        }
    }

    /**
     * The same call and reply handling as a product row's wishlist icon.
     */
    private void addToWishlist(View view) {
        new ProductGridHandler(mContext, mData).onClickWishlistIcon(view);
    }

    private void removeFromWishlist(View view) {
        new ProductGridHandler(mContext, mData).onClickWishlistIcon(view);
    }

    /**
     * Offers the product name to the apps that can share text.
     */
    public void shareProduct() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, mData.getName());
        // A null title leaves the chooser's title to the system. createChooser always shows the
        // app picker rather than going straight to a saved default.
        mContext.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the review list of the product over the product page.
     */
    public void getAllReviews() {
        String tag = ProductReviewFragment.class.getSimpleName();
        FragmentManager fragmentManager = ((BaseActivity) mContext).mSupportFragmentManager;
        // add rather than replace keeps the product page underneath, so Back pops the list and
        // returns to the page as it was.
        fragmentManager.beginTransaction()
                .add(R.id.container, ProductReviewFragment.newInstance(mData.getTemplateId()), tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Asks for the quantity to add to the bag.
     */
    public void changeQty() {
        // The dialog is given mData itself, which is the same object addToCart later reads the
        // quantity from.
        EnterQtyDialogFragment.newInstance(mData)
                .show(((BaseActivity) mContext).mSupportFragmentManager, EnterQtyDialogFragment.class.getSimpleName());
    }

    /**
     * The seller's marketplace profile is a screen this app is built without, so the tap only
     * says that it can't be done.
     */
    public void onClickSellerName(int marketplaceSellerId) {
        SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_cant_perform_operation), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
    }

    /**
     * Puts the selected variant into the bag with the chosen quantity; the reply opens
     * ProductAddedDialogFragment, or the bag for buyNow.
     */
    public void addToCart(boolean buyNow) {
        // getProductId() is the selected variant, not the template id. The call runs on the IO
        // scheduler and its reply arrives on the main thread, where the observer touches views.
        ApiClient.addToBag(mContext, mData.getProductId(), mData.getQuantity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddToBagObserver(mContext, mData.getName(), buyNow));
    }
}
