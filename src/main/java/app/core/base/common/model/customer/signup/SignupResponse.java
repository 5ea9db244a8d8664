/*
 * Adds to the login reply the login string that SignUpObserver stores with
 * CustomerHelper.setCustomerLoginBase64Str before it saves the customer data.
 */
package app.core.base.common.model.customer.signup;

import app.core.base.common.model.customer.login.FingerprintLoginResponse;

/**
 * Reply of the sign-up calls (form and social account): the same customer data as the login
 * reply, and the login string the app keeps for the new customer (the server makes it for a
 * social account, which has no password the app knows). It is handed on to the fingerprint offer
 * and then to the home page.
 */
public class SignupResponse extends FingerprintLoginResponse {
    private String customerLoginBase64;

    /**
     * Read only after a successful reply.
     */
    public String getCustomerLoginBase64() {
        return customerLoginBase64;
    }
}
