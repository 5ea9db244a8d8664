/*
 * Drives the review flow of one product. onClickAddReview stacks the add-review form over
 * R.id.container, the form hands its filled ReviewData to addNewReview, which checks and sends it,
 * and AddReviewObserver handles the reply. Validation writes its messages back into that same
 * ReviewData, so the request is made only when every field passes.
 */
package app.product.click;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.model.product.ReviewData;
import app.ui.product.AddProductReviewFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Review actions of one product (product page, review list, add-review form). mContext must be the
 * ProductActivity showing that product.
 */
public class ReviewHandler {

    private final Context mContext;
    private final String mProductTemplateId;

    public ReviewHandler(Context context, String productTemplateId) {
        mContext = context;
        mProductTemplateId = productTemplateId;
    }

    /**
     * Opens the add-review form over the current screen.
     */
    public void onClickAddReview() {
        String tag = AddProductReviewFragment.class.getSimpleName();
        FragmentManager fragmentManager = ((BaseActivity) mContext).mSupportFragmentManager;
        fragmentManager.beginTransaction()
                .add(R.id.container, AddProductReviewFragment.newInstance(mProductTemplateId), tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Sends the form's review when it has a rating, a title and a message; otherwise the form
     * shows what is missing.
     */
    public void addNewReview(ReviewData reviewData) {
        // A rating below 1 counts as none: 0 is rejected and 1 passes.
        boolean noRating = reviewData.getRating() < 1;
        reviewData.setRatingText(noRating ? mContext.getString(R.string.error_review_rating) : null);
        // The colour is set every time; when there is no rating error, the rating text next to it
        // is null.
        reviewData.setRatingTextColor(ContextCompat.getColor(mContext, R.color.red_600));
        reviewData.setTitleError(isBlank(reviewData.getTitle()) ? mContext.getString(R.string.error_review_title) : null);
        reviewData.setMsgError(isBlank(reviewData.getMsg()) ? mContext.getString(R.string.error_review_message) : null);
        // All three messages are computed before the check, so the form can show every missing
        // field at once rather than one per attempt. A null message clears one left over from an
        // earlier try.
        reviewData.setDisplayError(true);
        if (noRating || reviewData.getTitleError() != null || reviewData.getMsgError() != null) {
            return;
        }
        ApiClient.addProductReview(mContext, mProductTemplateId, reviewData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddReviewObserver(mContext));
    }

    /**
     * Null, empty and whitespace-only text all count as blank; for example, "  " trims to "".
     */
    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
