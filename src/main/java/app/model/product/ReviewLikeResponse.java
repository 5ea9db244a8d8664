/*
 * Reply to a like or dislike of a review, on top of the shared reply fields.
 */
package app.model.product;

import app.model.AccountInfo;

/**
 * The reply to a like or dislike of one review: the review's new counts.
 */
public class ReviewLikeResponse extends AccountInfo {

    /**
     * Counts as server text, ready to show.
     */
    private String likes;
    private String dislikes;

    public String getLikes() {
        return likes;
    }

    public String getDislikes() {
        return dislikes;
    }
}
