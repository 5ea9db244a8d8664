/*
 * Copies the city edit text into the bound address form data each time the data binding library
 * reports a text change on that field.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.address.AddressFormData;

class CityTextWatcher implements InverseBindingListener {
    final AddressFormBinding owner;

    CityTextWatcher(AddressFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String cityTextString = TextViewBindingAdapter.getTextString(owner.cityEt);

        AddressFormData data = owner.mData;

        // With no data bound, the typed city is dropped; the field keeps its text.
        if (data != null) {
            data.setCity(cityTextString);
        }
    }
}
