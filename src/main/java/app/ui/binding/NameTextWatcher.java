package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.model.customer.address.AddressData;

/**
 * Writes the name text back into the bound address. Text typed while no data is set is dropped.
 */
class NameTextWatcher implements InverseBindingListener {
    final AddressBindingImpl owner;

    NameTextWatcher(AddressBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String nameString = TextViewBindingAdapter.getTextString(owner.nameEt);

        AddressData data = owner.mData;

        if (data != null) {
            data.setName(nameString);
        }
    }
}
