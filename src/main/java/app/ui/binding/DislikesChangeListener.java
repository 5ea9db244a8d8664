/*
 * Pushes the text currently shown in mboundView8 of the bound ReviewItemBinding back into its
 * ReviewData through setDislikes when that view reports a change; if the binding holds no data,
 * the text is discarded.
 */
package app.ui.binding;

import app.model.product.ReviewData;

class DislikesChangeListener implements androidx.databinding.InverseBindingListener {
    final app.ui.binding.ReviewItemBinding binding;

    DislikesChangeListener(app.ui.binding.ReviewItemBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of data.dislikes
        java.lang.String dataDislikes = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.mboundView8);
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        ReviewData data = binding.mData;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.setDislikes(dataDislikes);
        }
    }
}
