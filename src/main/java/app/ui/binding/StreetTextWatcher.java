package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.address.AddressData2;

class StreetTextWatcher implements InverseBindingListener {
    final AddressFormBinding owner;

    StreetTextWatcher(AddressFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String streetTextString = TextViewBindingAdapter.getTextString(owner.streetEt);
        AddressData2 data = owner.mData;

        if (data != null) {
            data.setStreet(streetTextString);
        }
    }
}
