/*
 * Copies the switch's checked state into the bound AccountData each time the switch reports a
 * change, and does nothing while no data is bound.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

class ChangePasswordListener implements InverseBindingListener {
    final AccountInfoBindingImpl binding;

    ChangePasswordListener(AccountInfoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean changePassword = binding.changePassword.isChecked();
        boolean dataJavaLangObjectNull = binding.mData != null;

        if (dataJavaLangObjectNull) {
            binding.mData.setChangePassword(changePassword);
        }
    }
}
