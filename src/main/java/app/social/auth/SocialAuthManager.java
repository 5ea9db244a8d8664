/*
 * Only declares the pair of calls that a social sign-in listener implements: one for success and
 * one for failure.
 */
package app.social.auth;

/**
 * Sign-in through a social network; its listeners implement {@link Callback}.
 */
public class SocialAuthManager {

    public interface Callback {
        void onAuthenticated();

        void onError();
    }
}
