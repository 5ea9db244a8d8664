package app.ui.product;

import java.util.ArrayList;

import app.store.client.main.model.product.ProductReview;

import com.lorvilia.mobikul.odoo.connection.CustomObserver;

/**
 * Shows the review list reply in its fragment.
 */
class ReviewListObserver extends CustomObserver<ProductReview> {
    final ProductReviewFragment mFragment;

    ReviewListObserver(ProductReviewFragment fragment) {
        super(fragment.getContext());
        mFragment = fragment;
    }

    @Override
    public void onNext(ProductReview productReview) {
        super.onNext(productReview);
        mFragment.mBinding.setData(productReview);
        mFragment.mBinding.reviewRv.setAdapter(new ReviewAdapter(mFragment.getContext(),
                productReview.getReviews() != null ? productReview.getReviews() : new ArrayList<>()));
    }
}
