package app.featured.wishlist;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import app.ui.dialog.RateAppDialogFragment;

import com.lorvilia.mobikul.odoo.activity.SettingsActivity;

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
     * The marketplace screens are not part of this app's sources yet.
     */
    public void onClickMarketplaceIcon() {
        throw new UnsupportedOperationException();
    }

    /**
     * Choosing a language needs the language list from the server and a language screen, neither
     * of which exists yet.
     */
    public void onClickLanguageIcon(HashMap languageData) {
        throw new UnsupportedOperationException();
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
