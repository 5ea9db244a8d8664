package app.featured.wishlist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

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
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void onClickNotification() {
        // The notification setting has no stored preference yet.
        throw new UnsupportedOperationException();
    }

    public void onClickedShowRecentView() {
        // The recently-viewed setting has no stored preference yet.
        throw new UnsupportedOperationException();
    }

    public void oNClickedClearRecentView() {
        // The recently viewed products have no local store yet.
        throw new UnsupportedOperationException();
    }

    /**
     * Deletes the stored search queries (table SEARCH_HISTORY of the activity's database).
     */
    public void onClickedClearSearchHistory() {
        ((BaseActivity) mContext).mSqLiteDatabase.delete("SEARCH_HISTORY", null, null);
    }

    public void onClickThemeIcon() {
        // The app has no theme choice yet.
        throw new UnsupportedOperationException();
    }

    /**
     * Opens the store's privacy policy (the row is shown only when the URL is known).
     */
    public void onPrivacyPolicyClick() {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CustomerHelper.getPrivacyURL(mContext))));
    }
}
