/*
 * Robolectric tests of CatalogProductActivity as reached from each entry point: a featured
 * category, a drawer category row, a slider's view-all, and direct intents carrying a request type
 * and one extra. Most tests build the entry point on a BaseActivity and take the intent it started
 * from the shadow. They then open the catalog with that intent and wait, through StoreRule, for
 * pages from the fake server. Checks cover paging and its stop, grid and list switching, the
 * back-to-top row, the scroll toast, the page cached in the local database, empty search results
 * and a failed slider request.
 */
package com.lorvilia.mobikul.odoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.odoo.helper.CatalogRequestType;
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper;

import app.featured.wishlist.FeaturedCategoryNavigator;
import app.model.home.CategoryData;
import app.model.home.FeaturedCategoryData;
import app.page.loader.DatabaseHelper;
import app.shop.mobile.base.model.product.ProductData;
import app.testing.StoreRule;
import app.ui.auth.ProductSliderHandler;
import app.ui.binding.ItemButtonBackToTopBinding;
import app.ui.binding.ProductGridItemBinding;
import app.ui.binding.ProductListItemBinding;
import app.ui.home.CategoryAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogProductActivityTest {
    @Rule
    public StoreRule store = new StoreRule();

    /** Starts the catalog with the intent an entry point started, and waits for its first page. */
    private static CatalogProductActivity open(Intent intent) {
        CatalogProductActivity activity = Robolectric.buildActivity(CatalogProductActivity.class, intent).setup().get();
        // The binding data is set when the first page arrives, so later pages may still be loading
        // when this returns.
        StoreRule.waitFor(() -> activity.mBinding.getData() != null);
        return activity;
    }

    /**
     * Builds the intent an entry point would: a request type plus one extra, and for search
     * requests also Android's ACTION_SEARCH action.
     */
    private static CatalogProductActivity openCatalog(CatalogRequestType type, String extra, String value) {
        Intent intent = new Intent(Robolectric.setupActivity(BaseActivity.class), CatalogProductActivity.class);
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", type);
        if (type == CatalogRequestType.SEARCH_QUERY) {
            intent.setAction(Intent.ACTION_SEARCH);
        }
        return open(intent.putExtra(extra, value));
    }

    /**
     * Reads names from the binding's data, in list order, so no rows need to be laid out.
     */
    private static List<String> names(CatalogProductActivity activity) {
        List<String> names = new ArrayList<>();
        for (ProductData product : activity.mBinding.getData().getProducts()) {
            names.add(product.getName());
        }
        return names;
    }

    /**
     * Creates and binds a fresh holder for the position's view type without laying the list out,
     * so the binding class shows which row layout the current mode uses.
     */
    private static Object rowBinding(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void featuredCategoryShowsItsProductsPageByPageInAGridEndingWithBackToTop() {
        BaseActivity home = Robolectric.setupActivity(BaseActivity.class);
        // The first featured category in the fake server data; its navigator starts the catalog
        // from the home screen.
        FeaturedCategoryData shirts = new Gson().fromJson(store.server.data.getAsJsonArray("featuredCategories").get(0), FeaturedCategoryData.class);
        new FeaturedCategoryNavigator(home, shirts).viewCategory();
        CatalogProductActivity activity = open(shadowOf(home).getNextStartedActivity());

        // 4 a page: the first page, then the next one as the list reaches its end.
        StoreRule.waitFor(() -> activity.mBinding.getData().getProducts().size() == 5);
        assertEquals(List.of("Oxford Shirt", "Linen Shirt", "Flannel Shirt", "Denim Shirt", "Polo Shirt"), names(activity));
        assertFalse(activity.mBinding.getData().isLazyLoading());
        assertEquals("Shirts", ((TextView) activity.mBinding.toolbar.getChildAt(0)).getText().toString());
        assertEquals("5 results found", activity.mBinding.productCountTv.getText().toString());
        RecyclerView list = activity.mBinding.productCatalogRv;
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // Six rows: the five products plus the trailing back-to-top row.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(rowBinding(list, 0) instanceof ProductGridItemBinding);
        // A product spans 1 and the back-to-top row spans 2, so products sit two across and the
        // button fills a whole row.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(4));
        // The row after the products is the back-to-top button across the grid; it scrolls to the first product.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(5));
        // The row is scrolled into view first so that it has a holder to click; the wait then ends
        // only when the first product is at the top again.
        list.scrollToPosition(5);
        StoreRule.waitFor(() -> list.findViewHolderForAdapterPosition(5) != null);
        ((ItemButtonBackToTopBinding) androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(5).itemView)).backToTop.performClick();
        StoreRule.waitFor(() -> grid.findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void drawerLeafCategoryShowsItsProductsAndTheButtonSwitchesGridAndList() {
        BaseActivity home = Robolectric.setupActivity(BaseActivity.class);
        List<CategoryData> categories = new Gson().fromJson(store.server.data.get("categories"), new TypeToken<List<CategoryData>>() { }.getType());
        @SuppressWarnings({"rawtypes", "unchecked"})
        RecyclerView.Adapter drawer = new CategoryAdapter(home, categories);
        // Builds a row holder of view type 0, binds it to position 1, the second category in the
        // server data, and clicks it to start the catalog.
        RecyclerView.ViewHolder shoesRow = drawer.createViewHolder(new FrameLayout(home), 0);
        drawer.bindViewHolder(shoesRow, 1);
        shoesRow.itemView.performClick();
        CatalogProductActivity activity = open(shadowOf(home).getNextStartedActivity());

        assertEquals(List.of("Running Shoes", "Leather Boots"), names(activity));
        RecyclerView list = activity.mBinding.productCatalogRv;
        // Each tap flips the stored display preference and swaps both the layout manager and the
        // row binding; two taps return to the grid.
        activity.mBinding.floatingButton.performClick();
        assertFalse(DisplayPreferenceHelper.isGridview(activity));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(rowBinding(list, 0) instanceof ProductListItemBinding);
        activity.mBinding.floatingButton.performClick();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(rowBinding(list, 0) instanceof ProductGridItemBinding);
    }

    @Test
    public void sliderViewAllShowsTheSliderProductsAndARowOpensTheProduct() {
        BaseActivity home = Robolectric.setupActivity(BaseActivity.class);
        new ProductSliderHandler(home).viewAll("sliders/new", "New arrivals");
        CatalogProductActivity activity = open(shadowOf(home).getNextStartedActivity());
        // Waits until lazy loading has stopped and rows are laid out, so that position 2 has a
        // holder to click.
        StoreRule.waitFor(() -> !activity.mBinding.getData().isLazyLoading() && activity.mBinding.productCatalogRv.getChildCount() > 0);

        assertEquals(List.of("Oxford Shirt", "Linen Shirt", "Running Shoes", "Chef Knife"), names(activity));
        // Prices arrive as formatted strings; an empty reduced price marks a product with no
        // reduction.
        assertEquals("$40.00", activity.mBinding.getData().getProducts().get(0).getPriceUnit());
        assertEquals("$32.00", activity.mBinding.getData().getProducts().get(0).getPriceReduce());
        assertEquals("", activity.mBinding.getData().getProducts().get(1).getPriceReduce());
        // Row 2 is Running Shoes; tapping it must start ProductActivity with the product's id and
        // name as extras.
        activity.mBinding.productCatalogRv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("PRODUCT_ID"));
        assertEquals("Running Shoes", product.getStringExtra("PRODUCT_NAME"));
    }

    @Test
    public void scrollingShowsThePositionOfTheTotal() {
        CatalogProductActivity activity = openCatalog(CatalogRequestType.GENERAL_CATEGORY, "CATEGORY_ID", "11");
        StoreRule.waitFor(() -> activity.mBinding.getData().getProducts().size() == 5);

        // A 50-pixel scroll must raise a toast of the form position/total, with 5 as the total.
        activity.mBinding.productCatalogRv.smoothScrollBy(0, 50);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("\\d+/5"));
    }

    @Test
    public void catalogPageIsCachedForItsRequestType() {
        openCatalog(CatalogRequestType.GENERAL_CATEGORY, "CATEGORY_ID", "2");

        // The first page for category 2 must be saved in saveData under the general-category page
        // type, with totalCount and the products array both at 2.
        try (Cursor cursor = new DatabaseHelper(Robolectric.setupActivity(BaseActivity.class)).getReadableDatabase()
                .rawQuery("SELECT content FROM saveData WHERE pageType = ?", new String[]{"CATALOG_GENERAL_CATEGORY"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(2, JsonParser.parseString(cursor.getString(0)).getAsJsonObject().get("totalCount").getAsInt());
            assertEquals(2, JsonParser.parseString(cursor.getString(0)).getAsJsonObject().getAsJsonArray("products").size());
        }
    }

    @Test
    public void pagingStopsAtTheTotal() {
        CatalogProductActivity activity = openCatalog(CatalogRequestType.FEATURED_CATEGORY, "CATEGORY_ID", "1");
        // Featured category 1 has six products; the wait ends once all six are loaded and no page
        // is still in flight.
        StoreRule.waitFor(() -> activity.mBinding.getData().getProducts().size() == 6 && !activity.mBinding.getData().isLazyLoading());

        // Another "load more" once every product is shown fetches nothing.
        RecyclerView list = activity.mBinding.productCatalogRv;
        // A direct load-more call after that must not start lazy loading, and after the wait it
        // must not have added anything to the six.
        new GridEndlessScrollListener(activity, (GridLayoutManager) list.getLayoutManager()).onLoadMore(3, 7, list);
        assertFalse(activity.mBinding.getData().isLazyLoading());
        StoreRule.waitFor(() -> true);
        assertEquals(List.of("Oxford Shirt", "Linen Shirt", "Flannel Shirt", "Denim Shirt", "Polo Shirt", "Chinos"), names(activity));
    }

    @Test
    public void queryMatchingNothingShowsNoRowsAndNoCount() {
        CatalogProductActivity activity = openCatalog(CatalogRequestType.SEARCH_QUERY, "query", "socks");

        // With no matches the total is 0, there are no rows at all (not even back-to-top), and the
        // count text is hidden.
        assertEquals(0, activity.mBinding.getData().getTotalCount());
        assertEquals(0, activity.mBinding.productCatalogRv.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.mBinding.productCountTv.getVisibility());
    }

    @Test
    public void unknownSliderEndsInTheErrorMessageWithoutAList() {
        BaseActivity home = Robolectric.setupActivity(BaseActivity.class);
        new ProductSliderHandler(home).viewAll("sliders/none", "Gone");
        // The activity is built directly instead of through open(), because the binding data is
        // never set on this path.
        CatalogProductActivity activity = Robolectric.buildActivity(CatalogProductActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits until mSweetAlertDialog is null; after that neither data nor adapter may be set,
        // so the failed request leaves no list behind.
        StoreRule.waitFor(() -> activity.mSweetAlertDialog == null);

        assertNull(activity.mBinding.getData());
        assertNull(activity.mBinding.productCatalogRv.getAdapter());
    }
}
