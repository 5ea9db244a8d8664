/*
 * Writes the quantity dialog's edit text into the bound quantity data each time the library
 * reports a text change, keeping the data in step with typing.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.model.quantity.EnterQtyData;

class QtyTextWatcher implements InverseBindingListener {
    final DialogFragmentEnterQtyBindingImpl owner;

    QtyTextWatcher(DialogFragmentEnterQtyBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String qtyString = TextViewBindingAdapter.getTextString(owner.appCompatEditText);

        EnterQtyData data = owner.mData;

        // No data bound means the typed quantity is not stored.
        if (data != null) {
            data.setQty(qtyString);
        }
    }
}
