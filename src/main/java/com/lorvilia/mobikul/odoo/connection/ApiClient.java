/*
 * A static front to the store's HTTP API: each method asks RequestManager.getStoreService for the
 * shared Retrofit service, which may be rebuilt when the base URL has changed, and returns that
 * service's Observable unchanged. Nothing is sent until a caller subscribes. The Login and
 * Language headers are added at that moment by RequestManager's interceptor, so a sign-in made
 * after an Observable was built still applies to it. The service uses Retrofit's synchronous
 * RxJava adapter, so the call runs on the subscribing thread; callers therefore subscribe on a
 * background scheduler and observe on the main thread, as SearchQueryConsumer does. The checkout
 * replies chain: setCheckoutAddresses, then saveShippingMethod, then savePaymentMethod, each reply
 * supplying the ids the next step takes.
 */
package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;

import app.core.base.common.model.customer.login.FingerprintLoginResponse;
import app.core.base.common.model.customer.signup.SignupResponse;
import app.core.base.common.model.customer.signup.TermAndConditionResponse;
import app.data.account.AccountData;
import app.data.account.UrlData;
import app.data.address.AddressBookData;
import app.data.address.AddressFormData;
import app.data.bag.BagData;
import app.data.country.CountryStateData;
import app.data.request.AddressRequest;
import app.data.request.ImageRequest;
import app.data.request.SignUpRequest;
import app.data.shipping.CheckoutMethodsData;
import app.data.wishlist.WishlistData;
import app.model.AccountInfo;
import app.model.checkout.OrderResponse;
import app.model.checkout.TermAndConditionData;
import app.model.customer.LoginResponse;
import app.model.customer.order.OrderDetailData;
import app.model.order.PlaceOrderRequest;
import app.model.product.ReviewData;
import app.model.product.ReviewLikeResponse;
import app.page.data.store.model.catalog.SearchSuggestionData;
import app.page.data.store.model.home.HomeData;
import app.page.data.store.model.notification.NotificationListData;
import app.page.data.store.model.splash.SplashScreenResponse;
import app.shop.mobile.base.model.product.ProductData;
import app.social.signup.SocialSignUpRequest;
import app.store.client.main.model.product.ProductReview;
import app.ui.model.checkout.OrderReviewData;
import app.ui.model.data.auth.ForgotPasswordModel;
import app.ui.model.order.list.OrderListData;

import io.reactivex.Observable;

/**
 * The app's server calls. Each returns a cold Observable of the reply; the caller picks the
 * threads and the observer.
 */
public class ApiClient {

    /**
     * Private so this holder of static methods is never instantiated.
     */
    private ApiClient() {
    }

    public static Observable<BagData> getCartData(Context context) {
        // The Context matters only when the service is first built or rebuilt, and then only its
        // application context is kept, for the headers.
        return RequestManager.getStoreService(context).getCartData();
    }

    public static Observable<AddressBookData> getAddressBookData(Context context, AddressRequest addressRequest) {
        // The address book is read with a POST whose JSON body is addressRequest, because Retrofit
        // allows no body on a GET.
        return RequestManager.getStoreService(context).getAddressBookData(addressRequest);
    }

    /**
     * @param addressId the id of the address that becomes the default shipping address
     */
    public static Observable<AccountInfo> setDefaultShippingAddress(Context context, String addressId) {
        // The id becomes one path segment that Retrofit percent-encodes, so a '/' inside it stays
        // within that segment. A null id makes Retrofit fail the request instead of sending it.
        return RequestManager.getStoreService(context).setDefaultShippingAddress(addressId);
    }

    public static Observable<OrderResponse> placeOrder(Context context, PlaceOrderRequest placeOrderRequest) {
        // Gson serializes placeOrderRequest as the JSON body. The reply is an OrderResponse,
        // unlike the AccountInfo most other changes return.
        return RequestManager.getStoreService(context).placeOrder(placeOrderRequest);
    }

    /**
     * The start-up data: the store's settings and the drawer's categories.
     */
    public static Observable<SplashScreenResponse> getSplashPageData(Context context) {
        // The call has no arguments, so only the Language and Login headers tell one user's
        // request from another's.
        return RequestManager.getStoreService(context).getSplashPageData();
    }

    /**
     * The home page: banners, featured categories and product sliders.
     */
    public static Observable<HomeData> getHomePageData(Context context) {
        return RequestManager.getStoreService(context).getHomePageData();
    }

    /**
     * Logs in with the login string CustomerHelper keeps (sent as the login header of every call).
     */
    public static Observable<FingerprintLoginResponse> login(Context context) {
        // The request has neither body nor parameters. Without a stored login string the Login
        // header is left off and the call goes out bare.
        return RequestManager.getStoreService(context).login();
    }

    public static Observable<SignupResponse> signUp(Context context, SignUpRequest signUpRequest) {
        // Both sign-up calls reply a SignupResponse, but they post to different paths with
        // different request types.
        return RequestManager.getStoreService(context).signUp(signUpRequest);
    }

