package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.OrderListBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The customer's orders (fragment_order_list), one item_order row each, loaded page by page.
 */
public class OrderListFragment extends BaseFragment {

    OrderListBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        mBinding.orderRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * Loads the first page of orders, binds it (mBinding.setData) and lists it with
     * RecentOrdersAdapter.
     */
    void callApi() {
        // Needs the orders-list call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }
}
