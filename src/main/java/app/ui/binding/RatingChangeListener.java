/*
 * Writes the review form's star rating back into the review data when the rating control changes.
 * The value is copied only while mData is set.
 */
package app.ui.binding;

import app.model.product.ReviewData;

class RatingChangeListener implements androidx.databinding.InverseBindingListener {
    final ReviewFormBinding reviewFormBinding;

    RatingChangeListener(ReviewFormBinding binding) {
        reviewFormBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of reviewFormBinding.mboundView1.getRating()
        float reviewFormBindingMboundView1GetRating = reviewFormBinding.mboundView1.getRating();




        ReviewData data = reviewFormBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // The float rating is cast to int, which drops the fraction, so 3.5 stars is stored as
            // 3.
            data.setRating((int) reviewFormBindingMboundView1GetRating);
        }
    }
}
