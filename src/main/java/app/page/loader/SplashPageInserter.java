/*
 * Keeps a splash screen response and its activity, and on run stores the response through a newly
 * created DatabaseHelper.
 */
package app.page.loader;

import android.app.Activity;

import app.page.data.store.model.splash.SplashScreenResponse;

class SplashPageInserter implements Runnable {
    final Activity context;
    final SplashScreenResponse splashScreenResponse;

    SplashPageInserter(Activity context, SplashScreenResponse splashScreenResponse) {
        this.context = context;
        this.splashScreenResponse = splashScreenResponse;
    }

    @Override
    public void run() {
        // A new helper is created on every run; none is reused across calls.
        new DatabaseHelper(context).insertSplashPageData(splashScreenResponse);
    }
}