    public static Observable<SignupResponse> socialSignUp(Context context, SocialSignUpRequest socialSignUpRequest) {
        return RequestManager.getStoreService(context).socialSignUp(socialSignUpRequest);
    }

    public static Observable<LoginResponse> forgotPassword(Context context, ForgotPasswordModel forgotPasswordModel) {
        // The reply is parsed as a LoginResponse even though the request is a password reset.
        return RequestManager.getStoreService(context).forgotPassword(forgotPasswordModel);
    }

    /**
     * @param type "store" (the store's terms) or "marketplace" (the terms for sellers)
     */
    public static Observable<TermAndConditionResponse> getTermAndCondition(Context context, String type) {
        // type becomes a path segment, giving terms/store or terms/marketplace. This endpoint and
        // its reply type differ from those of the no-argument getTermAndCondition used at
        // checkout.
        return RequestManager.getStoreService(context).getTermAndCondition(type);
    }

    /**
     * One page of a catalog: the products of the category (general or featured), of the home
     * slider's url or of the search query, as requestType (a CatalogRequestType name) says.
     *
     * @param offset the number of products already shown
     * @param limit  the page size
     */
    public static Observable<SearchSuggestionData> getCatalogProductData(Context context, String requestType, String categoryId, String url, String query, int offset, int limit) {
        // Every argument becomes a query parameter, and Retrofit drops those whose value is null,
        // so a category page can pass null url and query. With 20 products shown and pages of 10,
        // offset 20 and limit 10 ask for products 21 to 30.
        return RequestManager.getStoreService(context).getCatalogProductData(requestType, categoryId, url, query, offset, limit);
    }

    public static Observable<SearchSuggestionData> getSearchSuggestions(Context context, String query) {
        // SearchQueryConsumer trims the text and never calls this with it empty.
        return RequestManager.getStoreService(context).getSearchSuggestions(query);
    }

    public static Observable<ProductData> getProductData(Context context, String productTemplateId) {
        // The product and its reviews are both addressed by the template id, not by the variant id
        // that addToBag takes.
        return RequestManager.getStoreService(context).getProductData(productTemplateId);
    }

    public static Observable<ProductReview> getProductReviews(Context context, String productTemplateId) {
        return RequestManager.getStoreService(context).getProductReviews(productTemplateId);
    }

    public static Observable<AccountInfo> addProductReview(Context context, String productTemplateId, ReviewData reviewData) {
        // The template id goes in the path and reviewData in the JSON body.
        return RequestManager.getStoreService(context).addProductReview(productTemplateId, reviewData);
    }

    /**
     * @param like true for a like, false for a dislike
     */
    public static Observable<ReviewLikeResponse> likeDislikeReview(Context context, String reviewId, boolean like) {
        // like travels as the query value true or false on a POST.
        return RequestManager.getStoreService(context).likeDislikeReview(reviewId, like);
    }

    /**
     * @param productId the id of the chosen variant
     */
    public static Observable<AccountInfo> addToBag(Context context, String productId, int qty) {
        // The variant id goes in the path and qty in the query; productId "42" and qty 2 give
        // product/42/add-to-bag?qty=2.
        return RequestManager.getStoreService(context).addToBag(productId, qty);
    }

    public static Observable<AccountInfo> addToWishlist(Context context, String productTemplateId) {
        // Adding and removing differ only in the last path segment under product/{templateId}.
        return RequestManager.getStoreService(context).addToWishlist(productTemplateId);
    }

    public static Observable<AccountInfo> removeFromWishlist(Context context, String productTemplateId) {
        return RequestManager.getStoreService(context).removeFromWishlist(productTemplateId);
    }

    public static Observable<AccountInfo> updateCartItemQty(Context context, String lineId, int qty) {
        // Both values are path segments: lineId "12" and qty 3 give cart/line/12/qty/3. The line
        // is addressed by its cart line id, not by a product id.
        return RequestManager.getStoreService(context).updateCartItemQty(lineId, qty);
    }

    public static Observable<AccountInfo> deleteCartItem(Context context, String lineId) {
        return RequestManager.getStoreService(context).deleteCartItem(lineId);
    }

    public static Observable<AccountInfo> moveCartItemToWishlist(Context context, String lineId) {
        // Like the other cart-line calls, this takes a line id, not a template id.
        return RequestManager.getStoreService(context).moveCartItemToWishlist(lineId);
    }

