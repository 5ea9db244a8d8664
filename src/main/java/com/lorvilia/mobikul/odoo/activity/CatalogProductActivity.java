package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.page.data.store.model.catalog.SearchSuggestionData;
import app.page.loader.PageLoader;
import app.ui.binding.ActivityProductCatalogBinding;
import app.ui.catalog.CatalogProductAdapter;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A product list: of a category (CATEGORY_ID), of a home product slider (URL) or of a search
 * (query), as CATALOG_PRODUCT_REQ_TYPE says; CATEGORY_NAME is the title. Pages are fetched as the
 * list scrolls; the floating button switches between grid and list.
 */
public class CatalogProductActivity extends BaseActivity {
    private static final int GRID_SPAN_COUNT = 2;

    ActivityProductCatalogBinding mBinding;
    /**
     * False once a follow-up page is requested (set by the endless scroll listeners).
     */
    boolean mIsFirstCall = true;

    private CatalogRequestType mRequestType;
    private String mCategoryId;
    private String mUrl;
    private String mQuery;
    private Toast mPositionToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_catalog);
        setSupportActionBar(mBinding.toolbar);
        // The title is the layout's own text view in the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showBackButton(true);
        Intent intent = getIntent();
        mRequestType = (CatalogRequestType) intent.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE");
        mCategoryId = intent.getStringExtra("CATEGORY_ID");
        mUrl = intent.getStringExtra("URL");
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            mQuery = intent.getStringExtra("query");
        }
        mBinding.setTitle(intent.getStringExtra("CATEGORY_NAME"));
        setUpLayoutManager();
        mBinding.floatingButton.setOnClickListener(v -> {
            DisplayPreferenceHelper.setGridview(this, !DisplayPreferenceHelper.isGridview(this));
            // The button's icon is read from the preference only on a full rebind.
            mBinding.invalidateAll();
            setUpLayoutManager();
        });
        callApi();
    }

    /**
     * Grid or list as the stored preference says, with the paging and position listeners of that
     * layout. In the grid, the row after the last product (back to top) spans the full width.
     */
    private void setUpLayoutManager() {
        mBinding.productCatalogRv.clearOnScrollListeners();
        if (DisplayPreferenceHelper.isGridview(this)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, GRID_SPAN_COUNT);
            gridLayoutManager.setSpanSizeLookup(new ProductSpanLookup(this, GRID_SPAN_COUNT));
            mBinding.productCatalogRv.setLayoutManager(gridLayoutManager);
            mBinding.productCatalogRv.addOnScrollListener(new GridEndlessScrollListener(this, gridLayoutManager));
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mBinding.productCatalogRv.setLayoutManager(linearLayoutManager);
            mBinding.productCatalogRv.addOnScrollListener(new LinearEndlessScrollListener(this, linearLayoutManager));
        }
        mBinding.productCatalogRv.addOnScrollListener(new CatalogScrollListener(this));
    }

    /**
     * Fetches the first page (mIsFirstCall) or the next one of the products selected by
     * mRequestType (mCategoryId, mUrl or mQuery); CatalogProductObserver hands it to
     * {@link #setCatalogData}. Once every product of the total is shown, nothing more is fetched.
     */
    void callApi() {
        int offset = 0;
        if (mIsFirstCall) {
            DialogHelper.showDefaultProgressDialog(this);
        } else {
            offset = mBinding.getData().getProducts().size();
            if (offset >= mBinding.getData().getTotalCount()) {
                mBinding.getData().setLazyLoading(false);
                return;
            }
        }
        ApiClient.getCatalogProductData(this, mRequestType.name(), mCategoryId, mUrl, mQuery, offset, CustomerHelper.getItemsPerPage(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CatalogProductObserver(this));
    }

    /**
     * Shows the first page, or appends a follow-up page to the shown products; then caches what
     * is shown with PageLoader (one row per request type).
     */
    void setCatalogData(SearchSuggestionData data) {
        if (mIsFirstCall) {
            mBinding.setData(data);
            mBinding.productCatalogRv.setAdapter(new CatalogProductAdapter(this, data.getProducts()));
        } else {
            SearchSuggestionData shown = mBinding.getData();
            int start = shown.getProducts().size();
            shown.getProducts().addAll(data.getProducts());
            shown.setLazyLoading(false);
            mBinding.productCatalogRv.getAdapter().notifyItemRangeInserted(start, data.getProducts().size());
        }
        new PageLoader(this, mBinding.getData(), mRequestType.name());
    }

    /**
     * Shows how far the list has been scrolled, as "position/total".
     */
    void showPositionToast(int position) {
        if (mPositionToast != null) {
            mPositionToast.cancel();
        }
        mPositionToast = Toast.makeText(this, position + "/" + mBinding.getData().getTotalCount(), Toast.LENGTH_SHORT);
        mPositionToast.show();
    }

    @Override
    protected MaterialSearchView getSearchView() {
        return mBinding.searchView;
    }
}
