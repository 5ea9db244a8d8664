package com.lorvilia.mobikul.odoo.helper;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Iterator;

import org.jsoup.HttpStatusException;
import org.jsoup.b_2;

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

            org.jsoup.a_2 connection = b_2.a(urlStr);
            connection.a(30000);
            connection.a("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            connection.c("http://www.google.com");
            // If several cells match, the last one read wins.
            Iterator<org.jsoup.nodes.k> tables = connection.get().f("Current Version").iterator();

            while (tables.hasNext()) {
                for (org.jsoup.nodes.k td : tables.next().M()) {

                    Log.d(TAG, "doInBackground: " + td.P());
                    newVersion = td.P();
                }
            }
        } catch (HttpStatusException e) {
            // A 404 gives the fallback straight away. Other errors keep whatever value was read
            // before the failure.
            if (e.a() == 404) {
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
