package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.account.AccountData;

/**
 * Copies the confirm password field into the bound data on every text change.
 */
class ConfirmPasswordListener2 implements InverseBindingListener {
        final SignUpBinding binding;

        ConfirmPasswordListener2(SignUpBinding binding ) {
            this.binding = binding;
        }

        @Override
        public void onChange() {
            String confirmpassword = TextViewBindingAdapter.getTextString(binding.confirmPasswordEt);
            // binding.getData()
            AccountData data = binding.mData;
            // binding.getData() != null
            boolean javaLangObjectNull2 = false;

            javaLangObjectNull2 = (data) != (null);
            // With no data bound, the typed text is not stored anywhere.
            if (javaLangObjectNull2) {
                data.setConfirmPassword(confirmpassword);
            }
        }
    }
