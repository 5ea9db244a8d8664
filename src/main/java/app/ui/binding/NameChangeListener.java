/*
 * Two-way binding listener for the name field of AccountInfoBindingImpl. On each text change it
 * reads the current text of nameEt and writes it into the bound data's name, and does nothing
 * while no data is bound.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

class NameChangeListener implements InverseBindingListener {
    @NonNull
    final AccountInfoBindingImpl binding;

    NameChangeListener(@NonNull AccountInfoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of data.name
        String dataName = TextViewBindingAdapter.getTextString(binding.nameEt);
        // data == null
        boolean dataJavaLangObjectNull = (binding.mData) == (null);
        if (!dataJavaLangObjectNull) {

            binding.mData.setName(dataName);
        }
    }
}
