/*
 * Shows the account info page. It fetches the customer's AccountData when the host activity is
 * ready and again after a fresh sign-in, and binds the reply to the layout. The handler receives
 * the binding so it can act on the same views. The reply observer runs on the main thread, where
 * binding updates are made.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.checkout.shipping.AccountActionObserver;
import app.checkout.shipping.AccountInfoHandler;
import app.data.account.AccountData;
import app.ui.binding.AccountInfoBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The account-info page (fragment_account_info): name, password change, e-mail verification and
 * the GDPR cards, bound to the customer's AccountData.
 */
public class AccountInfoFragment extends BaseFragment {

    AccountInfoBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
        // The handler gets the binding as well, so it can read and change the bound views.
        mBinding.setHandler(new AccountInfoHandler(getContext(), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts once the host activity exists.
        callApi();
    }

    @Override
    protected void onSignedInAgain() {
        // Fetches again after signing in once more, so the page shows data for the new session.
        callApi();
    }

    /**
     * Loads the customer's account info and binds it (mBinding.setData). The reply has just
     * stored the e-mail verification and GDPR flags, which the binding reads on a full rebind.
     */
    void callApi() {
        ApiClient.getAccountInfoData(getContext()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountActionObserver<AccountData>(getContext()) {
                    @Override
                    protected void onSuccess(AccountData accountData) {
                        mBinding.setData(accountData);
                        // setData alone refreshes only expressions that use the data variable;
                        // invalidateAll re-evaluates every expression, including those that read
                        // stored flags outside it.
                        mBinding.invalidateAll();
                    }
                });
    }
}
