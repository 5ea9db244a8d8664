/*
 * Copies what the user types into the email field back into the binding's ForgotPasswordModel,
 * completing the two-way username binding. Edits are dropped while no model is set.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.model.data.auth.ForgotPasswordModel;

class UsernameChangeListener implements InverseBindingListener {
    final EmailFieldBinding binding;

    UsernameChangeListener(EmailFieldBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String usernameGetTextJavaLangString = TextViewBindingAdapter.getTextString(binding.userEmail);
        ForgotPasswordModel data = this.binding.mData;

        if (data != null) {
            data.setUsername(usernameGetTextJavaLangString);
        }
    }
}
