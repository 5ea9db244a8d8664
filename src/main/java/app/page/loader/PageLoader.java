/*
 * Each constructor starts one database insert for a page type by posting it to the given
 * activity's UI thread. The PageLoader object keeps no state, so building one is the whole
 * operation. The constants hold SQL for creating and dropping the saveData table.
 */
package app.page.loader;

import android.app.Activity;

import app.page.data.store.model.catalog.SearchSuggestionData;
import app.page.data.store.model.home.HomeData;
import app.page.data.store.model.notification.NotificationListData;
import app.shop.mobile.base.model.product.ProductData;
import app.page.data.store.model.splash.SplashScreenResponse;

public class PageLoader {
    /**
     * Rows get an autoincrement id plus pageId, pageType and content text columns.
     */
    public static final String CREATE_TABLE = "CREATE TABLE saveData(id INTEGER PRIMARY KEY AUTOINCREMENT,pageId INTEGER,pageType TEXT,content TEXT)";
    /**
     * Drops saveData only if it exists, so the statement does not fail when the table is missing.
     */
    static final String SQL_DELETE_DATA = "DROP TABLE IF EXISTS saveData";

    public PageLoader(final Activity activity, ProductData productData) {
        // runOnUiThread runs the insert immediately when called on the UI thread and otherwise
        // queues it there.
        activity.runOnUiThread(() -> new DatabaseHelper(activity).insertProductPageData(productData));
    }

    public PageLoader(Activity activity, HomeData homeData) {
        activity.runOnUiThread(new HomePageInserter(activity,homeData));
    }

    public PageLoader(final Activity activity, NotificationListData notificationMessagesResponse) {
        activity.runOnUiThread(new NotificationPageInserter(activity,notificationMessagesResponse));
    }

    public PageLoader(final Activity activity, SplashScreenResponse splashScreenResponse) {
        activity.runOnUiThread(new SplashPageInserter(activity,splashScreenResponse));
    }

   public PageLoader(Activity activity, SearchSuggestionData catalogProductData, String requestType) {
        activity.runOnUiThread(new CatalogPageInserter(activity,catalogProductData,requestType));
    }



}
