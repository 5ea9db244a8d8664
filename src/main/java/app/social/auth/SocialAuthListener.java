/*
 * Receives SocialAuthManager success and error callbacks with empty handlers, keeping only the
 * manager passed to its constructor.
 */
package app.social.auth;

class SocialAuthListener implements SocialAuthManager.Callback {

    final SocialAuthManager manager;

    SocialAuthListener(SocialAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAuthenticated() {
    }

    @Override
    public void onError() {
    }

}
