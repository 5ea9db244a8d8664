package app.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.location.picker.BaseFragment;
import app.model.product.ReviewData;
import app.product.click.ReviewHandler;
import app.ui.binding.FragmentAddProductReviewBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * The form to review one product: rating, title and message.
 */
public class AddProductReviewFragment extends BaseFragment {

    private static final String KEY_PRODUCT_ID = "PRODUCT_ID";

    public static AddProductReviewFragment newInstance(String productTemplateId) {
        AddProductReviewFragment fragment = new AddProductReviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PRODUCT_ID, productTemplateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddProductReviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_product_review, container, false);
        binding.setData(new ReviewData());
        binding.setHandler(new ReviewHandler(getContext(), getArguments().getString(KEY_PRODUCT_ID)));
        return binding.getRoot();
    }
}
