package app.core.base.common.model.customer.signup;

import app.model.AccountInfo;

/**
 * Reply of the sign-up call. It is handed on to the fingerprint offer and then to the home page.
 */
public class SignupResponse extends AccountInfo {
}
