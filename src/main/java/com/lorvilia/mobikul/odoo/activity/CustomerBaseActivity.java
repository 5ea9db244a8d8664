/*
 * Reads the AccountPageType extra once, maps it to a page fragment and adds that fragment to the
 * container, tagged with its class name so other code can find it with findFragmentByTag. The
 * layout's search view is handed to BaseActivity through getSearchView.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.location.picker.AccountInfoFragment;
import app.location.picker.OrderListFragment;
import app.location.picker.RecentOrdersFragment;
import app.location.picker.AddressBookFragment;
import app.location.picker.WishlistFragment;
import app.ui.binding.CustomerBaseBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;

/**
 * Host of the customer's own pages (activity_customer_base): it shows the page named by the extra
 * {@link #CUSTOMER_FRAG_TYPE} (an {@link AccountPageType}) in its container; the pages open
 * further pages in the same container. Each fragment is tagged with its class's simple name.
 */
public class CustomerBaseActivity extends BaseActivity {
    /**
     * Intent extra key, whose value must be a serializable AccountPageType.
     */
    public static final String CUSTOMER_FRAG_TYPE = "CUSTOMER_FRAG_TYPE";

    public CustomerBaseBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_base);
        setSupportActionBar(mBinding.toolbar);
        showBackButton(true);
        // Skipped on recreation, where the fragment manager restores the pages already in the
        // container.
        if (savedInstanceState == null) {
            // A missing extra gives null here, and getPageFragment turns null into the dashboard.
            Fragment fragment = getPageFragment((AccountPageType) getIntent().getSerializableExtra(CUSTOMER_FRAG_TYPE));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    /**
     * Gives BaseActivity the search overlay of this screen's layout.
     */
    @Override
    protected MaterialSearchView getSearchView() {
        return mBinding.searchView;
    }

    /**
     * Without the extra the dashboard is shown.
     */
    private Fragment getPageFragment(AccountPageType accountPageType) {
        if (accountPageType == null) {
            return new RecentOrdersFragment();
        }
        switch (accountPageType) {
            case TYPE_ACCOUNT_INFO:
                return new AccountInfoFragment();
            case TYPE_ADDRESS_BOOK:
                return new AddressBookFragment();
            case TYPE_ORDER_LIST:
                return new OrderListFragment();
            case TYPE_WISHLIST:
                return new WishlistFragment();
            // TYPE_DASHBOARD and any value not listed above fall back to the recent-orders page,
            // the same page a null type gets.
            case TYPE_DASHBOARD:
            default:
                return new RecentOrdersFragment();
        }
    }
}
