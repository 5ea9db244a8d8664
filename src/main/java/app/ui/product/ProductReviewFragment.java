package app.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.location.picker.BaseFragment;
import app.product.click.ReviewHandler;
import app.ui.binding.ProductReviewBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The reviews of one product, shown over the product page; its button opens the add-review form.
 */
public class ProductReviewFragment extends BaseFragment {

    private static final String KEY_PRODUCT_ID = "PRODUCT_ID";

    ProductReviewBinding mBinding;

    public static ProductReviewFragment newInstance(String productTemplateId) {
        ProductReviewFragment fragment = new ProductReviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PRODUCT_ID, productTemplateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_review, container, false);
        mBinding.setHandler(new ReviewHandler(getContext(), getArguments().getString(KEY_PRODUCT_ID)));
        mBinding.reviewRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadReviews();
    }

    /**
     * Fetches the reviews; the ProductReview reply goes to mBinding.setData and a ReviewAdapter on
     * reviewRv.
     */
    public void loadReviews() {
        ApiClient.getProductReviews(getContext(), getArguments().getString(KEY_PRODUCT_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReviewListObserver(this));
    }
}
