/*
 * Handles the rate-this-app dialog's two buttons. Both end by finding the dialog in the activity's
 * fragment manager and dismissing it. reviewNow first opens the app's store listing.
 */
package app.ui.auth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.RateAppDialogFragment;

/**
 * Buttons of the rate-this-app dialog (dialog_fragment_rate_app). The dialog is found by its tag,
 * the class's simple name.
 */
public class RateAppHandler {
    private static final String MARKET_URL = "market://details?id=";
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    final Context mContext;

    public RateAppHandler(Context context) {
        mContext = context;
    }

    /**
     * Opens the app's store page (the store app, else the browser) and closes the dialog.
     */
    public void reviewNow() {
        try {
            // The market link needs an installed app that can handle it. If there is none,
            // ActivityNotFoundException makes it fall back to the web listing, which a browser
            // opens. The package name is appended to both, so both point at this app.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + mContext.getPackageName())));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + mContext.getPackageName())));
        }
        dismissDialog();
    }

    public void reviewLater() {
        dismissDialog();
    }

    private void dismissDialog() {
        // mContext must be a FragmentActivity for this cast. If no dialog with that tag is found,
        // or it is no longer added, nothing is dismissed.
        Fragment dialogFragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(RateAppDialogFragment.class.getSimpleName());
        if (dialogFragment != null && dialogFragment.isAdded()) {
            ((DialogFragment) dialogFragment).dismiss();
        }
    }
}
