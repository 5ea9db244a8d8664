// Stand-in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which
// no registry available to this build serves. Only the members the app's bindings call.
package androidx.databinding.adapters;

import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;

import androidx.databinding.InverseBindingListener;

/** Binding adapters for RatingBar rating and its listener. */
public class RatingBarBindingAdapter {
    private RatingBarBindingAdapter() {
    }

    /** Sets the rating only when it differs. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    /** Sets {@code listener}; with {@code ratingChange}, that is told after it on every change (two-way binding). */
    public static void setListeners(RatingBar view, final OnRatingBarChangeListener listener,
            final InverseBindingListener ratingChange) {
        if (ratingChange == null) {
            view.setOnRatingBarChangeListener(listener);
        } else {
            view.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (listener != null) {
                        listener.onRatingChanged(ratingBar, rating, fromUser);
                    }
                    ratingChange.onChange();
                }
            });
        }
    }
}
