/*
 * Inverse-binding listener for the login form's username field. Each call to onChange reads the
 * field's current text and stores it in the LoginData held by the binding passed to the
 * constructor.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Runs when the usernameEt text changes and copies the text into the binding's LoginData.
 */
class LoginUsernameTextListener implements InverseBindingListener {
    /**
     * mData is read from this binding on every change, so a LoginData set on it later is the one
     * that receives the text.
     */
    final LoginFragmentBinding binding;

    LoginUsernameTextListener(LoginFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of binding.usernameEt: writes the entered text back to binding.mData
        java.lang.String username = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.usernameEt);
        // binding.mData
        app.core.base.common.model.customer.login.LoginData data = binding.mData;
        // binding.mData != null
        boolean dataNotNull = false;



        // With null data the entered text is dropped, not stored.
        dataNotNull = (data) != (null);
        if (dataNotNull) {
            // binding.mData.setUsername(binding.usernameEt text)
            data.setUsername(username);
        }
    }
}
