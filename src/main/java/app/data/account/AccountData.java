/*
 * Holds the customer's account as one observable model shared by three screens. The dashboard
 * reads the addresses and recent orders, and the account-info and sign-up forms read and write the
 * rest. Form fields have bindable getters and setters that fire their property ids.
 * isAccountInfoValid writes its errors directly and fires them in one batch, while
 * AccountPresenter.isFormValid sets the sign-up errors one by one through their setters. An error
 * means none when it is "" in the account-info check and when it is null in the sign-up check.
 */
package app.data.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

import app.model.AccountInfo;
import app.model.customer.order.OrderData;

/**
 * The customer's account: the dashboard reply (addresses and recent orders), the account-info
 * form (name, password change, GDPR choices) and the sign-up form (name, e-mail, password, seller
 * profile URL). The forms edit it two-way, so every property a binding shows fires its id.
 * <p>
 * Property ids are the BrKeys of LayoutDataBinderMapper. The error properties and
 * {@code displayError} (whether the errors are shown) are filled by the form checks of the save and
 * sign-up flows.
 */
public class AccountData extends AccountInfo {

    /* Dashboard */
    private String billingAddress;
    /**
     * The dashboard values have getters only: they come filled in the reply, and no form edits
     * them.
     */
    private String shippingAddress;
    private List<OrderData> recentOrders;

    /* Account info and sign up */
    private String name;
    private String nameError;
    /**
     * Shared by both forms; each check sets it to true so that its errors become visible.
     */
    private boolean displayError;

    /* Account info */
    private String newPassword;
    private String newPasswordError;
    private String confirmNewPassword;
    private String confirmNewPasswordError;
    /**
     * When false, the new-password fields are not checked and their errors are cleared to "".
     */
    private boolean changePassword;
    /* The two GDPR deactivation choices, as the server names them (spelling as sent). */
    private String temorary;
    private String permanent;

    /* Sign up */
    private String email;
    private String emailError;
    /**
     * The sign-up password fields are kept apart from newPassword and confirmNewPassword of the
     * account-info form, so the two forms never overwrite each other.
     */
    private String password;
    private String passwordError;
    private String confirmPassword;
    private String confirmPasswordError;
    private String profileURL;
    private String profileURLError;

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public List<OrderData> getRecentOrders() {
        return recentOrders;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(31); // BR.name
    }

    @Bindable
    public String getNameError() {
        return nameError;
    }

    public void setNameError(String nameError) {
        this.nameError = nameError;
        notifyPropertyChanged(19); // BR.nameError
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(26); // BR.displayError
    }

    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(22); // BR.newPassword
    }

    @Bindable
    public String getNewPasswordError() {
        // Has no setter; only isAccountInfoValid sets it, and it fires the id there.
        return newPasswordError;
    }

    @Bindable
    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
        notifyPropertyChanged(1); // BR.confirmNewPassword
    }

    @Bindable
    public String getConfirmNewPasswordError() {
        return confirmNewPasswordError;
    }

    @Bindable
    public boolean isChangePassword() {
        return changePassword;
    }

    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
        notifyPropertyChanged(60); // BR.changePassword
    }

    public String getTemorary() {
        return temorary;
    }

    public String getPermanent() {
        return permanent;
    }

    /**
     * The account-info form's checks: a name, and with changePassword a new password given twice
     * alike. Sets the three errors ("" = none) and shows them; true when there is none.
     */
    public boolean isAccountInfoValid(Context context) {
        // For example, with name "Ann", changePassword true, newPassword "x1" and
        // confirmNewPassword "x2", nameError and newPasswordError become "",
        // confirmNewPasswordError becomes the mismatch message, and the method returns false.
        nameError = TextUtils.isEmpty(name) ? context.getString(R.string.error_enter_name) : "";
        // With changePassword false both password errors are "", so a half-filled password section
        // never blocks a name-only save.
        newPasswordError = changePassword && TextUtils.isEmpty(newPassword) ? context.getString(R.string.error_enter_new_password) : "";
        // TextUtils.equals counts two nulls as equal, so a new password and confirmation both left
        // null give only the enter-new-password message.
        confirmNewPasswordError = changePassword && !TextUtils.equals(newPassword, confirmNewPassword) ? context.getString(R.string.error_passwords_do_not_match) : "";
        // The fields are assigned directly rather than through setters, so each id below is fired
        // once, after all of them are set.
        displayError = true;
        notifyPropertyChanged(19); // BR.nameError
        notifyPropertyChanged(17); // BR.newPasswordError
        notifyPropertyChanged(6); // BR.confirmNewPasswordError
        notifyPropertyChanged(26); // BR.displayError
        // Every error was just set to a string, so none is null at this point.
        return nameError.isEmpty() && newPasswordError.isEmpty() && confirmNewPasswordError.isEmpty();
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(51); // BR.email
    }

    @Bindable
    public String getEmailError() {
        return emailError;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
        notifyPropertyChanged(55); // BR.emailError
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(9); // BR.password
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(46); // BR.passwordError
    }

    @Bindable
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(49); // BR.confirmPassword
    }

    @Bindable
    public String getConfirmPasswordError() {
        return confirmPasswordError;
    }

    public void setConfirmPasswordError(String confirmPasswordError) {
        this.confirmPasswordError = confirmPasswordError;
        notifyPropertyChanged(23); // BR.confirmPasswordError
    }

    @Bindable
    public String getProfileURL() {
        return profileURL;
    }

    /**
     * Kept as typed; AccountPresenter trims it only when a seller signs up.
     */
    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL;
        notifyPropertyChanged(34); // BR.profileURL
    }

    @Bindable
    public String getProfileURLError() {
        return profileURLError;
    }

    public void setProfileURLError(String profileURLError) {
        this.profileURLError = profileURLError;
        notifyPropertyChanged(61); // BR.profileURLError
    }

}
