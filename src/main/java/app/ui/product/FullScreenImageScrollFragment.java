package app.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.location.picker.BaseFragment;
import app.ui.binding.FullScreenImageScrollBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The product images full screen, one zoomable page each.
 */
public class FullScreenImageScrollFragment extends BaseFragment {

    private static final String KEY_IMAGES = "IMAGES";
    private static final String KEY_POSITION = "POSITION";

    public static FullScreenImageScrollFragment newInstance(ArrayList<String> images, int position) {
        FullScreenImageScrollFragment fragment = new FullScreenImageScrollFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_IMAGES, images);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FullScreenImageScrollBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_image_scroll, container, false);
        ArrayList<String> images = getArguments().getStringArrayList(KEY_IMAGES);
        binding.fullScreenProductViewPager.setAdapter(new FullScreenImageAdapter(getContext(), images != null ? images : new ArrayList<>()));
        binding.fullScreenProductViewPager.setCurrentItem(getArguments().getInt(KEY_POSITION));
        return binding.getRoot();
    }
}
