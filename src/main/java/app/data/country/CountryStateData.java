/*
 * Countries reply on top of the shared AccountInfo fields. It also hands the form its address
 * object, an AddressFormData that the form then edits and sends back when saving.
 */
package app.data.country;

import java.util.List;

import app.data.address.AddressFormData;
import app.model.AccountInfo;

/**
 * Countries reply of the address form, in the order the country spinner shows them, with the
 * address the form edits (null for a new address).
 */
public class CountryStateData extends AccountInfo {
    private List<Country> countries;
    private AddressFormData address;

    public List<Country> getCountries() {
        return countries;
    }

    public AddressFormData getAddress() {
        return address;
    }
}
