/*
 * A read-only holder for a review-list reply, including the success flag and message from
 * AccountInfo. reviewCount is sent separately and is not derived from the size of reviews.
 */
package app.store.client.main.model.product;

import java.util.List;

import app.model.AccountInfo;
import app.model.product.ReviewData;

/**
 * The review list of one product.
 */
public class ProductReview extends AccountInfo {

    private int reviewCount;
    private List<ReviewData> reviews;

    public int getReviewCount() {
        return reviewCount;
    }

    public List<ReviewData> getReviews() {
        return reviews;
    }
}
