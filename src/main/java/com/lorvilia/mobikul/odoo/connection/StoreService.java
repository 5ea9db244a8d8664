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
}
