/*
 * Handles taps on the checkout step bar. Each tap pops the activity's fragment back stack back to
 * the chosen step and clears the clickable flags in mData for the steps after it. showStep finds a
 * step by the tag CheckoutStepObserver gave it, then pops until that fragment is attached again.
 * The first step needs no lookup, because it sits below every back-stack entry.
 */
package app.checkout.stripe;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.location.picker.CheckoutFragment;
import app.location.picker.PaymentMethodFragment;
import app.location.picker.ShippingMethodFragment;
import app.model.checkout.CheckoutData;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * Handler of the checkout step bar. The first step (billing/shipping) is the fragment the activity
 * puts in its container without a back-stack entry; each later step is put there on the back stack
 * under its class's simple name as tag. Going back to a step pops the steps above it, and the
 * steps after it have to be done again, so they stop being clickable.
 */
public class CheckoutHandler {
    private final Context mContext;
    private final CheckoutData mData;

    public CheckoutHandler(Context context, CheckoutData data) {
        this.mContext = context;
        this.mData = data;
    }

    public void viewBillingInfo() {
        ((BaseActivity) mContext).mSupportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mData.setShippingMethodClickable(false);
        mData.setPaymentMethodClickable(false);
        mData.setOrderReviewClickable(false);
    }

    public void viewActiveShippingMethodInfo() {
        // The later flags are cleared only when the step really came back. For a step that was
        // never opened, nothing changes.
        if (showStep(ShippingMethodFragment.class.getSimpleName())) {
            mData.setPaymentMethodClickable(false);
            mData.setOrderReviewClickable(false);
        }
    }

    public void viewPaymentMethodInfo() {
        if (showStep(PaymentMethodFragment.class.getSimpleName())) {
            mData.setOrderReviewClickable(false);
        }
    }

    public void viewOrderReviewInfo() {
        // The last step has no later steps, so its result needs no handling.
        showStep(CheckoutFragment.class.getSimpleName());
    }

    /**
     * Pops the back stack until the step fragment with this tag is shown again.
     *
     * @return false when that step was never opened
     */
    private boolean showStep(String tag) {
        FragmentManager fragmentManager = ((BaseActivity) mContext).mSupportFragmentManager;
        // A step that was replaced but is still on the back stack is still found by tag but is not
        // added, which is the state the loop below tests.
        Fragment step = fragmentManager.findFragmentByTag(tag);
        if (step == null) {
            return false;
        }
        // Each immediate pop undoes one step transaction. The loop stops once the step is attached
        // or the stack is empty. For example, with shipping, payment and review stacked, choosing
        // shipping pops review and then payment.
        while (!step.isAdded() && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
        // Returns false if the stack ran out before the step came back.
        return step.isAdded();
    }
}
