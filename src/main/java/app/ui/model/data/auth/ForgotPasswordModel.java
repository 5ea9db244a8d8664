package app.ui.model.data.auth;

/**
 * The forgot-password dialog's form: the user name or e-mail the reset link goes to.
 */
public class ForgotPasswordModel {
    private String username;

    public ForgotPasswordModel(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
