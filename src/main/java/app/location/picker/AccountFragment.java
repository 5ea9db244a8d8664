package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.checkout.shipping.AccountHandler2;
import app.ui.binding.AccountFragmentBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * The account page (fragment_account): the signed-in customer's greeting, pictures and the rows
 * to the customer's pages; all from the stored customer data.
 */
public class AccountFragment extends BaseFragment {

    AccountFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        mBinding.setCustomerName(CustomerHelper.getCustomerName(getContext()));
        mBinding.setIsEmailVerified(CustomerHelper.isEmailVerified(getContext()));
        mBinding.setWishlistEnabled(CustomerHelper.isAllowedWishlist(getContext()));
        mBinding.setHandler(new AccountHandler2(getContext()));
        return mBinding.getRoot();
    }
}
