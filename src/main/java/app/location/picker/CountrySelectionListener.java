package app.location.picker;

import android.view.View;
import android.widget.AdapterView;

import app.data.country.CountryStateData;

/**
 * Keeps the country id in the fragment's handler in step with the country spinner, and the state
 * spinner with the chosen country's states.
 */
class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    final AddressFormFragment fragment;
    final CountryStateData countryStateData;

    CountrySelectionListener(AddressFormFragment fragment, CountryStateData countryStateData) {
        this.fragment = fragment;
        this.countryStateData = countryStateData;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is used directly as an index into getCountries(). The spinner's
        // items must match that list in order and length.
        fragment.mHandler.setCountryId(countryStateData.getCountries().get(position).getId());
        fragment.setUpStateSpinner(countryStateData.getCountries().get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
