package app.core.base.common.model.customer.login;

import app.model.AccountInfo;

/**
 * Reply of the login call (password or fingerprint login); LoginSubscriber reads the success flag
 * and the message it inherits.
 */
public class FingerprintLoginResponse extends AccountInfo {
}
