/*
 * Stores page replies as JSON in one table, one row per page type, and one row per product for
 * product pages, plus a search-history table. Every write goes through savePage, which deletes the
 * old row and inserts the new one in a single transaction. Reads turn a stored row back into its
 * reply type with Gson. Each public call closes the connection when done, so each call opens it
 * again.
 */
package app.page.loader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.page.data.store.model.catalog.SearchSuggestionData;
import app.page.data.store.model.home.HomeData;
import app.page.data.store.model.notification.NotificationListData;
import app.page.data.store.model.splash.SplashScreenResponse;
import app.shop.mobile.base.model.product.ProductData;

/**
 * The app's local database: the offline page cache (PageLoader's saveData table, one JSON row per
 * page type, one per product (pageId) for product pages, read back when the server cannot be reached)
 * and the search history (SEARCH_HISTORY).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "odoo_store.db";
    /**
     * Raising this number runs onUpgrade, which drops both tables: the page cache and the search
     * history are lost.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Package-private names shared with PageLoader.
     */
    static final String TABLE_SAVE_DATA = "saveData";
    static final String PAGE_TYPE_HOME = "HOME";
    static final String PAGE_TYPE_PRODUCT = "PRODUCT";
    static final String PAGE_TYPE_NOTIFICATION = "NOTIFICATION";
    static final String PAGE_TYPE_SPLASH = "SPLASH";
    /**
     * Catalog pages are stored per request type: this prefix + the request type.
     */
    static final String PAGE_TYPE_CATALOG_PREFIX = "CATALOG_";

    private static final String CREATE_SEARCH_HISTORY = "CREATE TABLE SEARCH_HISTORY(QUERY TEXT, INSERT_DATE INTEGER)";
    private static final String DROP_SEARCH_HISTORY = "DROP TABLE IF EXISTS SEARCH_HISTORY";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The cache table's schema comes from PageLoader; the queries here rely on its id,
        // pageType, pageId and content columns.
        db.execSQL(PageLoader.CREATE_TABLE);
        db.execSQL(CREATE_SEARCH_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops rather than migrates, then recreates both tables empty.
        db.execSQL(PageLoader.SQL_DELETE_DATA);
        db.execSQL(DROP_SEARCH_HISTORY);
        onCreate(db);
    }

    public void insertHomePageData(HomeData homeData) {
        savePage(PAGE_TYPE_HOME, homeData);
    }

    public void insertProductPageData(ProductData productData) {
        // Keyed by template id, so saving a product replaces only its own row.
        savePage(PAGE_TYPE_PRODUCT, productData.getTemplateId(), productData);
    }

    /**
     * The cached product pages, newest first: the recently viewed products (the home page).
     */
    public List<ProductData> getProductPageData() {
        List<ProductData> products = new ArrayList<>();
        // Ordered by id, newest first: savePage deletes and then reinserts, so a product seen
        // again gets a higher id and moves to the top. After viewing A, then B, then A again, the
        // list is A then B.
        try (Cursor cursor = getReadableDatabase().query(TABLE_SAVE_DATA, new String[]{"content"}, "pageType = ?",
                new String[]{PAGE_TYPE_PRODUCT}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // Each row is parsed on its own; one malformed row throws and ends the whole read.
                products.add(new Gson().fromJson(cursor.getString(0), ProductData.class));
            }
        } finally {
            // Closes even when parsing fails.
            close();
        }
        return products;
    }

    /**
     * Deletes the cached product pages: the recently viewed products (the settings screen).
     */
    public void deleteProductPageData() {
        // Removes every product row and leaves the other page types alone.
        getWritableDatabase().delete(TABLE_SAVE_DATA, "pageType = ?", new String[]{PAGE_TYPE_PRODUCT});
        close();
    }

    public void insertNotificationPageData(NotificationListData notificationMessagesResponse) {
        savePage(PAGE_TYPE_NOTIFICATION, notificationMessagesResponse);
    }

    public void insertSplashPageData(SplashScreenResponse splashScreenResponse) {
        savePage(PAGE_TYPE_SPLASH, splashScreenResponse);
    }

    public void insertCatalogPageData(SearchSuggestionData catalogProductData, String requestType) {
        // A different request type writes a different row, so catalog pages of different types do
        // not replace each other.
        savePage(PAGE_TYPE_CATALOG_PREFIX + requestType, catalogProductData);
    }

    /**
     * The stored start-up reply, or null when none is stored.
     */
    public SplashScreenResponse getSplashPageData() {
        return readPage(PAGE_TYPE_SPLASH, SplashScreenResponse.class);
    }

    /**
     * The stored home page, or null when none is stored.
     */
    public HomeData getHomePageData() {
        return readPage(PAGE_TYPE_HOME, HomeData.class);
    }

    private void savePage(String pageType, Object data) {
        // A null pageId makes the delete match every row of the type.
        savePage(pageType, null, data);
    }

    /**
     * Replaces the stored page of this type (and this pageId, when given) with the data, as JSON,
     * then closes the connection (the loaders use one helper per insert).
     */
    private void savePage(String pageType, String pageId, Object data) {
        ContentValues values = new ContentValues();
        values.put("pageType", pageType);
        // A null pageId is stored as SQL NULL.
        values.put("pageId", pageId);
        values.put("content", new Gson().toJson(data));
        SQLiteDatabase db = getWritableDatabase();
        // Delete and insert commit together; if the insert throws, the transaction is rolled back
        // and the old row stays.
        db.beginTransaction();
        try {
            // A "pageId = ?" test never matches a NULL pageId in SQL, so rows without an id are
            // deleted by type alone.
            if (pageId == null) {
                db.delete(TABLE_SAVE_DATA, "pageType = ?", new String[]{pageType});
            } else {
                db.delete(TABLE_SAVE_DATA, "pageType = ? AND pageId = ?", new String[]{pageType, pageId});
            }
            db.insert(TABLE_SAVE_DATA, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Runs after endTransaction, so the connection is closed once the transaction has
            // ended.
            close();
        }
    }

    private <T> T readPage(String pageType, Class<T> type) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_SAVE_DATA, new String[]{"content"}, "pageType = ?",
                new String[]{pageType}, null, null, null)) {
            // Only the first row is read; with no order given, any one of several rows of the type
            // could come back. No row gives null.
            return cursor.moveToFirst() ? new Gson().fromJson(cursor.getString(0), type) : null;
        } finally {
            // Closes on both the normal path and the exception path.
            close();
        }
    }
}
