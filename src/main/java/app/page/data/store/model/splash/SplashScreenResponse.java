package app.page.data.store.model.splash;

import app.model.AccountInfo;

/**
 * Reply of the start-up call; it is cached whole by PageLoader.
 */
public class SplashScreenResponse extends AccountInfo {
}
