/*
 * Copies the telephone edit text into the bound address form's phone value whenever the data
 * binding library reports a change on that field.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.address.AddressFormData;

class PhoneTextWatcher implements InverseBindingListener {
    final AddressFormBinding owner;

    PhoneTextWatcher(AddressFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String telephoneTextString = TextViewBindingAdapter.getTextString(owner.telephoneEt);
        AddressFormData data = owner.mData;

        // Without bound data, the typed number is dropped and the field keeps its text.
        if (data != null) {
            data.setPhone(telephoneTextString);
        }
    }
}
