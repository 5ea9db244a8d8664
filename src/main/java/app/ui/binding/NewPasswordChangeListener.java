/*
 * Two-way binding listener for the new-password field of AccountInfoBindingImpl. On each text
 * change it reads the current text of newPasswordEt and writes it into the bound data's
 * newPassword, skipping the write while no data is bound.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

class NewPasswordChangeListener implements InverseBindingListener {
    @NonNull
    final AccountInfoBindingImpl binding;

    NewPasswordChangeListener(@NonNull AccountInfoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of data.newPassword
        String dataNewPassword = TextViewBindingAdapter.getTextString(binding.newPasswordEt);
        // data == null
        boolean dataJavaLangObjectNull = (binding.mData) == (null);
        if (!dataJavaLangObjectNull) {

            binding.mData.setNewPassword(dataNewPassword);
        }
    }
}
