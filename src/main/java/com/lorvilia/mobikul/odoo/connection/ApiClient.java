package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;

import app.data.address.AddressBookData;
import app.data.bag.BagData;
import app.data.request.AddressRequest;
import app.model.AccountInfo;
import app.model.checkout.OrderResponse;
import app.model.order.PlaceOrderRequest;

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

    // --- calls of issue 10: addresses and orders (add below this line) ---

    /**
     * The countries and the address the form edits.
     *
     * @param addressId the address's id (the last segment of its URL), or "billing" / "shipping"
     *                  for the customer's default ones, or "new" for an empty form
     */
    public static Observable<app.data.country.CountryStateData> getAddressFormData(Context context, String addressId) {
        return RequestManager.getStoreService(context).getAddressFormData(addressId);
    }

    /**
     * Saves the form: the address at its URL, or a new address when it has none.
     */
    public static Observable<AccountInfo> saveAddress(Context context, app.data.address.AddressData2 addressData) {
        return RequestManager.getStoreService(context).saveAddress(addressData);
    }

    public static Observable<AccountInfo> deleteAddress(Context context, String addressId) {
        return RequestManager.getStoreService(context).deleteAddress(addressId);
    }

    /**
     * One page of the customer's orders, newest first.
     */
    public static Observable<app.ui.model.order.list.OrderListData> getOrders(Context context, int offset, int limit) {
        return RequestManager.getStoreService(context).getOrders(offset, limit);
    }

    /**
     * @param url the order's URL (OrderData.getUrl())
     */
    public static Observable<app.model.customer.order.OrderData2> getOrderDetail(Context context, String url) {
        return RequestManager.getStoreService(context).getOrderDetail(url);
    }

    /**
     * A signed-in download of a file of the store (a delivery order's report).
     */
    public static Observable<okhttp3.ResponseBody> downloadFile(Context context, String url) {
        return RequestManager.getStoreService(context).downloadFile(url);
    }

    // --- calls of issue 11: checkout (add below this line) ---

    // --- calls of issue 12: the rest (add below this line) ---
}
