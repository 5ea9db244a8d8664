/*
 * Immutable sign-up body with no getters; it carries the form's values exactly as the caller
 * passes them.
 */
package app.data.request;

/**
 * Body of the sign-up call: the sign-up form (AccountData) and its check boxes.
 */
public class SignUpRequest {
    private final String name;
    private final String email;
    private final String password;
    private final boolean isSeller;
    private final String profileURL;
    private final boolean termAndCondition;

    /**
     * Values are stored as given, with no checks, so a null or empty value reaches the call body
     * unchanged.
     */
    public SignUpRequest(String name, String email, String password, boolean isSeller, String profileURL,
                         boolean termAndCondition) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.isSeller = isSeller;
        this.profileURL = profileURL;
        this.termAndCondition = termAndCondition;
    }
}
