/*
 * onCreate shows the name from the intent at once and requests the product. ProductDataSubscriber
 * hands the reply to setDataAfterFetchData, which binds the product, its images, its alternatives
 * and one label-plus-spinner pair per attribute. Each spinner's PriceSelectListener leads to
 * updatePrices, which reads the spinners in order and looks for the variant with the same list of
 * values. onStart fetches the product again after a sign-in that happened while the screen was
 * stopped.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.page.loader.PageLoader;
import app.product.click.ProductHandler;
import app.product.click.ReviewHandler;
import app.shop.mobile.base.model.product.AttributeData;
import app.shop.mobile.base.model.product.ProductData;
import app.shop.mobile.base.model.product.VariantData;
import app.ui.binding.ActivityProductBinding;
import app.ui.product.AlternativeProductAdapter;
import app.ui.product.ProductImageAdapter;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The product page. Started with the extras PRODUCT_ID (template id) and PRODUCT_NAME; reviews,
 * the add-review form and the full-screen images open over it in R.id.container.
 */
public class ProductActivity extends BaseActivity {

    ActivityProductBinding mBinding;
    /**
     * The template id from the PRODUCT_ID extra, used both by the review handler and by every
     * fetch.
     */
    String mProductTemplateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        setSupportActionBar(mBinding.toolbar);
        // The product name is shown by the toolbar's own title view.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        showBackButton(true);
        mProductTemplateId = getIntent().getStringExtra("PRODUCT_ID");
        mBinding.setTitle(getIntent().getStringExtra("PRODUCT_NAME"));
        mBinding.setReviewHandler(new ReviewHandler(this, mProductTemplateId));
        callApi();
    }

    @Override
    protected MaterialSearchView getSearchView() {
        return mBinding.searchView;
    }

    /**
     * Fetches the product of template id mProductTemplateId; the reply goes to a
     * ProductDataSubscriber.
     */
    public void callApi() {
        // The network work runs on the io scheduler, and the subscriber is called on the main
        // thread, where it may touch views.
        ApiClient.getProductData(this, mProductTemplateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductDataSubscriber(this, this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back signed in from a sign-in redirect: the wishlist heart (shown on a full rebind) and
        // the customer's product.
        if (isSignedInSinceStop()) {
            mBinding.invalidateAll();
            // Fetching again runs setDataAfterFetchData again, which rebuilds the attribute
            // spinners and resets their selections.
            callApi();
        }
    }

    /**
     * Shows a fetched product: texts, images, alternative products and one spinner per variant
     * attribute; the product is also cached for the next visit.
     */
    void setDataAfterFetchData(ProductData productData) {
        mBinding.setData(productData);
        mBinding.setHandler(new ProductHandler(this, productData));
        mBinding.setTitle(productData.getName());

        // The adapter is given a new list, and a product without images gets an empty slider
        // instead of a null list.
        ArrayList<String> images = productData.getImages() != null ? new ArrayList<>(productData.getImages()) : new ArrayList<>();
        mBinding.productSliderViewPager.setAdapter(new ProductImageAdapter(this, images));
        // The dots follow the pager's pages, and true lets the tab layout refresh when the
        // adapter's data changes.
        mBinding.productSliderDotsTabLayout.setupWithViewPager(mBinding.productSliderViewPager, true);

        // A product without alternatives leaves this list without an adapter, so it shows nothing.
        if (productData.getAlternativeProducts() != null) {
            mBinding.rvAlternativeProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvAlternativeProduct.setAdapter(new AlternativeProductAdapter(this, productData.getAlternativeProducts()));
        }

        // Cleared first because a refetch calls this method again, and without this a second set
        // of labels and spinners would be appended.
        mBinding.attributesContainer.removeAllViews();
        if (productData.getAttributes() != null) {
            for (AttributeData attribute : productData.getAttributes()) {
                AppCompatTextView label = new AppCompatTextView(this);
                label.setText(attribute.getName());
                mBinding.attributesContainer.addView(label);

                AppCompatSpinner spinner = new AppCompatSpinner(this);
                // An attribute without values still gets a spinner, which then has nothing
                // selected and gives null in updatePrices.
                List<String> values = attribute.getValues() != null ? attribute.getValues() : new ArrayList<>();
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, values);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // Every listener is built with the same productData, so a change in any spinner
                // recomputes the variant from all of the spinners.
                spinner.setOnItemSelectedListener(new PriceSelectListener(this, productData));
                mBinding.attributesContainer.addView(spinner);
            }
        }

        new PageLoader(this, productData);
    }

    /**
     * Takes the variant matching the values selected in the attribute spinners: its id and prices
     * become the product's. A combination without a variant shows product_not_available_tv and
     * hides Add to Bag until a variant is matched (the rebind shows it again).
     */
    void updatePrices(ProductData productData) {
        // Only Spinner children are counted, so the labels between them are skipped, and the list
        // is in attribute order. For example, Color and Size spinners showing Red and M give [Red,
        // M].
        List<String> selectedValues = new ArrayList<>();
        for (int i = 0; i < mBinding.attributesContainer.getChildCount(); i++) {
            View child = mBinding.attributesContainer.getChildAt(i);
            if (child instanceof Spinner) {
                Object selected = ((Spinner) child).getSelectedItem();
                // An empty spinner contributes null to the list, which changes the list the
                // variants are compared against.
                selectedValues.add(selected != null ? selected.toString() : null);
            }
        }
        VariantData match = null;
        if (productData.getVariants() != null) {
            for (VariantData variant : productData.getVariants()) {
                // List.equals compares the size and each position, so a variant must list its
                // values in the same attribute order: [Red, M] matches [Red, M] but not [M, Red].
                if (selectedValues.equals(variant.getAttributeValues())) {
                    match = variant;
                    break;
                }
            }
        }
        // This branch is also taken when the product has no variants at all.
        if (match == null) {
            mBinding.productNotAvailableTv.setVisibility(View.VISIBLE);
            mBinding.addToCartLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.productNotAvailableTv.setVisibility(View.GONE);
        // ProductHandler was built with this same object, so its later actions see the matched
        // variant's id and prices.
        productData.setProductId(match.getProductId());
        productData.setPriceUnit(match.getPriceUnit());
        productData.setPriceReduce(match.getPriceReduce());
        // Property id 0: the product page rebinds every product field.
        productData.notifyChange();
    }
}
