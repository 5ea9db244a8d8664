package app.model.customer;

import app.model.AccountInfo;

/**
 * Reply of the forgot-password call; ResendPasswordSubscriber reads the success flag and the
 * message it inherits.
 */
public class LoginResponse extends AccountInfo {
}
