package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.model.customer.address.AddressData;

class StreetTextWatcher implements InverseBindingListener {
    final AddressBindingImpl owner;

    StreetTextWatcher(AddressBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String streetTextString = TextViewBindingAdapter.getTextString(owner.streetEt);
        AddressData data = owner.mData;

        if (data != null) {
            data.setStreet(streetTextString);
        }
    }
}
