/*
 * Inverse-binding listener for the sign-up form's name field. Each call to onChange reads the
 * field's text and passes it to setName on the AccountData held by the given binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.account.AccountData;

/**
 * Copies the name field's text into the account data after each edit.
 */
class SignUpNameChangeListener implements androidx.databinding.InverseBindingListener {
    /**
     * mData is fetched through this reference on each change, so data bound after construction is
     * still updated.
     */
    final SignUpBinding signUpBinding;

    SignUpNameChangeListener(SignUpBinding binding) {
        signUpBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of signUpBinding.nameEt text
        String signUpBindingNameEtText = TextViewBindingAdapter.getTextString(signUpBinding.nameEt);

        AccountData data = signUpBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        // If no account data is bound, the typed name is not stored.
        if (dataJavaLangObjectNull) {
            data.setName(signUpBindingNameEtText);
        }
    }
}
