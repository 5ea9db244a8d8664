/*
 * Shared base for the observers of the checkout calls. onNext first lets CustomObserver handle the
 * reply. It then picks, by the AccountInfo flags, between a sign-in redirect, the subclass's
 * onSuccess, or a warning snackbar with the server's message. Subclasses use mActivity to unlock
 * the next step in the step bar, and showStep to put that step in the container under the tag
 * CheckoutHandler looks for.
 */
package app.checkout.stripe;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.model.AccountInfo;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Reply of a checkout step call: access denied leads to sign-in, a refusal shows the server's
 * message, and a success opens the next step.
 */
abstract class CheckoutStepObserver<T extends AccountInfo> extends CustomObserver<T> {
    final CheckoutActivity mActivity;

    CheckoutStepObserver(Context context) {
        super(context);
        // The cast requires a CheckoutActivity context, so any other context fails when the
        // observer is built, before the call is subscribed.
        this.mActivity = (CheckoutActivity) context;
    }

    @Override
    public void onNext(T reply) {
        super.onNext(reply);
        // Access denied is tested before success, so a reply with both flags leads to sign-in.
        if (reply.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mActivity, mActivity.getString(R.string.error_login_failure),
                    mActivity.getString(R.string.access_denied_message), sweetAlertDialog -> {
                        // These are the same steps as SignInRedirectListener: dismiss the dialog,
                        // clear the stored customer, then open sign-in with this activity's simple
                        // class name as CALLING_ACTIVITY.
                        sweetAlertDialog.dismiss();
                        CustomerHelper.clearCustomerData(mActivity);
                        Intent intent = new Intent(mActivity, SignInSignUpActivity.class);
                        intent.putExtra("CALLING_ACTIVITY", mActivity.getClass().getSimpleName());
                        mActivity.startActivity(intent);
                    });
        } else if (reply.isSuccess()) {
            onSuccess(reply);
        } else {
            // A refused step stays on the current screen, and nothing is unlocked.
            SnackbarHelper.getSnackbar(mActivity, reply.getMessage(), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }

    /**
     * Runs only for successful replies, after the base observer. Every caller observes on the main
     * thread, so this may touch views.
     */
    abstract void onSuccess(T reply);

    /**
     * Puts the next step into the checkout's container, on the back stack under its class's
     * simple name (as CheckoutHandler finds the steps).
     */
    void showStep(Fragment step) {
        // The tag comes from the instance's own class, so it matches the getSimpleName lookups in
        // CheckoutHandler and the step handlers only while each step is exactly the looked-up
        // class.
        FragmentHelper.replaceFragment(R.id.container, mActivity, step, step.getClass().getSimpleName(), true, false);
    }
}
