/*
 * Dialog that collects a username for a password reset. newInstance stores the username in the
 * arguments under "USERNAME", and onCreateView wraps it in a ForgotPasswordModel bound as the
 * layout's data. It then creates a ForgotPasswordHandler from the context, the dialog and that
 * same model.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.DialogFragmentForgotPasswordBinding;
import app.checkout.shipping.ForgotPasswordHandler;
import app.ui.model.data.auth.ForgotPasswordModel;

import com.lorvilia.mobikul.odoo.R;

public class ForgotPasswordDialogFragment extends BaseDialogFragment {

    private static final String TAG = "ForgotPasswordDialogFra";

    public static ForgotPasswordDialogFragment newInstance(String username) {
        ForgotPasswordDialogFragment forgotPasswordDialogFragment = new ForgotPasswordDialogFragment();
        Bundle args = new Bundle();
        args.putString("USERNAME", username);
        forgotPasswordDialogFragment.setArguments(args);
        return forgotPasswordDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentForgotPasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_forgot_password, container, false);
        // The username may be null if none was passed, and getArguments is null unless newInstance
        // created the fragment.
        binding.setData(new ForgotPasswordModel(getArguments().getString("USERNAME")));
        // Passing binding.getData() gives the handler the very model instance the layout is bound
        // to, so whatever the layout writes into it is visible to the handler.
        binding.setHandler(new ForgotPasswordHandler(getContext(), getDialog(), binding.getData()));
        return binding.getRoot();

    }
}
