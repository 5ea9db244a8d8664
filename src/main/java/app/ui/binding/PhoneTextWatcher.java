package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.model.customer.address.AddressData;

class PhoneTextWatcher implements InverseBindingListener {
    final AddressBindingImpl owner;

    PhoneTextWatcher(AddressBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String telephoneTextString = TextViewBindingAdapter.getTextString(owner.telephoneEt);
        AddressData data = owner.mData;

        if (data != null) {
            data.setPhone(telephoneTextString);
        }
    }
}
