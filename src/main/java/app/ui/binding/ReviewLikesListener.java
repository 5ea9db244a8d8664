/*
 * Two-way binding listener that copies the text of a ReviewItemBinding's mboundView7 back into the
 * bound ReviewData through setLikes whenever that view reports a change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.product.ReviewData;

class ReviewLikesListener implements InverseBindingListener {
    final ReviewItemBinding binding;

    ReviewLikesListener(ReviewItemBinding binding) {
            this.binding = binding;
    }

    @Override
    public void onChange() {
            // Inverse of binding.mData.getLikes()
            //         is binding.mData.setLikes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.mboundView7);
            // localize variables for thread safety
            // binding.mData
            ReviewData data = binding.mData;

            // With no data bound the text is dropped; mData is read on every change, so data bound
            // later still receives updates.
            if (data != null) {

                data.setLikes(callbackArg_0);
            }
    }
}
