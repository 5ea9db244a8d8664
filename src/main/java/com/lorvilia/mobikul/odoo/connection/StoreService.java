package com.lorvilia.mobikul.odoo.connection;

import app.data.account.AccountData;
import app.data.account.UrlData;
import app.data.address.AddressBookData;
import app.data.bag.BagData;
import app.data.request.AddressRequest;
import app.data.request.ImageRequest;
import app.data.wishlist.WishlistData;
import app.model.AccountInfo;
import app.model.checkout.OrderResponse;
import app.model.order.PlaceOrderRequest;
import app.page.data.store.model.notification.NotificationData2;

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

    @GET("account/dashboard")
    Observable<AccountData> getDashboardData();

    @GET("account/info")
    Observable<AccountData> getAccountInfoData();

    @POST("account/info")
    Observable<AccountInfo> saveAccountInfo(@Body AccountData accountData);

    @POST("account/email-verification")
    Observable<AccountInfo> sendEmailVerification();

    @POST("account/deactivate/{type}")
    Observable<AccountInfo> deactivateAccount(@Path("type") String deactivationType);

    @GET("account/data-download")
    Observable<UrlData> getDataDownload();

    @POST("account/data-download")
    Observable<UrlData> requestDataDownload();

    @POST("account/image")
    Observable<UrlData> uploadImage(@Body ImageRequest imageRequest);

    @GET("wishlist")
    Observable<WishlistData> getWishlistData();

    @POST("wishlist/{templateId}/move-to-bag")
    Observable<AccountInfo> moveWishlistItemToBag(@Path("templateId") String templateId);

    @POST("wishlist/{templateId}/delete")
    Observable<AccountInfo> deleteWishlistItem(@Path("templateId") String templateId);

    @GET("notifications")
    Observable<NotificationData2> getNotificationMessages();

    // --- calls of issue 10: addresses and orders (add below this line) ---

    // --- calls of issue 11: checkout (add below this line) ---

    // --- calls of issue 12: the rest (add below this line) ---
}
