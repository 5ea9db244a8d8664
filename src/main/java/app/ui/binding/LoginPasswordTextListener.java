/*
 * Inverse-binding listener for the login form's password field. Each call to onChange reads the
 * field's current text and stores it in the LoginData held by the binding passed to the
 * constructor.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Runs when the passwordEt text changes and copies the text into the binding's LoginData.
 */
class LoginPasswordTextListener implements InverseBindingListener {
    /**
     * mData is read from this binding on every change, so a LoginData set on it later is the one
     * that receives the text.
     */
    final LoginFragmentBinding binding;

    LoginPasswordTextListener(LoginFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.passwordEt: writes the entered text back to binding.mData
        java.lang.String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordEt);
        // binding.mData != null
        boolean dataNotNull = false;
        // binding.mData
        app.core.base.common.model.customer.login.LoginData data = binding.mData;



        // With null data the entered text is dropped, not stored.
        dataNotNull = (data) != (null);
        if (dataNotNull) {
            // binding.mData.setPassword(binding.passwordEt text)
            data.setPassword(password);
        }
    }
}
