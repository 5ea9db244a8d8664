package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;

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

    // --- calls of issue 7: product (add below this line) ---

    // --- calls of issue 8: bag (add below this line) ---

    // --- calls of issue 9: account (add below this line) ---

    /**
     * The dashboard: default billing and shipping addresses and the latest orders.
     */
    public static Observable<AccountData> getDashboardData(Context context) {
        return RequestManager.getStoreService(context).getDashboardData();
    }

    /**
     * The account-info form: name, e-mail and the GDPR deactivation choices.
     */
    public static Observable<AccountData> getAccountInfoData(Context context) {
        return RequestManager.getStoreService(context).getAccountInfoData();
    }

    /**
     * Saves the name and, when {@code isChangePassword()}, the new password.
     */
    public static Observable<AccountInfo> saveAccountInfo(Context context, AccountData accountData) {
        return RequestManager.getStoreService(context).saveAccountInfo(accountData);
    }

    public static Observable<AccountInfo> sendEmailVerification(Context context) {
        return RequestManager.getStoreService(context).sendEmailVerification();
    }

    /**
     * @param deactivationType AccountData.getTemorary() or getPermanent()
     */
    public static Observable<AccountInfo> deactivateAccount(Context context, String deactivationType) {
        return RequestManager.getStoreService(context).deactivateAccount(deactivationType);
    }

    /**
     * The state of the customer's data download; its URL once requested.
     */
    public static Observable<UrlData> getDataDownload(Context context) {
        return RequestManager.getStoreService(context).getDataDownload();
    }

    public static Observable<UrlData> requestDataDownload(Context context) {
        return RequestManager.getStoreService(context).requestDataDownload();
    }

    /**
     * Uploads the profile picture or banner; the reply carries its new URL.
     */
    public static Observable<UrlData> uploadImage(Context context, ImageRequest imageRequest) {
        return RequestManager.getStoreService(context).uploadImage(imageRequest);
    }

    public static Observable<WishlistData> getWishlistData(Context context) {
        return RequestManager.getStoreService(context).getWishlistData();
    }

    public static Observable<AccountInfo> moveWishlistItemToBag(Context context, String templateId) {
        return RequestManager.getStoreService(context).moveWishlistItemToBag(templateId);
    }

    public static Observable<AccountInfo> deleteWishlistItem(Context context, String templateId) {
        return RequestManager.getStoreService(context).deleteWishlistItem(templateId);
    }

    public static Observable<NotificationData2> getNotificationMessages(Context context) {
        return RequestManager.getStoreService(context).getNotificationMessages();
    }

    // --- calls of issue 10: addresses and orders (add below this line) ---

    // --- calls of issue 11: checkout (add below this line) ---

    // --- calls of issue 12: the rest (add below this line) ---
}
