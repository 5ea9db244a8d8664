package app.ui.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Copies the switch state back into the bound model whenever changePassword is toggled.
 */
class ChangePasswordListener implements InverseBindingListener {
    final AccountInfoBindingImpl binding;

    ChangePasswordListener(AccountInfoBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean changePassword = binding.changePassword.isChecked();
        boolean dataBinding = binding.mData != null;

        // With no model bound, the toggle is dropped rather than stored.
        if (dataBinding) {
            binding.mData.setChangePassword(changePassword);
        }
    }
}
