package app.data.country;

import java.util.List;

import app.data.address.AddressData2;
import app.model.AccountInfo;

/**
 * Countries reply of the address form, in the order the country spinner shows them, with the
 * address the form edits (null for a new address).
 */
public class CountryStateData extends AccountInfo {
    private List<Country> countries;
    private AddressData2 address;

    public List<Country> getCountries() {
        return countries;
    }

    public AddressData2 getAddress() {
        return address;
    }
}
