package app.location.picker;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;

public class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    /**
     * Signing in after an access-denied redirect brought the page back (BaseActivity
     * isSignedInSinceStop): a customer page loads again. Nothing by default.
     */
    protected void onSignedInAgain() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (((BaseActivity) requireActivity()).isSignedInSinceStop()) {
            onSignedInAgain();
        }
    }

    /**
     * The host context must be a BaseActivity, or this cast throws ClassCastException. This
     * applies to every subclass.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
        // The checkout fragment keeps the host activity's subscriptions alive
        if (!(this instanceof CheckoutFragment)) {
            ((BaseActivity) getContext()).mCompositeDisposable.clear();
        }
    }
}
