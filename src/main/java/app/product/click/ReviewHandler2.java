package app.product.click;

import android.content.Context;

import app.model.product.ReviewData;

/**
 * Like and dislike buttons of one review row.
 */
public class ReviewHandler2 {

    private final Context mContext;
    private final ReviewData mData;

    public ReviewHandler2(Context context, ReviewData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Needs the like/dislike server call, which ApiClient does not have yet; its reply gives the
     * new counts for setLikes/setDislikes.
     */
    public void onClickLikeDislike(boolean like) {
        throw new UnsupportedOperationException();
    }
}
