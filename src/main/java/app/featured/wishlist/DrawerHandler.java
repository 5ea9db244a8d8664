/*
 * Handles the navigation drawer rows of the home screen. Rows either start another screen, show a
 * warning snackbar, open the share sheet or show a dialog. The language row stores the chosen code
 * and restarts the whole app from the splash screen. Several rows cast the context, so the handler
 * must be built with the hosting activity.
 */
package app.featured.wishlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.RateAppDialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SettingsActivity;
import com.lorvilia.mobikul.odoo.activity.SplashScreenActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Rows of the home screen's navigation drawer (activity_home).
 */
public class DrawerHandler {
    /**
     * Store page prefix; shareApp appends the package name to make the shared link.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    private final Context mContext;

    public DrawerHandler(Context context) {
        mContext = context;
    }

    /**
     * The marketplace screens are not part of this app (it is built without the marketplace).
     */
    public void onClickMarketplaceIcon() {
        showNotAvailable();
    }

    /**
     * Lets the customer choose one of the store's languages (code to shown name), the current one
     * checked. The chosen code is kept for the app's store calls, and the app starts again from the
     * splash screen so that the start-up reply and the home page come in that language.
     */
    public void onClickLanguageIcon(HashMap languageData) {
        // The map's keys are the language codes; copying them into a list fixes one order, so
        // index i of codes and of names always refers to the same language.
        List<String> codes = new ArrayList<String>(languageData.keySet());
        String[] names = new String[codes.size()];
        for (int i = 0; i < names.length; i++) {
            // String.valueOf turns any value, even null, into text for the dialog row.
            names[i] = String.valueOf(languageData.get(codes.get(i)));
        }
        new AlertDialog.Builder(mContext)
                .setSingleChoiceItems(names, codes.indexOf(CustomerHelper.getLanguage(mContext)), (dialog, which) -> {
                    dialog.dismiss();
                    CustomerHelper.setLanguage(mContext, codes.get(which));
                    Intent intent = new Intent(mContext, SplashScreenActivity.class);
                    // NEW_TASK with CLEAR_TASK drops every open screen, so nothing shown in the
                    // old language stays on the back stack after the restart.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                })
                .show();
    }

    private void showNotAvailable() {
        // Casts the context to Activity, so building this handler with any other context fails
        // here.
        SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_cant_perform_operation), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
    }

    public void onClickSettings() {
        mContext.startActivity(new Intent(mContext, SettingsActivity.class));
    }

    /**
     * Shares the app's store link through the share sheet.
     */
    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, STORE_URL + mContext.getPackageName());
        // A null chooser title leaves the system's default heading on the share sheet.
        mContext.startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Shows the rate-this-app dialog. The host must be a FragmentActivity.
     */
    public void rateUs() {
        // The cast means the handler must be built with a FragmentActivity; the class name serves
        // as the dialog's fragment tag.
        RateAppDialogFragment.newInstance().show(((FragmentActivity) mContext).getSupportFragmentManager(), RateAppDialogFragment.class.getSimpleName());
    }
}
