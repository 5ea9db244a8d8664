package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.location.picker.BaseFragment;
import app.ui.binding.HomeFragmentBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The home page (fragment_home): banners, featured categories, product sliders and recently
 * viewed products; pulling down loads it again.
 */
public class HomeFragment extends BaseFragment {

    private HomeFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadHomePage);
        loadHomePage();
    }

    /**
     * Fetches the home reply (HomeData), shows it and caches it with PageLoader. Needs the home
     * server call, which ApiClient does not have yet.
     */
    private void loadHomePage() {
        throw new UnsupportedOperationException();
    }
}
