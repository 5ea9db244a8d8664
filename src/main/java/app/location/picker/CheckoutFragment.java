/*
 * Shows an order review that the caller already holds. newInstance parcels the OrderReviewData
 * into the arguments. onActivityCreated unpacks it and hands the same object to the binding, the
 * product adapter and the OrderReviewHandler. No request is made here.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout.stripe.OrderReviewHandler;
import app.config.checkout.OrderReviewProductAdapter;
import app.ui.binding.CheckoutReviewBinding;
import app.ui.model.checkout.OrderReviewData;

import com.lorvilia.mobikul.odoo.R;

/**
 * Order-review step of the checkout: addresses, shipping, payment, products and totals, the terms
 * and the place-order button (which opens the Stripe sheet). BaseFragment keeps the activity's
 * subscriptions alive when this step stops, so placing the order is not cancelled.
 */
public class CheckoutFragment extends BaseFragment {
    /**
     * Public, and set in onCreateView, so it is null before the view exists.
     */
    public CheckoutReviewBinding mBinding;

    public static CheckoutFragment newInstance(OrderReviewData orderReview) {
        Bundle args = new Bundle();
        // This key literal must match the one read in onActivityCreated. The data is Parcelable so
        // it stays in the arguments when the fragment is recreated.
        args.putParcelable("BUNDLE_KEY_ORDER_REVIEW_RESPONSE", orderReview);
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_order_review, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OrderReviewData orderReview = getArguments().getParcelable("BUNDLE_KEY_ORDER_REVIEW_RESPONSE");
        mBinding.setData(orderReview);
        // The layout manager goes on before the adapter so the product rows can be laid out.
        mBinding.productRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.productRv.setAdapter(new OrderReviewProductAdapter(getContext(), orderReview.getItems()));
        mBinding.setHandler(new OrderReviewHandler(getContext(), orderReview));
    }
}
