package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;

import app.data.address.AddressBookData;
import app.data.bag.BagData;
import app.data.request.AddressRequest;
import app.model.AccountInfo;
import app.model.checkout.OrderResponse;
import app.model.order.PlaceOrderRequest;
import app.page.data.store.model.catalog.SearchSuggestionData;

import io.reactivex.Observable;

/**
 * The app's server calls. Each returns a cold Observable of the reply; the caller picks the
 * threads and the observer.
 */
public class ApiClient {

    private ApiClient() {
    }

    public static Observable<BagData> getCartData(Context context) {
        return RequestManager.getStoreService(context).getCartData();
    }

    public static Observable<AddressBookData> getAddressBookData(Context context, AddressRequest addressRequest) {
        return RequestManager.getStoreService(context).getAddressBookData(addressRequest);
    }

    /**
     * @param addressId the id of the address that becomes the default shipping address
     */
    public static Observable<AccountInfo> setDefaultShippingAddress(Context context, String addressId) {
        return RequestManager.getStoreService(context).setDefaultShippingAddress(addressId);
    }

    public static Observable<OrderResponse> placeOrder(Context context, PlaceOrderRequest placeOrderRequest) {
        return RequestManager.getStoreService(context).placeOrder(placeOrderRequest);
    }

    // --- calls of issue 4: start and home (add below this line) ---

    // --- calls of issue 5: sign-in and sign-up (add below this line) ---

    // --- calls of issue 6: catalog and search (add below this line) ---

    /**
     * One page of a catalog: the products of the category (general or featured), of the home
     * slider's url or of the search query, as requestType (a CatalogRequestType name) says.
     *
     * @param offset the number of products already shown
     * @param limit  the page size
     */
    public static Observable<SearchSuggestionData> getCatalogProductData(Context context, String requestType, String categoryId, String url, String query, int offset, int limit) {
        return RequestManager.getStoreService(context).getCatalogProductData(requestType, categoryId, url, query, offset, limit);
    }

    public static Observable<SearchSuggestionData> getSearchSuggestions(Context context, String query) {
        return RequestManager.getStoreService(context).getSearchSuggestions(query);
    }

    // --- calls of issue 7: product (add below this line) ---

    // --- calls of issue 8: bag (add below this line) ---

    // --- calls of issue 9: account (add below this line) ---

    // --- calls of issue 10: addresses and orders (add below this line) ---

    // --- calls of issue 11: checkout (add below this line) ---

    // --- calls of issue 12: the rest (add below this line) ---
}
