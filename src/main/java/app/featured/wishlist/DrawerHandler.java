package app.featured.wishlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import app.ui.dialog.RateAppDialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SettingsActivity;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Rows of the home screen's navigation drawer (activity_home).
 */
public class DrawerHandler {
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
     * Choosing a language needs the language list from the server and a language screen, neither
     * of which the app has.
     */
    public void onClickLanguageIcon(HashMap languageData) {
        showNotAvailable();
    }

    private void showNotAvailable() {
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
        mContext.startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Shows the rate-this-app dialog. The host must be a FragmentActivity.
     */
    public void rateUs() {
        RateAppDialogFragment.newInstance().show(((FragmentActivity) mContext).getSupportFragmentManager(), RateAppDialogFragment.class.getSimpleName());
    }
}
