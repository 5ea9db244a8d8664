/*
 * Copies the review title field's text into the bound review data whenever it changes. onChange
 * reads titleEt's current text and calls setTitle on the binding's mData. The edit is ignored
 * while no data object is bound.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.product.ReviewData;

class TitleChangeListener implements androidx.databinding.InverseBindingListener {
    final ReviewFormBinding reviewFormBinding;

    TitleChangeListener(ReviewFormBinding binding) {
        reviewFormBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of reviewFormBinding.titleEt text
        String reviewFormBindingTitleEtText = TextViewBindingAdapter.getTextString(reviewFormBinding.titleEt);

        ReviewData data = reviewFormBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.setTitle(reviewFormBindingTitleEtText);
        }
    }
}
