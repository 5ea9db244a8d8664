/*
 * Builds the empty-bag screen from fixed resources only. The shared empty layout gets the bag
 * image, the title and subtitle strings, and a HomeNavigator as the handler for its button.
 * Nothing is loaded or updated after creation, so the binding is not kept.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.auth.HomeNavigator;
import app.ui.binding.EmptyFragmentBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The empty-bag screen, shown over the bag when it has no lines; its button continues shopping.
 * BagActivity removes it when it pauses and the next cart reply decides again.
 */
public class CartFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmptyFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty, container, false);
        binding.setEmptyImage(R.drawable.ic_vector_empty_bag);
        binding.setTitle(getString(R.string.empty_bag_title));
        binding.setSubtitle(getString(R.string.empty_bag_subtitle));
        // False keeps the continue-shopping button visible.
        binding.setHideContinueShoppingBtn(false);
        binding.setHandler(new HomeNavigator(getContext()));
        return binding.getRoot();
    }
}
