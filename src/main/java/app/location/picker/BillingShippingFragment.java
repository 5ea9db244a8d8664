/*
 * Shows the billing and shipping checkout step: the fragment inflates a data-bound layout, then
 * requests the address book and passes the reply to BillingShippingObserver, which fills the
 * public mBinding. The request runs on the IO scheduler and its result is delivered on the main
 * thread.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.data.request.AddressRequest;
import app.ui.binding.FragmentBillingShippingBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BillingShippingFragment extends BaseFragment {
    /**
     * the Data Binding object
     */
    public FragmentBillingShippingBinding mBinding;


    /**
     * Method to get new instance of BillingShippingFragment.
     *
     * @return BillingShippingFragment instance.
     */
    public static BillingShippingFragment newInstance() {
        return new BillingShippingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching to the container; the fragment manager attaches
        // the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_shipping, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is made in onActivityCreated, after onCreateView has set mBinding, because
        // the observer writes into that binding. observeOn moves delivery to the main thread so
        // the observer can touch views.
        ApiClient.getAddressBookData(getContext(), new AddressRequest(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillingShippingObserver(this, getContext()));
    }
}
