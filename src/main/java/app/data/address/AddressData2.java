package app.data.address;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The new/edit address form (fragment_new_address, edited two-way). Property ids are the BrKeys of
 * LayoutDataBinderMapper. The error properties and {@code displayError} are filled by the form
 * check of the save flow.
 */
public class AddressData2 extends BaseObservable {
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
}
