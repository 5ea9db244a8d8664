/*
 * Builds the payment-method step from a list of acquirers given at creation. newInstance stores
 * the list in the fragment arguments, onCreateView inflates the layout, and onActivityCreated
 * turns each stored acquirer into a radio button and then attaches a PaymentHandler. The fragment
 * must be created through newInstance, because onActivityCreated reads the arguments without a
 * null check. The binding must exist before onActivityCreated runs.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import app.checkout.stripe.PaymentHandler;
import app.data.payment.PaymentAcquirer;
import app.ui.binding.PaymentMethodFragmentBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment-method step of the checkout: one radio button per acquirer (tag = acquirer id) in one
 * radio group.
 */
public class PaymentMethodFragment extends BaseFragment {
    /**
     * Null until onCreateView has run.
     */
    public PaymentMethodFragmentBinding mBinding;

    public static PaymentMethodFragment newInstance(List<PaymentAcquirer> paymentAcquirers) {
        Bundle args = new Bundle();
        // Bundle accepts only an ArrayList of Parcelables here, so any List is copied into one;
        // later changes to the caller's list do not reach the fragment.
        args.putParcelableArrayList("PAYMENT_ACQUIRERS", new ArrayList<>(paymentAcquirers));
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same key as newInstance; the list comes back from the Bundle, not from the caller's
        // objects.
        ArrayList<PaymentAcquirer> paymentAcquirers = getArguments().getParcelableArrayList("PAYMENT_ACQUIRERS");
        for (PaymentAcquirer paymentAcquirer : paymentAcquirers) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(paymentAcquirer.getName());
            // The tag keeps the acquirer id, so a checked button can be mapped back to its
            // acquirer; buttons appear in list order, and an empty list leaves the group empty.
            radioButton.setTag(paymentAcquirer.getId());
            mBinding.paymentAcquirerRg.addView(radioButton);
        }
        // Attached after the buttons exist.
        mBinding.setHandler(new PaymentHandler(getContext()));
    }
}
