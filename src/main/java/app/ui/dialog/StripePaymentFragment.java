/*
 * Bottom sheet for entering card details for a payment. newInstance stores the order review data
 * in the arguments. onCreateView inflates the layout and keeps its binding. Later,
 * onActivityCreated sets the error colour of the card fields and binds a StripePaymentHandler
 * built from that order data. The order matters: onCreateView runs before onActivityCreated, so
 * mBinding is set by the time it is used.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.PaymentDialogBinding;
import app.checkout.stripe.StripePaymentHandler;
import app.ui.model.checkout.OrderReviewData;

import com.lorvilia.mobikul.odoo.R;

import androidx.core.content.ContextCompat;

public class StripePaymentFragment extends BaseBottomSheetDialogFragment {
    private static final String TAG = "StripePaymentFragment";
    /**
     * Public so other code can reach the card fields through the binding; it stays null until
     * onCreateView runs.
     */
    public PaymentDialogBinding mBinding;

    public static StripePaymentFragment newInstance(OrderReviewData orderReviewData) {
        Bundle args = new Bundle();
        // The same key string is used to read the order data back in onActivityCreated, so both
        // places must match.
        args.putParcelable("BUNDLE_KEY_ORDER_REVIEW_RESPONSE", orderReviewData);
        StripePaymentFragment paymentFragment = new StripePaymentFragment();
        paymentFragment.setArguments(args);

        return paymentFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The three card fields share one red error colour, resolved from the current context.
        mBinding.cardNumber.setErrorColor(ContextCompat.getColor(getContext(), R.color.red_500));
        mBinding.cardExpiry.setErrorColor(ContextCompat.getColor(getContext(), R.color.red_500));
        mBinding.cardCvv.setErrorColor(ContextCompat.getColor(getContext(), R.color.red_500));
        // The parcelable stored under this key must be an OrderReviewData, or the cast throws.
        mBinding.setHandler(new StripePaymentHandler(getContext(), getArguments().getParcelable("BUNDLE_KEY_ORDER_REVIEW_RESPONSE")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_stripe, container, false);
        // Only inflation happens here; the handler is bound later in onActivityCreated, after the
        // view exists.
        return mBinding.getRoot();
    }
}