    public static Observable<AccountInfo> emptyCart(Context context) {
        return RequestManager.getStoreService(context).emptyCart();
    }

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
        // Posts to the same path that getAccountInfoData reads with GET.
        return RequestManager.getStoreService(context).saveAccountInfo(accountData);
    }

    public static Observable<AccountInfo> sendEmailVerification(Context context) {
        return RequestManager.getStoreService(context).sendEmailVerification();
    }

    /**
     * @param deactivationType AccountData.getTemorary() or getPermanent()
     */
    public static Observable<AccountInfo> deactivateAccount(Context context, String deactivationType) {
        // Whatever string AccountData supplies is sent as a path segment, percent-encoded, and is
        // not checked here.
        return RequestManager.getStoreService(context).deactivateAccount(deactivationType);
    }

    /**
     * The state of the customer's data download; its URL once requested.
     */
    public static Observable<UrlData> getDataDownload(Context context) {
        return RequestManager.getStoreService(context).getDataDownload();
    }

    public static Observable<UrlData> requestDataDownload(Context context) {
        // Uses the same path that getDataDownload reads, but with POST.
        return RequestManager.getStoreService(context).requestDataDownload();
    }

    /**
     * Uploads the profile picture or banner; the reply carries its new URL.
     */
    public static Observable<UrlData> uploadImage(Context context, ImageRequest imageRequest) {
        // Gson serializes imageRequest, so the image travels inside the JSON body rather than as a
        // multipart upload.
        return RequestManager.getStoreService(context).uploadImage(imageRequest);
    }

    public static Observable<WishlistData> getWishlistData(Context context) {
        return RequestManager.getStoreService(context).getWishlistData();
    }

    public static Observable<AccountInfo> moveWishlistItemToBag(Context context, String templateId) {
        // Wishlist items are addressed by template id, while cart lines use line ids.
        return RequestManager.getStoreService(context).moveWishlistItemToBag(templateId);
    }

    public static Observable<AccountInfo> deleteWishlistItem(Context context, String templateId) {
        return RequestManager.getStoreService(context).deleteWishlistItem(templateId);
    }

    public static Observable<NotificationListData> getNotificationMessages(Context context) {
        return RequestManager.getStoreService(context).getNotificationMessages();
    }

    /**
     * The countries and the address the form edits.
     *
     * @param addressId the address's id (the last segment of its URL), or "billing" / "shipping"
     *                  for the customer's default ones, or "new" for an empty form
     */
    public static Observable<CountryStateData> getAddressFormData(Context context, String addressId) {
        // addressId becomes the last path segment; "new" gives address/form/new.
        return RequestManager.getStoreService(context).getAddressFormData(addressId);
    }

    /**
     * Saves the form: the address at its URL, or a new address when it has none.
     */
    public static Observable<AccountInfo> saveAddress(Context context, AddressFormData addressData) {
        // The whole form is posted to one fixed path. Which address it changes is carried inside
        // the form, not in the URL.
        return RequestManager.getStoreService(context).saveAddress(addressData);
    }

    public static Observable<AccountInfo> deleteAddress(Context context, String addressId) {
        return RequestManager.getStoreService(context).deleteAddress(addressId);
    }

    /**
     * One page of the customer's orders, newest first.
     */
    public static Observable<OrderListData> getOrders(Context context, int offset, int limit) {
        // Sent as query parameters; the first page of ten is order/list?offset=0&limit=10.
        return RequestManager.getStoreService(context).getOrders(offset, limit);
    }

    /**
     * @param url the order's URL (OrderData.getUrl())
     */
    public static Observable<OrderDetailData> getOrderDetail(Context context, String url) {
        // The url goes through Retrofit's @Url. An absolute URL is requested as given and a
        // relative one is resolved against the base URL; the interceptor adds the headers either
        // way.
        return RequestManager.getStoreService(context).getOrderDetail(url);
    }

    /**
     * A signed-in download of a file of the store (a delivery order's report).
     */
    public static Observable<okhttp3.ResponseBody> downloadFile(Context context, String url) {
        // Because of @Streaming the body is not buffered. The subscriber reads it from the network
        // and must close the ResponseBody when done.
        return RequestManager.getStoreService(context).downloadFile(url);
    }

    /**
     * Starts the checkout on the billing and shipping addresses (ids = last URL segments); replies the shipping
     * methods, or the payment acquirers when the store does not ship.
     */
    public static Observable<CheckoutMethodsData> setCheckoutAddresses(Context context, String billingAddressId, String shippingAddressId) {
        // Both ids become path segments in order, billing then shipping; ids "7" and "9" give
        // checkout/addresses/7/9.
        return RequestManager.getStoreService(context).setCheckoutAddresses(billingAddressId, shippingAddressId);
    }

    /**
     * Replies the payment acquirers.
     */
    public static Observable<CheckoutMethodsData> saveShippingMethod(Context context, int shippingMethodId) {
        // The id is picked from the shipping methods in setCheckoutAddresses' reply and is written
        // into the path as decimal text.
        return RequestManager.getStoreService(context).saveShippingMethod(shippingMethodId);
    }

    /**
     * Replies the order review.
     */
    public static Observable<OrderReviewData> savePaymentMethod(Context context, int acquirerId) {
        // The acquirer id comes from the acquirers in the reply of saveShippingMethod, or of
        // setCheckoutAddresses when the store does not ship.
        return RequestManager.getStoreService(context).savePaymentMethod(acquirerId);
    }

    public static Observable<TermAndConditionData> getTermAndCondition(Context context) {
        // Reads checkout/terms into a TermAndConditionData. The overload taking a type reads
        // terms/{type} into a different type.
        return RequestManager.getStoreService(context).getTermAndCondition();
    }
}
