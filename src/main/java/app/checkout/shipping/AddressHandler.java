/*
 * Links the address form and the map picker through the shared AddressFormData. Picking a place
 * writes street, city and zip into the data, and the form's country spinner reports its choice
 * through setCountryId. saveAddress copies the country and the fragment's state into the data only
 * once validation passes, then posts it and leaves the reply to SaveAddressObserver. The country
 * id stays null until setCountryId is called, so a save before then sends a null country.
 */
package app.checkout.shipping;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.data.address.AddressFormData;
import app.location.picker.AddressFormFragment;
import app.location.picker.LocationPickerDialog;

import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of the new/edit address form (fragment_new_address): fill the form from a place picked
 * on the map, keep the chosen country, save.
 */
public class AddressHandler implements LocationPickerDialog.OnSaveListener {
    /**
     * Request code of the permission prompt, delivered back to the fragment's permission-result
     * callback.
     */
    private static final int REQUEST_CODE_LOCATION = 101;

    final AddressFormFragment mFragment;
    final AddressFormData mData;
    /* Id of the country chosen in the country spinner (Country.getId()). */
    String mCountryId;

    public AddressHandler(AddressFormFragment fragment, AddressFormData data) {
        mFragment = fragment;
        mData = data;
    }

    /**
     * Opens the map picker. Without the location permission it is asked for first; the map then
     * starts at its default place.
     */
    public void getCurrentLocation() {
        // Only fine location is checked; when it is missing, both fine and coarse are requested.
        if (ContextCompat.checkSelfPermission(mFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mFragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
        }
        // The picker opens at once, without waiting for the permission answer.
        LocationPickerDialog locationPickerDialog = new LocationPickerDialog();
        // This handler is the picker's listener, so its onSave receives the chosen place.
        locationPickerDialog.setMListener(this);
        locationPickerDialog.show(mFragment.getChildFragmentManager(), locationPickerDialog.getTAG());
    }

    /**
     * Fills street, city and zip from the first address of the picked place.
     */
    @Override
    public void onSave(List<Address> addresses) {
        // An empty list from the picker leaves the form unchanged.
        if (addresses.isEmpty()) {
            return;
        }
        Address address = addresses.get(0);
        // Only the first address line is used; any field the geocoder did not fill is set to null,
        // replacing what the form held.
        mData.setStreet(address.getAddressLine(0));
        mData.setCity(address.getLocality());
        mData.setZip(address.getPostalCode());
    }

    /**
     * Checks the form; a complete form goes to the server with the chosen country and state.
     */
    public void saveAddress() {
        if (mData.isFormValidated(mFragment.requireContext())) {
            // The country is copied in only after validation, so validation sees whatever country
            // the data already held.
            mData.setCountryId(mCountryId);
            // The state is read from the fragment at save time, while the country is stored as
            // soon as it is chosen.
            mData.setStateId(mFragment.getStateId());
            ApiClient.saveAddress(mFragment.requireContext(), mData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveAddressObserver(mFragment));
        }
    }

    public void setCountryId(String countryId) {
        mCountryId = countryId;
    }
}
