package app.product.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.shop.mobile.base.model.product.ProductData;
import app.ui.dialog.EnterQtyDialogFragment;
import app.ui.product.ProductReviewFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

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
        if (mData.isAddedToWishlist()) {
            removeFromWishlist(view);
        } else {
            addToWishlist(view);
        }
    }

    /**
     * Needs the wishlist-add server call, which ApiClient does not have yet.
     */
    private void addToWishlist(View view) {
        throw new UnsupportedOperationException();
    }

    /**
     * Needs the wishlist-remove server call, which ApiClient does not have yet.
     */
    private void removeFromWishlist(View view) {
        throw new UnsupportedOperationException();
    }

    /**
     * Offers the product name to the apps that can share text.
     */
    public void shareProduct() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, mData.getName());
        mContext.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the review list of the product over the product page.
     */
    public void getAllReviews() {
        String tag = ProductReviewFragment.class.getSimpleName();
        FragmentManager fragmentManager = ((BaseActivity) mContext).mSupportFragmentManager;
        fragmentManager.beginTransaction()
                .add(R.id.container, ProductReviewFragment.newInstance(mData.getTemplateId()), tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Asks for the quantity to add to the bag.
     */
    public void changeQty() {
        EnterQtyDialogFragment.newInstance(mData)
                .show(((BaseActivity) mContext).mSupportFragmentManager, EnterQtyDialogFragment.class.getSimpleName());
    }

    /**
     * Would open the seller's marketplace profile, a screen the app does not have yet.
     */
    public void onClickSellerName(int marketplaceSellerId) {
        throw new UnsupportedOperationException();
    }

    /**
     * Needs the add-to-bag server call (selected variant and quantity), which ApiClient does not
     * have yet; its reply opens ProductAddedDialogFragment.
     */
    public void addToCart(boolean buyNow) {
        throw new UnsupportedOperationException();
    }
}
