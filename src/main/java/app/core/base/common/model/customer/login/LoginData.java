/*
 * Holds the sign-in form's state as an observable. Each setter stores its value and fires its
 * property id, so every view bound to that property redraws.
 */
package app.core.base.common.model.customer.login;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The sign-in form: what the user typed (two-way bound in fragment_login) and the errors shown
 * under the two fields. Property ids are the BrKeys of LayoutDataBinderMapper (username 65,
 * password 9, usernameError 57, passwordError 46, displayError 26). The errors are set by the form
 * check of LoginHandler.signIn.
 */
public class LoginData extends BaseObservable {
    private String username;
    private String password;
    private String usernameError;
    private String passwordError;
    /**
     * Starts false and is set by the form check, which fills the two errors along with it.
     */
    private boolean displayError;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // Fires on every set, including the two-way updates from typing, so bindings that observe
        // the username redraw.
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getUsernameError() {
        return usernameError;
    }

    public void setUsernameError(String usernameError) {
        this.usernameError = usernameError;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    public void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(46);
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(26);
    }
}
