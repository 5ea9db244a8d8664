package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.account.AccountData;

/**
 * Copies the name field's text into the account data after each edit.
 */
class NameChangeListener2 implements androidx.databinding.InverseBindingListener {
    final SignUpBinding signUpBinding;

    NameChangeListener2(SignUpBinding box) {
        signUpBinding = box;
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
