/*
 * Backs the address form with two-way data binding: the five text properties notify their bound
 * views on every set, so both typing and loading a saved address reach the layout. Validation
 * fills one error message per field and then raises a single display flag, whose notification
 * refreshes all error labels at once. The same instance also carries the server address and the
 * chosen country and state ids. Those have plain setters without notifications because they are
 * not observable properties.
 */
package app.data.address;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvilia.mobikul.odoo.R;

/**
 * The new/edit address form (fragment_new_address, edited two-way). Property ids are the BrKeys of
 * LayoutDataBinderMapper. The error properties and {@code displayError} are filled by the form
 * check of the save flow ({@link #isFormValidated(Context)}). The same object is the server's
 * address (with its URL, none for a new address) and the body of the save call (with the chosen
 * country and state).
 */
public class AddressFormData extends BaseObservable {
    private String url;
    private String countryId;
    private String stateId;
    private String name;
    private String phone;
    private String street;
    private String city;
    private String zip;
    private String nameError;
    private String phoneError;
    private String streetError;
    private String cityError;
    private String zipCodeError;
    /**
     * Stays false until the first validation, so a fresh form shows no errors; isFormValidated
     * sets it to true and nothing here resets it.
     */
    private boolean displayError;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(31); // BR.name
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(28); // BR.phone
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(45); // BR.street
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(39); // BR.city
    }

    @Bindable
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
        notifyPropertyChanged(18); // BR.zip
    }

    @Bindable
    public String getNameError() {
        return nameError;
    }

    @Bindable
    public String getPhoneError() {
        return phoneError;
    }

    @Bindable
    public String getStreetError() {
        return streetError;
    }

    @Bindable
    public String getCityError() {
        return cityError;
    }

    @Bindable
    public String getZipCodeError() {
        return zipCodeError;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public String getUrl() {
        return url;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Not announced to the binding: country and state travel only in the save call body.
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    /**
     * Checks that every field is filled in and shows the error of each empty one.
     */
    public boolean isFormValidated(Context context) {
        // Read once so that every empty field gets the same message.
        String required = context.getString(R.string.error_this_is_required_field);
        // TextUtils.isEmpty counts null and "" as empty, but a value of only spaces counts as
        // filled. A filled field gets an empty string rather than null, so the join below can test
        // all five at once.
        nameError = TextUtils.isEmpty(name) ? required : "";
        phoneError = TextUtils.isEmpty(phone) ? required : "";
        streetError = TextUtils.isEmpty(street) ? required : "";
        cityError = TextUtils.isEmpty(city) ? required : "";
        zipCodeError = TextUtils.isEmpty(zip) ? required : "";
        // Set on every check, even when all fields pass.
        displayError = true;
        // The error fields are assigned directly rather than through setters, so this single
        // notification is what makes the bound views read them again.
        notifyPropertyChanged(26); // BR.displayError: every error label
        // Example: with name and city filled and phone, street and zip empty, three fields hold
        // the required message. The joined text is then non-empty and the result is false; only
        // when all five are empty strings is it true.
        return (nameError + phoneError + streetError + cityError + zipCodeError).isEmpty();
    }
}
