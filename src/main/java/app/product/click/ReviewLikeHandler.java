/*
 * Sends a like or dislike for one review row and lets ReviewLikeObserver write the server's counts
 * back into that row's ReviewData. The request runs on the IO scheduler and the reply arrives on
 * the main thread, where the row's binding is updated.
 */
package app.product.click;

import android.content.Context;

import app.model.product.ReviewData;

import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Like and dislike buttons of one review row.
 */
public class ReviewLikeHandler {

    private final Context mContext;
    private final ReviewData mData;

    public ReviewLikeHandler(Context context, ReviewData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Likes (true) or dislikes the review; the reply gives the new counts for
     * setLikes/setDislikes.
     */
    public void onClickLikeDislike(boolean like) {
        ApiClient.likeDislikeReview(mContext, mData.getId(), like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReviewLikeObserver(mContext, mData));
    }
}
