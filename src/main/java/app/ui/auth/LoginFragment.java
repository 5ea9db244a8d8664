/*
 * Builds the sign-in form. onCreateView inflates the binding and gives one new LoginData to both
 * the layout and LoginHandler, so the handler sees what the user types. One ActivityHandler is
 * shared by the layout and the Twitter button's callback. onViewCreated then makes the form's
 * toolbar the host activity's action bar and shows a back button.
 */
package app.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.checkout.shipping.LoginHandler;
import app.core.base.common.model.customer.login.LoginData;
import app.location.picker.BaseFragment;
import app.ui.binding.FragmentLoginBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * The sign-in form (fragment_login), shown by SignInSignUpActivity.
 */
public class LoginFragment extends BaseFragment {

    public FragmentLoginBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // A new LoginData on each view creation means a recreated form starts empty.
        LoginData loginData = new LoginData();
        mBinding.setData(loginData);
        mBinding.setHandler(new LoginHandler(getContext(), loginData));
        ActivityHandler activityHandler = new ActivityHandler(getContext());
        mBinding.setActivityHandler(activityHandler);
        // The callback reaches its context through activityHandler, so that context must be the
        // SignInSignUpActivity.
        mBinding.twitterLoginButton.setCallback(new TwitterLoginCallback(activityHandler));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be a BaseActivity. mBinding must already have been set by
        // onCreateView.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.setSupportActionBar(mBinding.toolbar);
        activity.showBackButton(true);
    }
}
