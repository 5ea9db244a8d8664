/*
 * Holds home page data and its activity until run, when a new DatabaseHelper stores the data.
 */
package app.page.loader;

import android.app.Activity;

import app.page.data.store.model.home.HomeData;

class HomePageInserter implements Runnable {
    final Activity context;
    final HomeData homeData;

    HomePageInserter(Activity context, HomeData homeData) {
        this.context = context;
        this.homeData = homeData;
    }

    @Override
    public void run() {
        new DatabaseHelper(context).insertHomePageData(homeData);
    }
}
