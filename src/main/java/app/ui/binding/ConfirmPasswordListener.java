/*
 * Copies the confirm-password field's text into the bound AccountData each time the field reports
 * an edit; while no data is bound, the text is read but not stored.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

class ConfirmPasswordListener implements InverseBindingListener {
    final AccountInfoBindingImpl binding;

    ConfirmPasswordListener(AccountInfoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String confirmNewPassword = TextViewBindingAdapter.getTextString(binding.confirmpasswordEt);
        boolean dataJavaLangObjectNull = binding.mData != null;

        if (dataJavaLangObjectNull) {
            binding.mData.setConfirmNewPassword(confirmNewPassword);
        }
    }
}
