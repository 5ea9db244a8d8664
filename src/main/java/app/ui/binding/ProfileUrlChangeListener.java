/*
 * Pushes the sign-up profile URL field's text back into the bound account data when it changes.
 * onChange reads profileUrlEt's current text and passes it to setProfileURL on the binding's
 * mData. The text is ignored while mData is null.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.account.AccountData;

class ProfileUrlChangeListener implements androidx.databinding.InverseBindingListener {
    final SignUpBinding signUpBinding;

    ProfileUrlChangeListener(SignUpBinding binding) {
        signUpBinding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of signUpBinding.profileUrlEt text
        String signUpBindingProfileUrlEtText = TextViewBindingAdapter.getTextString(signUpBinding.profileUrlEt);

        AccountData data = signUpBinding.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.setProfileURL(signUpBindingProfileUrlEtText);
        }
    }
}
