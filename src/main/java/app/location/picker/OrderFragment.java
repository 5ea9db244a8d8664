/*
 * Shows one order. The URL from newInstance is passed unchanged to the order-detail request.
 * OrderObserver, which is given this fragment, binds the reply into mBinding and fills the three
 * lists. Everything the observer needs, the handler and a layout manager for each RecyclerView, is
 * set up in onCreateView before callApi runs in onActivityCreated.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout.delivery.DeliveryHandler;
import app.ui.binding.OrderFragmentBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The details of one order (fragment_order): header, amounts, addresses, products, delivery
 * orders and payment transactions.
 */
public class OrderFragment extends BaseFragment {
    private static final String BUNDLE_KEY_URL = "URL";

    /**
     * Package-visible so OrderObserver can bind into it.
     */
    OrderFragmentBinding mBinding;

    /**
     * @param url the order's URL (OrderData.getUrl())
     */
    public static OrderFragment newInstance(String url) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_URL, url);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        // The DeliveryHandler is bound before any data and does not depend on the reply.
        mBinding.setHandler(new DeliveryHandler(getContext()));
        // Each list gets its own layout manager because one manager cannot serve two
        // RecyclerViews.
        mBinding.productInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.deliveryOrdersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.transactionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * Loads the order at the URL into OrderObserver, which binds it (mBinding.setData) and lists
     * its products, delivery orders and transactions.
     */
    void callApi() {
        // The whole URL goes to the request, not just its last segment as in the address form.
        ApiClient.getOrderDetail(getContext(), requireArguments().getString(BUNDLE_KEY_URL))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderObserver(this, getContext()));
    }
}
