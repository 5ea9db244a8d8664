/*
 * Handles the rows of the settings screen. Switch rows read their new checked state from the
 * settings activity's binding and store it as display preferences. Clear rows delete cached
 * recently viewed products or search history. The theme row flips the stored flag and applies the
 * night mode app-wide. Other rows show the version or open the privacy policy link. Several rows
 * cast the context, so it must be the settings activity.
 */
package app.featured.wishlist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import app.page.loader.DatabaseHelper;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SettingsActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper;

/**
 * Rows of the settings screen (activity_settings). mContext is the settings activity.
 */
public class SettingsHandler {

    final Context mContext;

    public SettingsHandler(Context context) {
        mContext = context;
    }

    /**
     * The installed app's version name, or null when the package cannot be read.
     */
    public String getCurrentVersion() {
        try {
            // Flag 0 asks only for the basic package info, which is enough for versionName.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Stores the switch's new state: whether the app shows its notifications.
     */
    public void onClickNotification() {
        // Reads the switch after the click, so the stored value is the state it just changed to;
        // the cast fails for any context other than the settings activity.
        DisplayPreferenceHelper.setShowNotification(mContext, ((SettingsActivity) mContext).mBinding.showNotification.isChecked());
    }

    /**
     * Stores the switch's new state: whether the home page shows the recently viewed products.
     */
    public void onClickedShowRecentView() {
        // Same pattern as the notification switch: the new checked state is read back from the
        // binding and stored.
        DisplayPreferenceHelper.setShowRecentView(mContext, ((SettingsActivity) mContext).mBinding.showRecentView.isChecked());
    }

    /**
     * Deletes the recently viewed products (the product pages of PageLoader's cache).
     */
    public void onClickedClearRecentView() {
        // A new helper is created on each click to delete the cached product pages.
        new DatabaseHelper(mContext).deleteProductPageData();
    }

    /**
     * Deletes the stored search queries (table SEARCH_HISTORY of the activity's database).
     */
    public void onClickedClearSearchHistory() {
        ((BaseActivity) mContext).mSqLiteDatabase.delete("SEARCH_HISTORY", null, null);
    }

    /**
     * Switches between the light and the dark theme (kept for the next start, OdooApplication); the
     * open screens are drawn again in it.
     */
    public void onClickThemeIcon() {
        // Flips the stored preference rather than reading the current UI mode, so the preference
        // and the mode must stay in step for the toggle to go the right way.
        boolean dark = !DisplayPreferenceHelper.isDarkTheme(mContext);
        DisplayPreferenceHelper.setDarkTheme(mContext, dark);
        // setDefaultNightMode recreates the started AppCompat activities, which is how open
        // screens take on the new theme.
        AppCompatDelegate.setDefaultNightMode(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Opens the store's privacy policy (the row is shown only when the URL is known).
     */
    public void onPrivacyPolicyClick() {
        // Opens the link through ACTION_VIEW, so whichever app handles web links shows it.
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CustomerHelper.getPrivacyURL(mContext))));
    }
}
