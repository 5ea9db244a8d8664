/*
 * Inverse-binding listener for the sign-up form's confirm password field. Each call to onChange
 * takes the field's current text and passes it to setConfirmPassword on the binding's AccountData.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.account.AccountData;

/**
 * Copies the confirm password field into the bound data on every text change.
 */
class SignUpConfirmPasswordListener implements InverseBindingListener {
    final SignUpBinding binding;

    SignUpConfirmPasswordListener(SignUpBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The field's whole current text, not only the latest edit, so the stored value always
        // matches the field.
        String confirmPassword = TextViewBindingAdapter.getTextString(binding.confirmPasswordEt);
        // binding.getData()
        AccountData data = binding.mData;
        // binding.getData() != null
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        // With no data bound, the typed text is not stored anywhere.
        if (dataJavaLangObjectNull) {
            data.setConfirmPassword(confirmPassword);
        }
    }
}
