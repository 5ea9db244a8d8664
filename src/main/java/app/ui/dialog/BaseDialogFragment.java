package app.ui.dialog;

import android.util.Log;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * Common base stuff for the dialog fragments
 */

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    private static final String TAG = "BaseDialogFragment";

    /**
     * The host context must be a BaseActivity, or the cast in onStop throws ClassCastException.
     */
    @Override
    public void onStop() {

        /*On stop of any dialog fragment clear out all of it's subscription*/

        super.onStop();
        Log.i(TAG, "onStop: ");
        ((BaseActivity) getContext()).mCompositeDisposable.clear();
    }
}
