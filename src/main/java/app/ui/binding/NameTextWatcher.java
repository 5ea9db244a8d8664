/*
 * Copies the name edit text into the bound address form data whenever the data binding library
 * reports a text change on that field.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.address.AddressFormData;

class NameTextWatcher implements InverseBindingListener {
    final AddressFormBinding owner;

    NameTextWatcher(AddressFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String nameString = TextViewBindingAdapter.getTextString(owner.nameEt);

        AddressFormData data = owner.mData;

        // If no data is bound yet, the typed name is not stored anywhere.
        if (data != null) {
            data.setName(nameString);
        }
    }
}
