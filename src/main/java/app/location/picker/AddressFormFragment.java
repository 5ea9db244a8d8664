/*
 * Edits one address. onCreateView binds an empty AddressFormData with its AddressHandler. callApi
 * turns the URL or the AddressType into an address id and requests the form data.
 * CountryStateObserver hands the reply to setUpCountrySpinners, which swaps in the loaded address
 * and fills the country spinner. setUpStateSpinner refills mStates and the state spinner, and
 * getStateId reads the chosen state back from mStates by spinner position, so the two must stay in
 * the same order. The activity title is replaced while the view exists.
 */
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
import app.data.address.AddressFormData;
import app.data.country.Country;
import app.data.country.CountryState;
import app.data.country.CountryStateData;
import app.ui.binding.FragmentNewAddressBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The new/edit address form (fragment_new_address). The address at the URL (none for a new
 * address) is edited two-way in an AddressFormData; CountryStateObserver fills the country spinner.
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
    /**
     * Holds the same AddressFormData that the binding shows. Whenever the data object is replaced,
     * the handler is rebuilt with it.
     */
    AddressHandler mHandler;
    /* The states of the chosen country, in the state spinner's order. */
    private List<CountryState> mStates = new ArrayList<>();
    /* The screen's own title, given back when the form closes. */
    private CharSequence mScreenTitle;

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
        // The type travels as a Serializable enum and is cast back in onCreateView and callApi. A
        // null type maps to the new-address id.
        args.putSerializable(BUNDLE_KEY_ADDRESS_TYPE, addressType);
        addressFormFragment.setArguments(args);
        return addressFormFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_address, container, false);
        // An empty form is bound at once, so the layout has data and a handler before the reply
        // arrives. For a new address, this is the object that gets edited.
        AddressFormData addressData = new AddressFormData();
        mHandler = new AddressHandler(this, addressData);
        mBinding.setData(addressData);
        mBinding.setAddressType((AddressType) requireArguments().getSerializable(BUNDLE_KEY_ADDRESS_TYPE));
        mBinding.setHandler(mHandler);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current title is saved before it is replaced, so onDestroyView can put it back.
        mScreenTitle = requireActivity().getTitle();
        requireActivity().setTitle(requireArguments().getString(BUNDLE_KEY_TITLE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().setTitle(mScreenTitle);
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
        String url = requireArguments().getString(BUNDLE_KEY_URL);
        String addressId;
        if (url != null) {
            // The id is the last path segment, so a URL ending in /address/42 gives 42. Java's
            // split drops trailing empty segments, so /address/42/ also gives 42.
            String[] urlParts = url.split("/");
            addressId = urlParts[urlParts.length - 1];
        } else {
            AddressType addressType = (AddressType) requireArguments().getSerializable(BUNDLE_KEY_ADDRESS_TYPE);
            // Without a URL, the server picks the address by keyword. Both billing types give
            // billing and TYPE_SHIPPING gives shipping. TYPE_NEW, TYPE_ADDITIONAL or a null type
            // give new.
            addressId = addressType == AddressType.TYPE_BILLING || addressType == AddressType.TYPE_BILLING_CHECKOUT ? "billing"
                    : addressType == AddressType.TYPE_SHIPPING ? "shipping" : "new";
        }
        ApiClient.getAddressFormData(getContext(), addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountryStateObserver(this, getContext()));
    }

    /**
     * Puts the loaded address (if any) into the form and lists the countries in the country
     * spinner, the address's country selected; picking one gives its id to the handler.
     */
    void setUpCountrySpinners(CountryStateData countryStateData) {
        if (countryStateData.getAddress() != null) {
            // The handler is rebuilt over the loaded address because the old handler holds the
            // empty object created in onCreateView.
            mHandler = new AddressHandler(this, countryStateData.getAddress());
            mBinding.setData(countryStateData.getAddress());
            mBinding.setHandler(mHandler);
        }
        List<String> countryNames = new ArrayList<>();
        int selected = 0;
        for (Country country : countryStateData.getCountries()) {
            countryNames.add(country.getName());
            // The comparison is against whatever data is bound now, either the loaded address or
            // the empty form. With no match, or no country id, the first country stays selected.
            // With countries A, B and C and the address in C, selected ends at 2.
            if (country.getId().equals(mBinding.getData().getCountryId())) {
                selected = countryNames.size() - 1;
            }
        }
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_multiline_dropdown_item, countryNames);
        countryAdapter.setDropDownViewResource(R.layout.simple_spinner_multiline_dropdown_item);
        mBinding.countrySpinner.setAdapter(countryAdapter);
        mBinding.countrySpinner.setSelection(selected);
        mBinding.countrySpinner.setOnItemSelectedListener(new CountrySelectionListener(this, countryStateData));
    }

    /**
     * Lists the country's states in the state spinner (the address's state selected); the spinner
     * is hidden for a country without states.
     */
    void setUpStateSpinner(Country country) {
        // The field is replaced, not filled in place, so getStateId indexes the list this spinner
        // was built from.
        mStates = country.getStates();
        List<String> stateNames = new ArrayList<>();
        int selected = 0;
        for (CountryState state : mStates) {
            stateNames.add(state.getName());
            if (state.getId().equals(mBinding.getData().getStateId())) {
                selected = stateNames.size() - 1;
            }
        }
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_multiline_dropdown_item, stateNames);
        stateAdapter.setDropDownViewResource(R.layout.simple_spinner_multiline_dropdown_item);
        mBinding.stateSpinner.setAdapter(stateAdapter);
        mBinding.stateSpinner.setSelection(selected);
        // The whole container, not just the spinner, is hidden when the country lists no states,
        // and getStateId then gives null.
        mBinding.stateContainer.setVisibility(mStates.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The id of the state chosen in the state spinner; null when the country has no states.
     */
    public String getStateId() {
        // The spinner position indexes mStates directly. This holds because the adapter was built
        // from mStates in the same order, so position 3 gives the id of the fourth state.
        return mStates.isEmpty() ? null : mStates.get(mBinding.stateSpinner.getSelectedItemPosition()).getId();
    }
}
