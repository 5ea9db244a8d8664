/*
 * Lists the customer's orders page by page. callApi requests a page that starts after the orders
 * already bound. OrderListObserver binds the first page or appends later ones.
 * OrderListScrollListener calls callApi again near the end of the list.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.OrderListBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The customer's orders (fragment_order_list), one item_order row each, loaded page by page.
 */
public class OrderListFragment extends BaseFragment {

    /**
     * Once set, its data holds every order loaded so far and is the source of the next offset.
     */
    OrderListBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.orderRv.setLayoutManager(layoutManager);
        // The listener gets the same layout manager so it can read how far the list is scrolled.
        mBinding.orderRv.addOnScrollListener(new OrderListScrollListener(this, layoutManager));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * Loads the first page of orders (none bound yet) or the next one into OrderListObserver,
     * which binds it (mBinding.setData) and lists it with RecentOrdersAdapter.
     */
    void callApi() {
        // With 20 orders bound, the next request starts at offset 20. The page size comes from
        // CustomerHelper.
        int offset = mBinding.getData() == null ? 0 : mBinding.getData().getOrders().size();
        ApiClient.getOrders(getContext(), offset, CustomerHelper.getItemsPerPage(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListObserver(this, getContext()));
    }
}
