/*
 * Fetches the app's store listing page on a background thread, takes the text of the elements next
 * to the "Current Version" label, and tells the listener on the main thread whether that text is a
 * newer version than the built-in 1.26. The listener is passed to the constructor, and execute()
 * then runs doInBackground followed by onPostExecute. When the request fails or no label is found,
 * the result falls back to 1.26, which reports no update.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.os.AsyncTask;
import android.util.Log;

import java.net.HttpURLConnection;
import java.util.Iterator;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;

public class VersionCheckerHelper extends AsyncTask<String, String, String> {

    private static final String TAG = "VersionCheckerHelper";
    private OnPlayStoreVersionListener mOnPlayStoreVersionListener;

    public VersionCheckerHelper(OnPlayStoreVersionListener onPlayStoreVersionListener) {
        mOnPlayStoreVersionListener = onPlayStoreVersionListener;
    }

    @Override
    protected String doInBackground(String... params) {
        // This default compares equal to the built-in version, so a page without the label reports
        // no update.
        String newVersion = "1.26";
        try {
            // The store page's address is a setting (the system property "store.pageUrl").
            final String urlStr = System.getProperty("store.pageUrl", "https://play.google.com/store/apps/details?id=com.lorvilia.mobikul.odoo&hl=en");

            org.jsoup.Connection connection = Jsoup.connect(urlStr);
            // The timeout is 30000 milliseconds, so 30 seconds.
            connection.timeout(30000);
            connection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            connection.referrer("http://www.google.com");
            // get() downloads and parses the page, and only elements whose own text contains the
            // label match.
            Iterator<org.jsoup.nodes.Element> tables = connection.get().getElementsContainingOwnText("Current Version").iterator();

            while (tables.hasNext()) {
                // Each sibling overwrites newVersion, so the last sibling of the last match is the
                // value kept.
                for (org.jsoup.nodes.Element td : tables.next().siblingElements()) {

                    Log.d(TAG, "doInBackground: " + td.text());
                    newVersion = td.text();
                }
            }
        } catch (HttpStatusException e) {
            // A 404 returns the default right away, while other HTTP errors are logged and then
            // also reach the default.
            if (e.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                return "1.26";
            } else {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newVersion;
    }

    @Override
    protected void onPostExecute(String newVersion) {
        super.onPostExecute(newVersion);
        // Compared part by part as whole numbers, so "1.26.1" is newer than "1.26" and "1.3" is
        // older; text that is not a version reports no update.
        mOnPlayStoreVersionListener.onVersionReceived(compareVersions(newVersion, "1.26") > 0, newVersion);
    }

    /**
     * Returns a negative number, zero or a positive number; missing parts count as zero, so "1.26"
     * and "1.26.0" are equal, and any part that is not a number makes it return 0.
     */
    static int compareVersions(String version, String other) {
        try {
            String[] parts = version.trim().split("\\.");
            String[] otherParts = other.trim().split("\\.");
            for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
                int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
                int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
                if (part != otherPart) {
                    return Integer.compare(part, otherPart);
                }
            }
        } catch (NumberFormatException e) {
            Log.d(TAG, "compareVersions: not a version: " + version);
        }
        return 0;
    }


    /**
     * Callback Interface for Play Store Version of the app
     */
    public interface OnPlayStoreVersionListener {
        /**
         * Callback telling whether the current version is lower than the Play Store Version
         */
        void onVersionReceived(boolean isNewVersionAvailable, String newVersion);
    }
}
