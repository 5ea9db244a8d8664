/*
 * One reply used both for a catalog page and for search suggestions. A later catalog page is
 * appended to the list returned by getProducts. lazyLoading marks a fetch in progress; bindings
 * follow it through its property id.
 */
package app.page.data.store.model.catalog;

import androidx.databinding.Bindable;

import java.util.ArrayList;

import app.model.AccountInfo;
import app.shop.mobile.base.model.product.ProductData;

/**
 * Reply of a catalog page and of the search suggestions: the products and the total count of
 * matches. lazyLoading is set while a follow-up page is being fetched (property id 5 =
 * "lazyLoading", BrKeys).
 */
public class SearchSuggestionData extends AccountInfo {
    private ArrayList<ProductData> products;
    /**
     * Matches in total, which can exceed the products held so far.
     */
    private int totalCount;
    /**
     * Transient, so Gson skips it: it is never read from a reply and never written into the page
     * cache.
     */
    private transient boolean lazyLoading;

    /**
     * Never null; follow-up catalog pages are appended to this list.
     */
    public ArrayList<ProductData> getProducts() {
        // Created once and stored, so appended pages stay in the same list.
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Bindable
    public boolean isLazyLoading() {
        return lazyLoading;
    }

    public void setLazyLoading(boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
        // The id must belong to lazyLoading for bound views to refresh.
        notifyPropertyChanged(5);
    }
}
