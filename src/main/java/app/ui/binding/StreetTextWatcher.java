/*
 * Copies the street edit text into the bound address form data whenever the data binding library
 * reports a text change on that field.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.address.AddressFormData;

class StreetTextWatcher implements InverseBindingListener {
    final AddressFormBinding owner;

    StreetTextWatcher(AddressFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String streetTextString = TextViewBindingAdapter.getTextString(owner.streetEt);
        AddressFormData data = owner.mData;

        // With no data bound, the typed street is dropped; the field keeps its text.
        if (data != null) {
            data.setStreet(streetTextString);
        }
    }
}
