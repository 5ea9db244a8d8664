package com.lorvilia.mobikul.odoo.connection;

import app.data.address.AddressBookData;
import app.data.bag.BagData;
import app.data.request.AddressRequest;
import app.model.AccountInfo;
import app.model.checkout.OrderResponse;
import app.model.order.PlaceOrderRequest;
import app.page.data.store.model.catalog.SearchSuggestionData;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The store's server calls (JSON in and out).
 */
interface StoreService {

    @GET("cart")
    Observable<BagData> getCartData();

    @POST("address/book")
    Observable<AddressBookData> getAddressBookData(@Body AddressRequest addressRequest);

    @POST("address/default-shipping/{addressId}")
    Observable<AccountInfo> setDefaultShippingAddress(@Path("addressId") String addressId);

    @POST("order/place")
    Observable<OrderResponse> placeOrder(@Body PlaceOrderRequest placeOrderRequest);

    // --- calls of issue 4: start and home (add below this line) ---

    // --- calls of issue 5: sign-in and sign-up (add below this line) ---

    // --- calls of issue 6: catalog and search (add below this line) ---

    @GET("catalog")
    Observable<SearchSuggestionData> getCatalogProductData(@Query("requestType") String requestType, @Query("categoryId") String categoryId, @Query("url") String url, @Query("query") String query, @Query("offset") int offset, @Query("limit") int limit);

    @GET("search/suggestions")
    Observable<SearchSuggestionData> getSearchSuggestions(@Query("query") String query);

    // --- calls of issue 7: product (add below this line) ---

    // --- calls of issue 8: bag (add below this line) ---

    // --- calls of issue 9: account (add below this line) ---

    // --- calls of issue 10: addresses and orders (add below this line) ---

    // --- calls of issue 11: checkout (add below this line) ---

    // --- calls of issue 12: the rest (add below this line) ---
}
