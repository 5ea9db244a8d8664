package com.lorvilia.mobikul.odoo.helper;

import android.os.AsyncTask;
import android.util.Log;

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
        // "1.26" is both the installed version and the fallback, so a failed lookup reports no
        // update.
        String newVersion = "1.26";
        try {
            final String urlStr = "https://play.google.com/store/apps/details?id=com.lorvilia.mobikul.odoo&hl=en";

            org.jsoup.Connection connection = Jsoup.connect(urlStr);
            connection.timeout(30000);
            connection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            connection.referrer("http://www.google.com");
            // If several cells match, the last one read wins.
            Iterator<org.jsoup.nodes.Element> tables = connection.get().getElementsContainingOwnText("Current Version").iterator();

            while (tables.hasNext()) {
                for (org.jsoup.nodes.Element td : tables.next().siblingElements()) {

                    Log.d(TAG, "doInBackground: " + td.text());
                    newVersion = td.text();
                }
            }
        } catch (HttpStatusException e) {
            // A 404 gives the fallback straight away. Other errors keep whatever value was read
            // before the failure.
            if (e.getStatusCode() == 404) {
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
        // newVersion must parse as a double, so a value like "1.26.1" will not work. Compared as
        // numbers, "1.3" counts as newer than "1.26".
        if (Double.parseDouble("1.26") < Double.parseDouble(newVersion)) {
            mOnPlayStoreVersionListener.onVersionReceived(true, newVersion);
        } else {
            mOnPlayStoreVersionListener.onVersionReceived(false, newVersion);
        }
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
