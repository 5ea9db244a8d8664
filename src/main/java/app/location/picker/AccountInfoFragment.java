package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.checkout.shipping.AccountInfoHandler;
import app.ui.binding.AccountInfoBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The account-info page (fragment_account_info): name, password change, e-mail verification and
 * the GDPR cards, bound to the customer's AccountData.
 */
public class AccountInfoFragment extends BaseFragment {

    AccountInfoBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
        mBinding.setHandler(new AccountInfoHandler(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * Loads the customer's account info and binds it (mBinding.setData).
     */
    void callApi() {
        // Needs the account-info call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }
}
