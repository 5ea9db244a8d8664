/*
 * Copies the zip field's text into the AddressFormBinding's model whenever the text changes, the
 * reverse half of a two-way binding. With no model set, the edit is not stored.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.address.AddressFormData;

class ZipChangeListener implements InverseBindingListener {
    final AddressFormBinding binding;

    ZipChangeListener(AddressFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String zipEtGetTextJavaLangString = TextViewBindingAdapter.getTextString(binding.zipEt);
        AddressFormData data = this.binding.mData;

        if (data != null) {
            data.setZip(zipEtGetTextJavaLangString);
        }
    }
}
