/*
 * Pushes the sign-up email field's text back into the bound account data as the user edits it.
 * onChange reads emailEt's current text and passes it to setEmail on the binding's mData. It does
 * nothing while mData is null.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.account.AccountData;

class EmailChangeListener implements androidx.databinding.InverseBindingListener {
    final SignUpBinding signUpBinding;

    EmailChangeListener(SignUpBinding binding) {
        signUpBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of signUpBinding.emailEt text
        String signUpBindingEmailEtText = TextViewBindingAdapter.getTextString(signUpBinding.emailEt);

        AccountData data = signUpBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.setEmail(signUpBindingEmailEtText);
        }
    }
}
