/*
 * Receives the like or dislike reply on the main thread and updates the ReviewData that the review
 * row is bound to. An access-denied reply shows a login warning, whose dismissal goes through
 * SignInRedirectListener, and leaves the counts untouched. Every other reply, including a failed
 * one after its warning, overwrites the likes and dislikes with the server's numbers.
 */
package app.product.click;

import android.app.Activity;
import android.content.Context;

import app.checkout.shipping.SignInRedirectListener;
import app.model.product.ReviewData;
import app.model.product.ReviewLikeResponse;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Handles the reply to a like or dislike: the review row shows the new counts.
 */
class ReviewLikeObserver extends CustomObserver<ReviewLikeResponse> {
    final Context mContext;
    final ReviewData mData;

    ReviewLikeObserver(Context context, ReviewData data) {
        super(context);
        mContext = context;
        mData = data;
    }

    @Override
    public void onNext(ReviewLikeResponse response) {
        // super.onNext runs before any check, so its handling applies to access-denied replies
        // too.
        super.onNext(response);
        if (response.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SignInRedirectListener(mContext));
            return;
        }
        if (!response.isSuccess()) {
            SnackbarHelper.getSnackbar((Activity) mContext, response.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
        mData.setLikes(response.getLikes());
        mData.setDislikes(response.getDislikes());
        // Property id 0: the row rebinds the counts.
        mData.notifyChange();
    }
}
