package app.data.country;

import java.util.List;

import app.model.AccountInfo;

/**
 * Countries reply of the address form, in the order the country spinner shows them.
 */
public class CountryStateData extends AccountInfo {
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }
}
