/*
 * Shows the customer dashboard. onCreateView fills the name and e-mail from stored customer data
 * and prepares the orders list, so these appear before any reply. callApi then runs once the
 * activity exists and again on a renewed sign-in. It fetches on an IO thread and delivers on the
 * main thread, where RecentOrdersObserver fills mBinding, so the binding must exist before callApi
 * runs.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.DashboardFragmentBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * The dashboard (fragment_dashboard): the customer's name and e-mail, billing and shipping
 * addresses and recent orders. RecentOrdersObserver binds the dashboard reply.
 */
public class RecentOrdersFragment extends BaseFragment {

    /**
     * Package-private, so code in this package can reach it; set in onCreateView, null before.
     */
    DashboardFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        // Read from local storage, not from the dashboard reply.
        mBinding.setCustomerName(CustomerHelper.getCustomerName(getContext()));
        mBinding.setCustomerEmail(CustomerHelper.getCustomerEmail(getContext()));
        // The list needs its layout manager before an adapter is set on it.
        mBinding.recentOrderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    @Override
    protected void onSignedInAgain() {
        // Runs the same load as onActivityCreated.
        callApi();
    }

    /**
     * Loads the dashboard into RecentOrdersObserver.
     */
    public void callApi() {
        // Each call subscribes a new observer and none is disposed here, so every call that
        // completes binds its own reply.
        ApiClient.getDashboardData(getContext()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecentOrdersObserver(this, getContext()));
    }
}
