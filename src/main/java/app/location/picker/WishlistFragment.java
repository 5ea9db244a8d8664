/*
 * Shows the customer's wishlist. onCreateView inflates the layout and prepares the product list,
 * then callApi loads the wishlist once the activity exists and again on a renewed sign-in. The
 * fetch runs on an IO thread and the reply reaches WishlistObserver on the main thread, which
 * writes into mBinding, so the view must be inflated first.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.WishlistFragmentBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The customer's wishlist (fragment_wishlist). WishlistObserver binds the wishlist reply and sets
 * the screen's title.
 */
public class WishlistFragment extends BaseFragment {

    /**
     * Package-private and set in onCreateView; null before it.
     */
    WishlistFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, container, false);
        // A layout manager is required before the observer sets an adapter.
        mBinding.wishlistProductRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    @Override
    protected void onSignedInAgain() {
        // Same load as on first display.
        callApi();
    }

    /**
     * Loads the wishlist into WishlistObserver (again after a row's action, WishlistHandler).
     */
    public void callApi() {
        // A new observer per call; repeated calls each bind their own reply when it arrives.
        ApiClient.getWishlistData(getContext()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WishlistObserver(this, getContext()));
    }
}
