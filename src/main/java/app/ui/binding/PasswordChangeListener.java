/*
 * Pushes the sign-up password field's text back into the bound account data as it changes.
 * onChange reads passwordEt's current text and hands it to setPassword on the binding's mData. The
 * value is discarded while mData is null.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.account.AccountData;

class PasswordChangeListener implements androidx.databinding.InverseBindingListener {
    final SignUpBinding signUpBinding;

    PasswordChangeListener(SignUpBinding binding) {
        signUpBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of signUpBinding.passwordEt text
        String signUpBindingPasswordEtText = TextViewBindingAdapter.getTextString(signUpBinding.passwordEt);

        AccountData data = signUpBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.setPassword(signUpBindingPasswordEtText);
        }
    }
}
