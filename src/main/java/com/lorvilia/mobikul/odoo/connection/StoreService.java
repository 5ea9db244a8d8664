package com.lorvilia.mobikul.odoo.connection;

import app.data.address.AddressBookData;
import app.data.bag.BagData;
import app.data.request.AddressRequest;
import app.model.AccountInfo;
import app.model.checkout.OrderResponse;
import app.model.order.PlaceOrderRequest;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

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

    // --- calls of issue 7: product (add below this line) ---

    // --- calls of issue 8: bag (add below this line) ---

    // --- calls of issue 9: account (add below this line) ---

    // --- calls of issue 10: addresses and orders (add below this line) ---

    @GET("address/form/{addressId}")
    Observable<app.data.country.CountryStateData> getAddressFormData(@Path("addressId") String addressId);

    @POST("address/save")
    Observable<AccountInfo> saveAddress(@Body app.data.address.AddressData2 addressData);

    @POST("address/delete/{addressId}")
    Observable<AccountInfo> deleteAddress(@Path("addressId") String addressId);

    @GET("order/list")
    Observable<app.ui.model.order.list.OrderListData> getOrders(@retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("limit") int limit);

    @GET
    Observable<app.model.customer.order.OrderData2> getOrderDetail(@retrofit2.http.Url String url);

    @retrofit2.http.Streaming
    @GET
    Observable<okhttp3.ResponseBody> downloadFile(@retrofit2.http.Url String url);

    // --- calls of issue 11: checkout (add below this line) ---

    // --- calls of issue 12: the rest (add below this line) ---
}
