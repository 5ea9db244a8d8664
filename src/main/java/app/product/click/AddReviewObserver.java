/*
 * Receives the server's reply to a submitted review on the main thread, because
 * ReviewHandler.addNewReview subscribes it with AndroidSchedulers.mainThread(). A failed reply
 * leaves the form open and shows the server's message as a warning. A successful one pops the
 * form, refreshes the product page and any open review list, then shows the server's message.
 * mContext must be a ProductActivity, since it is cast to Activity, BaseActivity and
 * ProductActivity here.
 */
package app.product.click;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.checkout.shipping.AccountActionObserver;
import app.model.AccountInfo;
import app.ui.product.ProductReviewFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Handles the reply to a new review: a review taken closes the form (the top of the back stack)
 * and reloads the product page and the open review list.
 */
class AddReviewObserver extends AccountActionObserver<AccountInfo> {

    AddReviewObserver(Context context) {
        super(context);
    }

    @Override
    protected void onAccessGranted(AccountInfo accountInfo) {
        // Nothing is popped on failure, so the user can correct the form and send it again.
        if (!accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        } else {
            FragmentManager fragmentManager = ((BaseActivity) mContext).mSupportFragmentManager;
            // The form's onStop clears the activity's subscriptions: it must be gone before the
            // reloads subscribe. The page's review count and average, and an open review list,
            // show the new review.
            fragmentManager.popBackStack();
            fragmentManager.executePendingTransactions();
            ((ProductActivity) mContext).callApi();
            // The list is found by the same simple-name tag that ProductHandler.getAllReviews adds
            // it with. The lookup gives null when the list was never opened or has already been
            // popped.
            Fragment reviews = fragmentManager.findFragmentByTag(ProductReviewFragment.class.getSimpleName());
            if (reviews != null) {
                ((ProductReviewFragment) reviews).loadReviews();
            }
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }
}
