package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import app.checkout.shipping.AddressHandler;
import app.data.address.AddressData2;
import app.data.country.Country;
import app.data.country.CountryStateData;
import app.ui.binding.FragmentNewAddressBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The new/edit address form (fragment_new_address). The address at the URL (none for a new
 * address) is edited two-way in an AddressData2; CountryStateObserver fills the country spinner.
 */
public class AddressFormFragment extends BaseFragment {
    private static final String BUNDLE_KEY_URL = "URL";
    private static final String BUNDLE_KEY_TITLE = "TITLE";
    private static final String BUNDLE_KEY_ADDRESS_TYPE = "ADDRESS_TYPE";

    /**
     * Which address the form edits.
     */
    public enum AddressType {
        /* A new additional address. */
        TYPE_NEW,
        /* The customer's billing address (account). */
        TYPE_BILLING,
        /* The customer's default shipping address (account). */
        TYPE_SHIPPING,
        /* An additional address of the address book. */
        TYPE_ADDITIONAL,
        /* The billing address, edited during checkout. */
        TYPE_BILLING_CHECKOUT
    }

    FragmentNewAddressBinding mBinding;
    AddressHandler mHandler;

    /**
     * @param url   the address to edit; null for a new address, or to let the server pick the
     *              address of the type
     * @param title the screen's title
     */
    public static AddressFormFragment newInstance(String url, String title, AddressType addressType) {
        AddressFormFragment addressFormFragment = new AddressFormFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_URL, url);
        args.putString(BUNDLE_KEY_TITLE, title);
        args.putSerializable(BUNDLE_KEY_ADDRESS_TYPE, addressType);
        addressFormFragment.setArguments(args);
        return addressFormFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_address, container, false);
        AddressData2 addressData = new AddressData2();
        mHandler = new AddressHandler(this, addressData);
        mBinding.setData(addressData);
        mBinding.setAddressType((AddressType) requireArguments().getSerializable(BUNDLE_KEY_ADDRESS_TYPE));
        mBinding.setHandler(mHandler);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(requireArguments().getString(BUNDLE_KEY_TITLE));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * Loads the address at the URL (if any) into the form and the countries into
     * CountryStateObserver.
     */
    void callApi() {
        // Needs the address and country/state calls, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    /**
     * Lists the countries in the country spinner; picking one gives its id to the handler.
     */
    void setUpCountrySpinners(CountryStateData countryStateData) {
        List<String> countryNames = new ArrayList<>();
        for (Country country : countryStateData.getCountries()) {
            countryNames.add(country.getName());
        }
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_multiline_dropdown_item, countryNames);
        countryAdapter.setDropDownViewResource(R.layout.simple_spinner_multiline_dropdown_item);
        mBinding.countrySpinner.setAdapter(countryAdapter);
        mBinding.countrySpinner.setOnItemSelectedListener(new CountrySelectionListener(this, countryStateData));
    }
}
