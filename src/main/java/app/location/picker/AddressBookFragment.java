/*
 * Shows the address book. The fragment inflates the layout and requests the data.
 * AddressBookObserver, which is given this fragment, fills mBinding from the reply on the main
 * thread and attaches the additional-address adapter. callApi can run again at any time to refetch
 * and rebind the whole book.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.request.AddressRequest;
import app.ui.binding.AddressBookBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The address book (fragment_address_book): the billing address and the additional addresses.
 * AddressBookObserver binds the address-book reply; a change of the default shipping address
 * reloads it through {@link #callApi()}.
 */
public class AddressBookFragment extends BaseFragment {

    /**
     * Package-visible so AddressBookObserver can bind the reply into it. It is null until
     * onCreateView runs.
     */
    AddressBookBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, container, false);
        // The layout manager is set here, before any adapter exists, because the observer attaches
        // an adapter only later.
        mBinding.additionalAddressRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * Loads the whole address book (request (0, 0)) into AddressBookObserver.
     */
    public void callApi() {
        ApiClient.getAddressBookData(getContext(), new AddressRequest(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressBookObserver(this, getContext()));
    }
}
