/*
 * Builds the sign-up form. A new AccountData is bound to the layout, and an AccountPresenter is
 * given the whole binding rather than the data alone. Once the view exists, the form's toolbar
 * becomes the host activity's action bar with a back button.
 */
package app.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.config.orders.AccountPresenter;
import app.data.account.AccountData;
import app.location.picker.BaseFragment;
import app.ui.binding.FragmentSignUpBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * The sign-up form (fragment_sign_up), shown by SignInSignUpActivity.
 */
public class SignUpFragment extends BaseFragment {

    private FragmentSignUpBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        mBinding.setData(new AccountData());
        // The presenter receives mBinding itself, so it works through the same binding the layout
        // uses.
        mBinding.setHandler(new AccountPresenter(getContext(), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a BaseActivity, and onCreateView must have run so that mBinding.toolbar
        // exists.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.setSupportActionBar(mBinding.toolbar);
        activity.showBackButton(true);
    }
}
