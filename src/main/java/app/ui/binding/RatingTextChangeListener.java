/*
 * Copies the review form's rating text field back into the bound review data after each change.
 * onChange reads mboundView2's text through TextViewBindingAdapter and passes it to setRatingText
 * on mData. Nothing is stored while mData is null.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.product.ReviewData;

class RatingTextChangeListener implements androidx.databinding.InverseBindingListener {
    final ReviewFormBinding reviewFormBinding;

    RatingTextChangeListener(ReviewFormBinding binding) {
        reviewFormBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of reviewFormBinding.mboundView2 text
        String reviewFormBindingMboundView2Text = TextViewBindingAdapter.getTextString(reviewFormBinding.mboundView2);

        ReviewData data = reviewFormBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.setRatingText(reviewFormBindingMboundView2Text);
        }
    }
}
