/*
 * Declares the endpoints for Retrofit, which builds the implementation in RequestManager. Paths
 * are relative, so they resolve under the base URL. Ids travel as @Path segments, options as
 * @Query parameters and objects as JSON bodies written by Gson. Each method returns an RxJava2
 * Observable that runs the call when subscribed and emits one parsed reply.
 */
package com.lorvilia.mobikul.odoo.connection;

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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The store's server calls (JSON in and out).
 */
interface StoreService {

    /**
     * There is no leading '/', so the path is appended to the base URL's own path: under a base
     * ending in /api/, "cart" becomes .../api/cart.
     */
    @GET("cart")
    Observable<BagData> getCartData();

    @POST("address/book")
    Observable<AddressBookData> getAddressBookData(@Body AddressRequest addressRequest);

    @POST("address/default-shipping/{addressId}")
    Observable<AccountInfo> setDefaultShippingAddress(@Path("addressId") String addressId);

    @POST("order/place")
    Observable<OrderResponse> placeOrder(@Body PlaceOrderRequest placeOrderRequest);

    @GET("splash")
    Observable<SplashScreenResponse> getSplashPageData();

    @GET("home")
    Observable<HomeData> getHomePageData();

    /**
     * There are no parameters, so the credentials reach the server only through the Login header
     * the interceptor adds.
     */
    @POST("customer/login")
    Observable<FingerprintLoginResponse> login();

    @POST("customer/signup")
    Observable<SignupResponse> signUp(@Body SignUpRequest signUpRequest);

    @POST("customer/social-signup")
    Observable<SignupResponse> socialSignUp(@Body SocialSignUpRequest socialSignUpRequest);

    @POST("customer/forgot-password")
    Observable<LoginResponse> forgotPassword(@Body ForgotPasswordModel forgotPasswordModel);

    @GET("terms/{type}")
    Observable<TermAndConditionResponse> getTermAndCondition(@Path("type") String type);

    /**
     * There are six query parameters. A null String value is left out of the URL, while the two
     * ints are always present.
     */
    @GET("catalog")
    Observable<SearchSuggestionData> getCatalogProductData(@Query("requestType") String requestType, @Query("categoryId") String categoryId, @Query("url") String url, @Query("query") String query, @Query("offset") int offset, @Query("limit") int limit);

    @GET("search/suggestions")
    Observable<SearchSuggestionData> getSearchSuggestions(@Query("query") String query);

    @GET("product/{templateId}")
    Observable<ProductData> getProductData(@Path("templateId") String productTemplateId);

    /**
     * GET and POST on the same product/{templateId}/reviews path split reading reviews from adding
     * one.
     */
    @GET("product/{templateId}/reviews")
    Observable<ProductReview> getProductReviews(@Path("templateId") String productTemplateId);

    @POST("product/{templateId}/reviews")
    Observable<AccountInfo> addProductReview(@Path("templateId") String productTemplateId, @Body ReviewData reviewData);

    /**
     * The boolean is written into the query as true or false.
     */
    @POST("review/{reviewId}/like")
    Observable<ReviewLikeResponse> likeDislikeReview(@Path("reviewId") String reviewId, @Query("like") boolean like);

    @POST("product/{productId}/add-to-bag")
    Observable<AccountInfo> addToBag(@Path("productId") String productId, @Query("qty") int qty);

    @POST("product/{templateId}/wishlist/add")
    Observable<AccountInfo> addToWishlist(@Path("templateId") String productTemplateId);

    @POST("product/{templateId}/wishlist/remove")
    Observable<AccountInfo> removeFromWishlist(@Path("templateId") String productTemplateId);

    /**
     * The quantity is a path segment too, so a quantity of 0 is sent as cart/line/{lineId}/qty/0.
     */
    @POST("cart/line/{lineId}/qty/{qty}")
    Observable<AccountInfo> updateCartItemQty(@Path("lineId") String lineId, @Path("qty") int qty);

    @POST("cart/line/{lineId}/delete")
    Observable<AccountInfo> deleteCartItem(@Path("lineId") String lineId);

    @POST("cart/line/{lineId}/wishlist")
    Observable<AccountInfo> moveCartItemToWishlist(@Path("lineId") String lineId);

    @POST("cart/empty")
    Observable<AccountInfo> emptyCart();

    @GET("account/dashboard")
    Observable<AccountData> getDashboardData();

    @GET("account/info")
    Observable<AccountData> getAccountInfoData();

    /**
     * Shares account/info with the GET above; only the annotation tells the two apart.
     */
    @POST("account/info")
    Observable<AccountInfo> saveAccountInfo(@Body AccountData accountData);

    @POST("account/email-verification")
    Observable<AccountInfo> sendEmailVerification();

    @POST("account/deactivate/{type}")
    Observable<AccountInfo> deactivateAccount(@Path("type") String deactivationType);

    @GET("account/data-download")
    Observable<UrlData> getDataDownload();

    /**
     * Same path as getDataDownload: GET reads the download's state, and POST asks for one.
     */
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
    Observable<NotificationListData> getNotificationMessages();

    @GET("address/form/{addressId}")
    Observable<CountryStateData> getAddressFormData(@Path("addressId") String addressId);

    @POST("address/save")
    Observable<AccountInfo> saveAddress(@Body AddressFormData addressData);

    @POST("address/delete/{addressId}")
    Observable<AccountInfo> deleteAddress(@Path("addressId") String addressId);

    @GET("order/list")
    Observable<OrderListData> getOrders(@Query("offset") int offset, @Query("limit") int limit);

    @GET
    Observable<OrderDetailData> getOrderDetail(@retrofit2.http.Url String url);

    @retrofit2.http.Streaming
    @GET
    Observable<okhttp3.ResponseBody> downloadFile(@retrofit2.http.Url String url);

    /**
     * Argument order matters: swapping the two ids swaps billing and shipping.
     */
    @POST("checkout/addresses/{billingAddressId}/{shippingAddressId}")
    Observable<CheckoutMethodsData> setCheckoutAddresses(@Path("billingAddressId") String billingAddressId, @Path("shippingAddressId") String shippingAddressId);

    @POST("checkout/shipping-method/{methodId}")
    Observable<CheckoutMethodsData> saveShippingMethod(@Path("methodId") int shippingMethodId);

    @POST("checkout/payment-method/{acquirerId}")
    Observable<OrderReviewData> savePaymentMethod(@Path("acquirerId") int acquirerId);

    /**
     * Differs from terms/{type} in both path and reply type.
     */
    @GET("checkout/terms")
    Observable<TermAndConditionData> getTermAndCondition();
}
