/*
 * Opens the home screen as a fresh task, so back navigation cannot return to earlier screens.
 */
package app.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.activity.HomeActivity;

public class HomeNavigator {
    
    private Context mContext;
    
    public HomeNavigator(Context context) {
        mContext = context;
    }

    public void continueShopping() {
        Intent intent = new Intent(mContext, HomeActivity.class);
        // NEW_TASK lets a non-Activity context start it; CLEAR_TASK drops activities already in
        // that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }
}
