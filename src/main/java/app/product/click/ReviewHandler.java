package app.product.click;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.model.product.ReviewData;
import app.ui.product.AddProductReviewFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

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
     * Needs the add-review server call, which ApiClient does not have yet.
     */
    public void addNewReview(ReviewData reviewData) {
        throw new UnsupportedOperationException();
    }
}
