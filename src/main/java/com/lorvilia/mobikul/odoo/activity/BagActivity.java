/*
 * Hosts the bag screen. onCreate binds the layout, installs the toolbar as the action bar and
 * registers for back stack changes. onResume reloads the cart every time the screen returns to the
 * front, and onPause removes a visible cart fragment. The options menu shows a wishlist entry only
 * to logged-in customers when wishlist is allowed.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.BagBinding;
import app.location.picker.CartFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BagActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    private static final String TAG = "BagActivity";

    BagBinding mBinding;

    public void getCartData() {
        // The request runs on the IO scheduler and results arrive on the main thread, so
        // BagDataObserver can update views; onResume calls this, so the bag is refetched on every
        // return.
        ApiClient.getCartData(this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BagDataObserver(this, this));
    }

    @Override
    public void onBackStackChanged() {
        // The title is reset only once the stack is empty, after the last pushed fragment is
        // popped.
        if (mSupportFragmentManager.getBackStackEntryCount() == 0) {
            setTitle(getString(R.string.bag));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bag);
        setSupportActionBar(mBinding.toolbar);
        showBackButton(true);
        // Without this registration onBackStackChanged never runs and the bag title would not come
        // back after popping fragments.
        mSupportFragmentManager.addOnBackStackChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bag_menu, menu);
        MenuItem menuItemWishlist = menu.findItem(R.id.menu_item_wishlist);
        // Both checks must pass; a guest never sees the item even when wishlist is allowed.
        if (CustomerHelper.isAllowedWishlist(this) && CustomerHelper.isLoggedIn(this)) {
            menuItemWishlist.setVisible(true);
        } else {
            menuItemWishlist.setVisible(false);
        }
        menuItemWishlist.setOnMenuItemClickListener(item -> {

            Intent intent = new Intent(BagActivity.this, CustomerBaseActivity.class);
            // The wishlist page type tells CustomerBaseActivity which account page to open.
            intent.putExtra("CUSTOMER_FRAG_TYPE", AccountPageType.TYPE_WISHLIST);
            startActivity(intent);
            return true;
        });
        return true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The lookup uses the fragment's simple class name as its tag, so it finds the fragment
        // only if it was added under that tag; a hidden or absent fragment is left alone.
        CartFragment cartFragment = (CartFragment) mSupportFragmentManager.findFragmentByTag(CartFragment.class.getSimpleName());
        if (cartFragment != null && cartFragment.isVisible()) {
            FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
            transaction.remove(cartFragment);
            transaction.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCartData();
    }


}
