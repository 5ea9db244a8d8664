/*
 * Copies the description field's text back into the review form's data whenever it changes, the
 * reverse direction of a two-way binding. onChange reads the text through TextViewBindingAdapter
 * and passes it to setMsg on mData. While no data object is bound, the edit is dropped.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.product.ReviewData;

class DescriptionChangeListener implements androidx.databinding.InverseBindingListener {
    final ReviewFormBinding reviewFormBinding;

    DescriptionChangeListener(ReviewFormBinding binding) {
        reviewFormBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of reviewFormBinding.descriptionEt text
        String reviewFormBindingDescriptionEtText = TextViewBindingAdapter.getTextString(reviewFormBinding.descriptionEt);

        ReviewData data = reviewFormBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.setMsg(reviewFormBindingDescriptionEtText);
        }
    }
}
