/*
 * Maps Android layout resource ids and view tags to the generated ViewDataBinding classes that the
 * data binding framework asks for when it inflates or binds a layout. A layout resource id is
 * first turned into a dense internal id from 1 to 67 through INTERNAL_LAYOUT_ID_LOOKUP. That id
 * picks one of two switch methods in blocks of 50, and the matching case checks the view's tag
 * against the expected "layout/<name>_0" string before it constructs the binding. LayoutKeys gives
 * the reverse lookup from a tag string to a layout id, and BrKeys turns BR integers into property
 * names. All four tables are static, filled once in static initializers when the class loads, and
 * only read afterwards, so adding a layout means adding a constant, a lookup entry, a switch case
 * in the right block and a LayoutKeys entry together.
 */
package app.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountInfoBindingImpl;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.AdditionalAddressBinding;
import app.ui.binding.ActivitySubCategoryBindingImpl;
import app.ui.binding.AlternativeProductItemBindingImpl;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.CartItemBinding;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.CategoryItemBindingImpl;
import app.ui.binding.DrawerSubcategoryItemBindingImpl;
import app.ui.binding.CheckoutAddressBinding;
import app.ui.binding.CheckoutSummaryBinding;
import app.ui.binding.CheckoutReviewBindingImpl;
import app.ui.binding.CustomerAccountBinding;
import app.ui.binding.CustomerBaseBindingImpl;
import app.ui.binding.DeliveryOrderItemBinding;
import app.ui.binding.DialogFragmentEnterQtyBindingImpl;
import app.ui.binding.EmailFieldBinding;
import app.ui.binding.EmptyCartBinding;
import app.ui.binding.FingerprintDialogBindingImpl;
import app.ui.binding.ToolbarDialogBinding;
import app.ui.binding.FragmentShippingMethodBindingImpl;
import app.ui.binding.FullScreenImageScrollBindingImpl;
import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.ItemAddressBinding;
import app.ui.binding.ItemButtonBackToTopBindingImpl;
import app.ui.binding.ItemOrderBindingImpl;
import app.ui.binding.ItemOrderProductInfoBindingImpl;
import app.ui.binding.ItemQtyBindingImpl;
import app.ui.binding.ItemSearchSuggestionProductBindingImpl;
import app.ui.binding.LoginActivityBinding;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.MainDrawerBindingImpl;
import app.ui.binding.NotificationFragmentBindingImpl;
import app.ui.binding.NotificationItemBindingImpl;
import app.ui.binding.OrderFragmentBindingImpl;
import app.ui.binding.OrderInfoBinding;
import app.ui.binding.OrderListBindingImpl;
import app.ui.binding.OrderReviewProductBinding;
import app.ui.binding.OrderSuccessBindingImpl;
import app.ui.binding.PaymentBindingImpl;
import app.ui.binding.PaymentDialogBindingImpl;
import app.ui.binding.ProductAddedDialogBindingImpl;
import app.ui.binding.ProductCatalogBindingImpl;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductImageBindingImpl;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProductItemBindingImpl;
import app.ui.binding.ProductReviewBindingImpl;
import app.ui.binding.ProductSectionBindingImpl;
import app.ui.binding.ProductSliderHeaderBinding;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.ProfilePictureDialogBindingImpl;
import app.ui.binding.QtyRecyclerBinding;
import app.ui.binding.QuerySuggestionBinding;
import app.ui.binding.RateAppDialogBindingImpl;
import app.ui.binding.ReviewFormBinding;
import app.ui.binding.ReviewItemBinding;
import app.ui.binding.ScanOptionBindingImpl;
import app.ui.binding.SearchBinding;
import app.ui.binding.SelectShippingRadioBinding;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.SignUpBinding;
import app.ui.binding.SplashScreenBindingImpl;
import app.ui.binding.WishlistBinding;
import app.ui.binding.WishlistProductInfoBindingImpl;

import com.lorvilia.mobikul.odoo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LayoutDataBinderMapper is responsible for creating and returning all layout binding.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats a result of 0 as "layout not handled here". A constant of 0
     * would make that layout impossible to tell apart from an unknown one.
     */
    private static final int LAYOUT_ACTIVITYBAG = 1;

    private static final int LAYOUT_ACTIVITYCHECKOUT = 2;

    private static final int LAYOUT_ACTIVITYCUSTOMERBASE = 3;

    private static final int LAYOUT_ACTIVITYHOME = 4;

    private static final int LAYOUT_ACTIVITYORDERPLACED = 5;

    private static final int LAYOUT_ACTIVITYPRODUCT = 6;

    private static final int LAYOUT_ACTIVITYPRODUCTCATALOG = 7;

    private static final int LAYOUT_ACTIVITYSETTINGS = 8;

    private static final int LAYOUT_ACTIVITYSIGNINSIGNUP = 9;

    private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 10;

    private static final int LAYOUT_ACTIVITYSUBCATEGORY = 11;

    private static final int LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING = 12;

    private static final int LAYOUT_DIALOGFRAGMENTCHANGEQTY = 13;

    private static final int LAYOUT_DIALOGFRAGMENTENTERQTY = 14;

    private static final int LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD = 15;

    private static final int LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG = 16;

    private static final int LAYOUT_DIALOGFRAGMENTRATEAPP = 17;

    private static final int LAYOUT_DIALOGFRAGMENTSTRIPE = 18;

    private static final int LAYOUT_FRAGMENTACCOUNT = 19;

    private static final int LAYOUT_FRAGMENTACCOUNTINFO = 20;

    private static final int LAYOUT_FRAGMENTADDPRODUCTREVIEW = 21;

    private static final int LAYOUT_FRAGMENTADDRESSBOOK = 22;

    private static final int LAYOUT_FRAGMENTBILLINGSHIPPING = 23;

    private static final int LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG = 24;

    private static final int LAYOUT_FRAGMENTCHECKOUTORDERREVIEW = 25;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 26;

    private static final int LAYOUT_FRAGMENTEMPTY = 27;

    private static final int LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG = 28;

    private static final int LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL = 29;

    private static final int LAYOUT_FRAGMENTHOME = 30;

    private static final int LAYOUT_FRAGMENTLOGIN = 31;

    private static final int LAYOUT_FRAGMENTMAPBOTTOMSHEET = 32;

    private static final int LAYOUT_FRAGMENTNEWADDRESS = 33;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 34;

    private static final int LAYOUT_FRAGMENTORDER = 35;

    private static final int LAYOUT_FRAGMENTORDERLIST = 36;

    private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 37;

    private static final int LAYOUT_FRAGMENTPRODUCTREVIEW = 38;

    private static final int LAYOUT_FRAGMENTPROFILEPICTUREDIALOG = 39;

    private static final int LAYOUT_FRAGMENTSHIPPINGMETHOD = 40;

    private static final int LAYOUT_FRAGMENTSIGNUP = 41;

    private static final int LAYOUT_FRAGMENTWISHLIST = 42;

    private static final int LAYOUT_ITEMADDITIONALADDRESS = 43;

    private static final int LAYOUT_ITEMALTERNATIVEPRODUCT = 44;

    private static final int LAYOUT_ITEMBAG = 45;

    private static final int LAYOUT_ITEMBUTTONBACKTOTOP = 46;

    private static final int LAYOUT_ITEMCATALOGPRODUCTLIST = 47;

    private static final int LAYOUT_ITEMDRAWERSTARTCATEGORY = 48;

    private static final int LAYOUT_ITEMDRAWERSTARTSUBCATEGORY = 49;

    /**
     * Value 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
     * getDataBinder. Changing it to 51 or above would send it to the second switch, which has no
     * case for it, so the lookup would return null.
     */
    private static final int LAYOUT_ITEMFEATUREDCATEGORY = 50;

    /**
     * Value 51 is the first id served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
     * Ids 51 to 100 all route to that method.
     */
    private static final int LAYOUT_ITEMNOTIFICATIONMESSAGE = 51;

    private static final int LAYOUT_ITEMORDER = 52;

    /**
     * This constant is declared before the one holding 53 but carries 54. Only the numeric values
     * matter to the lookup table and the switch cases, so declaration order has no effect.
     * Swapping the values would still work only if both are swapped together, because each
     * constant is used in exactly one lookup entry and one case.
     */
    private static final int LAYOUT_ITEMORDERDETAILSDELIVERYORDER = 54;

    /**
     * Holds 53 even though it is declared after the constant holding 54. Its case in
     * internalGetViewDataBinding1 is likewise listed before the 54 case, and the switch matches by
     * value, not by position.
     */
    private static final int LAYOUT_ITEMORDERDETAILTRANSACTIONS = 53;

    private static final int LAYOUT_ITEMORDERPRODUCTINFO = 55;

    private static final int LAYOUT_ITEMORDERREVIEWPRODUCT = 56;

    private static final int LAYOUT_ITEMPRODUCTGRID = 57;

    private static final int LAYOUT_ITEMPRODUCTREVIEWINFO = 58;

    private static final int LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE = 59;

    private static final int LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE = 60;

    private static final int LAYOUT_ITEMQTY = 61;

    private static final int LAYOUT_ITEMSEARCHHISTORY = 62;

    private static final int LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT = 63;

    private static final int LAYOUT_ITEMVIEWPAGERHOMEBANNER = 64;

    private static final int LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE = 65;

    private static final int LAYOUT_ITEMWISHLISTPRODUCTINFO = 66;

    /**
     * Highest internal id, 67. It sets the size hint of 67 for INTERNAL_LAYOUT_ID_LOOKUP and
     * LayoutKeys. Its bucket is (67 - 1) / 50 = 1, so it belongs in the second switch. An id of
     * 101 or more would give a bucket of 2, which getDataBinder has no case for.
     */
    private static final int LAYOUT_MATERIALSEARCHVIEW = 67;

    /**
     * Translates R.layout resource ids, which are large and scattered, into the dense internal ids
     * 1 to 67 that the switch methods use. Capacity 67 matches the number of entries put in the
     * static block below, so the array does not need to grow while it is filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

    static {
        // Each entry pairs one layout resource with its internal constant. The put order is free,
        // since SparseIntArray keeps its keys sorted whatever order they arrive in. A layout
        // missing here is never bound by this mapper even if it has a switch case, because
        // getDataBinder reads 0 for it and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bag, LAYOUT_ACTIVITYBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_base, LAYOUT_ACTIVITYCUSTOMERBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_catalog, LAYOUT_ACTIVITYPRODUCTCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_sign_up, LAYOUT_ACTIVITYSIGNINSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_default_shipping, LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_qty, LAYOUT_DIALOGFRAGMENTCHANGEQTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_enter_qty, LAYOUT_DIALOGFRAGMENTENTERQTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_forgot_password, LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_product_added_to_bag, LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_rate_app, LAYOUT_DIALOGFRAGMENTRATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_stripe, LAYOUT_DIALOGFRAGMENTSTRIPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product_review, LAYOUT_FRAGMENTADDPRODUCTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_shipping, LAYOUT_FRAGMENTBILLINGSHIPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_search_choice_dialog, LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_order_review, LAYOUT_FRAGMENTCHECKOUTORDERREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_authentication_dialog, LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image_scroll, LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_bottom_sheet, LAYOUT_FRAGMENTMAPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_address, LAYOUT_FRAGMENTNEWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review, LAYOUT_FRAGMENTPRODUCTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picture_dialog, LAYOUT_FRAGMENTPROFILEPICTUREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_method, LAYOUT_FRAGMENTSHIPPINGMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_address, LAYOUT_ITEMADDITIONALADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alternative_product, LAYOUT_ITEMALTERNATIVEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag, LAYOUT_ITEMBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_back_to_top, LAYOUT_ITEMBUTTONBACKTOTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_list, LAYOUT_ITEMCATALOGPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_start_category, LAYOUT_ITEMDRAWERSTARTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_start_subcategory, LAYOUT_ITEMDRAWERSTARTSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category, LAYOUT_ITEMFEATUREDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_message, LAYOUT_ITEMNOTIFICATIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
        // The 53 entry is put before the 54 entry here, the reverse of the constant declarations.
        // This is harmless, because each key maps to its own value independently.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_transactions, LAYOUT_ITEMORDERDETAILTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_delivery_order, LAYOUT_ITEMORDERDETAILSDELIVERYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_info, LAYOUT_ITEMORDERPRODUCTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_review_product, LAYOUT_ITEMORDERREVIEWPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid, LAYOUT_ITEMPRODUCTGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_review_info, LAYOUT_ITEMPRODUCTREVIEWINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_slider_default_style, LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_slider_fixed_style, LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qty, LAYOUT_ITEMQTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_product, LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_home_banner, LAYOUT_ITEMVIEWPAGERHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_product_image, LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_product_info, LAYOUT_ITEMWISHLISTPRODUCTINFO);
        // Last of the 67 entries. A layout added above needs an entry here, a LayoutKeys entry and
        // a case in the switch method that its id's block selects.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_search_view, LAYOUT_MATERIALSEARCHVIEW);
    }

    /**
     * Builds the binding for internal ids 1 to 50. getDataBinder calls it only when (id - 1) / 50
     * is 0 and only after it has confirmed the tag is not null. An id without a case falls through
     * to the null at the end of the method.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Each case follows the same pattern: it compares the tag to one fixed string, returns a
        // new binding on a match, and throws on a mismatch. A case therefore never falls through
        // to the next case or to the closing null.
        switch (internalId) {
            case LAYOUT_ACTIVITYBAG: {
                // The literal is the receiver of equals, so a null tag would compare false and
                // reach the throw rather than raise a NullPointerException. getDataBinder already
                // rejects null tags before this point. The expected string is the same key that
                // LayoutKeys maps back to R.layout.activity_bag.
                if ("layout/activity_bag_0".equals(tag)) {
                    // The binding class name does not follow the layout name; activity_bag is
                    // bound by CartSummaryBinding. The pairing lives only in this switch, so a
                    // rename has to follow the case, not the names.
                    return new CartSummaryBinding(bindingComponent, view);
                }
                // When the layout id is known but the tag does not match, this throws
                // IllegalArgumentException and puts the received tag in the message. The view is
                // never bound to a class meant for a different layout.
                throw new IllegalArgumentException("The tag for activity_bag is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCHECKOUT: {
                if ("layout/activity_checkout_0".equals(tag)) {
                    return new CheckoutSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCUSTOMERBASE: {
                if ("layout/activity_customer_base_0".equals(tag)) {
                    return new CustomerBaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_base is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    // activity_home is bound by MainDrawerBindingImpl. Here too the class is
                    // picked by the case, not by any naming rule.
                    return new MainDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYORDERPLACED: {
                if ("layout/activity_order_placed_0".equals(tag)) {
                    return new OrderSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPRODUCT: {
                if ("layout/activity_product_0".equals(tag)) {
                    return new ProductDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPRODUCTCATALOG: {
                if ("layout/activity_product_catalog_0".equals(tag)) {
                    return new ProductCatalogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_catalog is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTINGS: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new SettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSIGNINSIGNUP: {
                if ("layout/activity_sign_in_sign_up_0".equals(tag)) {
                    return new LoginActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in_sign_up is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSPLASHSCREEN: {
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new SplashScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSUBCATEGORY: {
                if ("layout/activity_sub_category_0".equals(tag)) {
                    // Constructs the binding directly with the component and view. No caching is
                    // done here, so each call with a valid tag returns a new instance.
                    return new ActivitySubCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING: {
                if ("layout/dialog_fragment_change_default_shipping_0".equals(tag)) {
                    return new SelectShippingRadioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_change_default_shipping is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTCHANGEQTY: {
                if ("layout/dialog_fragment_change_qty_0".equals(tag)) {
                    return new QtyRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_change_qty is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTENTERQTY: {
                if ("layout/dialog_fragment_enter_qty_0".equals(tag)) {
                    return new DialogFragmentEnterQtyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_enter_qty is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD: {
                if ("layout/dialog_fragment_forgot_password_0".equals(tag)) {
                    return new EmailFieldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_forgot_password is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG: {
                if ("layout/dialog_fragment_product_added_to_bag_0".equals(tag)) {
                    return new ProductAddedDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_product_added_to_bag is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTRATEAPP: {
                if ("layout/dialog_fragment_rate_app_0".equals(tag)) {
                    return new RateAppDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_rate_app is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGFRAGMENTSTRIPE: {
                if ("layout/dialog_fragment_stripe_0".equals(tag)) {
                    return new PaymentDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_stripe is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNT: {
                if ("layout/fragment_account_0".equals(tag)) {
                    return new ProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNTINFO: {
                if ("layout/fragment_account_info_0".equals(tag)) {
                    return new AccountInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDPRODUCTREVIEW: {
                if ("layout/fragment_add_product_review_0".equals(tag)) {
                    return new ReviewFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_product_review is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDRESSBOOK: {
                if ("layout/fragment_address_book_0".equals(tag)) {
                    return new AdditionalAddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBILLINGSHIPPING: {
                if ("layout/fragment_billing_shipping_0".equals(tag)) {
                    return new CheckoutAddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_shipping is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG: {
                if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
                    return new ScanOptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHECKOUTORDERREVIEW: {
                if ("layout/fragment_checkout_order_review_0".equals(tag)) {
                    return new CheckoutReviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_order_review is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARD: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new CustomerAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEMPTY: {
                if ("layout/fragment_empty_0".equals(tag)) {
                    return new EmptyCartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG: {
                if ("layout/fragment_fingerprint_authentication_dialog_0".equals(tag)) {
                    return new FingerprintDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fingerprint_authentication_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL: {
                if ("layout/fragment_full_screen_image_scroll_0".equals(tag)) {
                    return new FullScreenImageScrollBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_full_screen_image_scroll is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new LoginFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMAPBOTTOMSHEET: {
                if ("layout/fragment_map_bottom_sheet_0".equals(tag)) {
                    // fragment_map_bottom_sheet maps to ToolbarDialogBinding. The class name gives
                    // no hint of the layout, so look up pairings here rather than guessing them
                    // from names.
                    return new ToolbarDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_map_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNEWADDRESS: {
                if ("layout/fragment_new_address_0".equals(tag)) {
                    return new AddressFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_address is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNOTIFICATION: {
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new NotificationFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTORDER: {
                if ("layout/fragment_order_0".equals(tag)) {
                    return new OrderFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTORDERLIST: {
                if ("layout/fragment_order_list_0".equals(tag)) {
                    return new OrderListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMENTMETHOD: {
                if ("layout/fragment_payment_method_0".equals(tag)) {
                    return new PaymentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRODUCTREVIEW: {
                if ("layout/fragment_product_review_0".equals(tag)) {
                    return new ProductReviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_review is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEPICTUREDIALOG: {
                if ("layout/fragment_profile_picture_dialog_0".equals(tag)) {
                    return new ProfilePictureDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_picture_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHIPPINGMETHOD: {
                if ("layout/fragment_shipping_method_0".equals(tag)) {
                    return new FragmentShippingMethodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSIGNUP: {
                if ("layout/fragment_sign_up_0".equals(tag)) {
                    return new SignUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWISHLIST: {
                if ("layout/fragment_wishlist_0".equals(tag)) {
                    return new WishlistBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMADDITIONALADDRESS: {
                if ("layout/item_additional_address_0".equals(tag)) {
                    return new ItemAddressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_additional_address is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMALTERNATIVEPRODUCT: {
                if ("layout/item_alternative_product_0".equals(tag)) {
                    // Ids 43 and up in this method are item layouts, but they follow the same tag
                    // check as the activity and fragment layouts above.
                    return new AlternativeProductItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_alternative_product is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBAG: {
                if ("layout/item_bag_0".equals(tag)) {
                    return new CartItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bag is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBUTTONBACKTOTOP: {
                if ("layout/item_button_back_to_top_0".equals(tag)) {
                    return new ItemButtonBackToTopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_button_back_to_top is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCATALOGPRODUCTLIST: {
                if ("layout/item_catalog_product_list_0".equals(tag)) {
                    // item_catalog_product_list uses ProductItemBinding. item_product_grid in the
                    // second switch uses ProductItemBindingImpl, a different class. The two are
                    // not interchangeable even though their names are close.
                    return new ProductItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDRAWERSTARTCATEGORY: {
                if ("layout/item_drawer_start_category_0".equals(tag)) {
                    // item_drawer_start_category uses CategoryItemBindingImpl, while
                    // item_featured_category further down uses CategoryItemBinding.
                    return new CategoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_drawer_start_category is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDRAWERSTARTSUBCATEGORY: {
                if ("layout/item_drawer_start_subcategory_0".equals(tag)) {
                    return new DrawerSubcategoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_drawer_start_subcategory is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFEATUREDCATEGORY: {
                if ("layout/item_featured_category_0".equals(tag)) {
                    // Last case of this method, for id 50. Its partner class
                    // CategoryItemBindingImpl is used for a different layout,
                    // item_drawer_start_category.
                    return new CategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId has no case in this switch. Through getDataBinder that
        // cannot happen for ids 1 to 50, because every value in that range has a case. A direct
        // call with another id returns null.
        return null;
    }

    /**
     * Builds the binding for internal ids 51 to 67. getDataBinder routes here when (id - 1) / 50
     * is 1. For example, R.layout.item_order maps to 52, and (52 - 1) / 50 = 1, so the
     * LAYOUT_ITEMORDER case below returns an ItemOrderBindingImpl when the tag is
     * "layout/item_order_0".
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch (internalId) {
            case LAYOUT_ITEMNOTIFICATIONMESSAGE: {
                if ("layout/item_notification_message_0".equals(tag)) {
                    return new NotificationItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_message is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMORDER: {
                if ("layout/item_order_0".equals(tag)) {
                    return new ItemOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
            }
            // Case 53 comes before case 54 here, while the constants are declared in the other
            // order. The switch matches by value, so the order of the cases does not change the
            // result.
            case LAYOUT_ITEMORDERDETAILTRANSACTIONS: {
                if ("layout/item_order_detail_transactions_0".equals(tag)) {
                    return new OrderInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_detail_transactions is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMORDERDETAILSDELIVERYORDER: {
                if ("layout/item_order_details_delivery_order_0".equals(tag)) {
                    return new DeliveryOrderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_details_delivery_order is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMORDERPRODUCTINFO: {
                if ("layout/item_order_product_info_0".equals(tag)) {
                    return new ItemOrderProductInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product_info is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMORDERREVIEWPRODUCT: {
                if ("layout/item_order_review_product_0".equals(tag)) {
                    return new OrderReviewProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_review_product is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPRODUCTGRID: {
                if ("layout/item_product_grid_0".equals(tag)) {
                    // item_product_grid is bound by ProductItemBindingImpl. The similarly named
                    // ProductItemBinding belongs to item_catalog_product_list in the first switch.
                    return new ProductItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_product_grid is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPRODUCTREVIEWINFO: {
                if ("layout/item_product_review_info_0".equals(tag)) {
                    return new ReviewItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_product_review_info is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE: {
                if ("layout/item_product_slider_default_style_0".equals(tag)) {
                    return new ProductSliderHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_product_slider_default_style is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE: {
                if ("layout/item_product_slider_fixed_style_0".equals(tag)) {
                    return new ProductSectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_product_slider_fixed_style is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMQTY: {
                if ("layout/item_qty_0".equals(tag)) {
                    return new ItemQtyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_qty is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCHHISTORY: {
                if ("layout/item_search_history_0".equals(tag)) {
                    // item_search_history is bound by QuerySuggestionBinding, which is not the
                    // same class as the one used for item_search_suggestion_product just below.
                    return new QuerySuggestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT: {
                if ("layout/item_search_suggestion_product_0".equals(tag)) {
                    return new ItemSearchSuggestionProductBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestion_product is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVIEWPAGERHOMEBANNER: {
                if ("layout/item_view_pager_home_banner_0".equals(tag)) {
                    return new BannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_view_pager_home_banner is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE: {
                if ("layout/item_view_pager_product_image_0".equals(tag)) {
                    return new ProductImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_view_pager_product_image is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMWISHLISTPRODUCTINFO: {
                if ("layout/item_wishlist_product_info_0".equals(tag)) {
                    return new WishlistProductInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wishlist_product_info is invalid. Received: " + tag);
            }
            case LAYOUT_MATERIALSEARCHVIEW: {
                if ("layout/material_search_view_0".equals(tag)) {
                    // Id 67 is the highest, and the last case the two-block routing in
                    // getDataBinder can reach. A layout beyond 100 would need a third method and a
                    // matching case in that routing.
                    return new SearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside this switch's cases. Through getDataBinder that means none
        // of 51 to 67, all of which have cases here.
        return null;
    }

    /**
     * Returns a new list on every call, so callers can change it without affecting this mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the base-adapters mapper from the data binding library so that its layouts and ids
        // are resolved along with this app's. It is created fresh on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a BR property id into its name by reading BrKeys. Ids 0 to 66 have names. Any other id
     * makes SparseArray.get return null, so callers get null rather than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrKeys.sKeys.get(localId);
    }

    /**
     * Entry point for binding a single root view. It translates the resource id, insists on a
     * non-null tag, then routes to the switch method for the id's block of 50. It returns null
     * when this mapper has no entry for the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId not put in the lookup, including one from the library dependency, yields 0
        // here, which the next check treats as unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids of 1 or more reach the tag check, so a view from an unrelated layout is never
        // asked for its tag and never causes the "must have a tag" error.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed on, so both switch methods compare against the same
            // value.
            final Object tag = view.getTag();
            // A known layout whose view has no tag is treated as an error at this point, before
            // any switch runs. This is why the switch methods never see null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups internal ids into blocks of 50. For example, fragment_home
            // is 30, and (30 - 1) / 50 = 0, so it goes to internalGetViewDataBinding0.
            // item_notification_message is 51, and (51 - 1) / 50 = 1, so it goes to
            // internalGetViewDataBinding1. Subtracting 1 is what keeps id 50 in block 0 instead of
            // block 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                        // The switch methods either return a binding or throw for a known id in
                        // their block, so this return is a real binding whenever the tag matches.
                        return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                        // Covers ids 51 to 100, of which only 51 to 67 are defined. An undefined
                        // id in that range would return null from the method's closing line.
                        return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout is unknown to this mapper or its block number has no case.
        // Returning null rather than throwing leaves the layout unhandled by this mapper.
        return null;
    }

    /**
     * Reverse lookup from a tag string, such as "layout/item_qty_0", to its layout resource id,
     * R.layout.item_qty. It returns 0 for no match, the value Android uses for no resource.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first, so a null tag gives 0 without a map lookup.
        if (tag == null) {
            return 0;
        }
        // The map holds only the 67 "layout/<name>_0" keys that the switch cases compare against.
        // Any other string, including the same name with another suffix, finds nothing.
        Integer tmpVal = LayoutKeys.sKeys.get(tag);
        // The null check must come before unboxing. Returning tmpVal directly for a missing key
        // would throw a NullPointerException when it is converted to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Overload for layouts whose binding spans several root views. It returns null for a null or
     * empty array and for any layout unknown to this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array cannot cause an
        // ArrayIndexOutOfBoundsException below.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view overload, so 0 again means the layout is not
        // handled here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a known layout with an untagged first view raises
            // RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // For a known layout with a tagged first view, this method also ends here. The tag check
        // above is its only effect, and it returns null for every input that does not throw.
        return null;
    }

    /**
     * Holder for the tag-to-layout map. Being a nested class, its table is built when it is first
     * used, through getLayoutId, rather than when the outer class loads.
     */
    private static class LayoutKeys {
        /**
         * Initial capacity 67 gives a HashMap table of 128 buckets with a resize threshold of 96
         * at the default load factor, so the 67 entries below fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

        static {
            // Keys must be exactly the strings the switch cases compare against. An entry that
            // differs from its case would let getLayoutId find a layout whose binding then throws
            // IllegalArgumentException on that same tag.
            sKeys.put("layout/activity_bag_0", R.layout.activity_bag);
            sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
            sKeys.put("layout/activity_customer_base_0", R.layout.activity_customer_base);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
            sKeys.put("layout/activity_product_0", R.layout.activity_product);
            sKeys.put("layout/activity_product_catalog_0", R.layout.activity_product_catalog);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_sign_in_sign_up_0", R.layout.activity_sign_in_sign_up);
            sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
            sKeys.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
            sKeys.put("layout/dialog_fragment_change_default_shipping_0", R.layout.dialog_fragment_change_default_shipping);
            sKeys.put("layout/dialog_fragment_change_qty_0", R.layout.dialog_fragment_change_qty);
            sKeys.put("layout/dialog_fragment_enter_qty_0", R.layout.dialog_fragment_enter_qty);
            sKeys.put("layout/dialog_fragment_forgot_password_0", R.layout.dialog_fragment_forgot_password);
            sKeys.put("layout/dialog_fragment_product_added_to_bag_0", R.layout.dialog_fragment_product_added_to_bag);
            sKeys.put("layout/dialog_fragment_rate_app_0", R.layout.dialog_fragment_rate_app);
            sKeys.put("layout/dialog_fragment_stripe_0", R.layout.dialog_fragment_stripe);
            sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
            sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
            sKeys.put("layout/fragment_add_product_review_0", R.layout.fragment_add_product_review);
            sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
            sKeys.put("layout/fragment_billing_shipping_0", R.layout.fragment_billing_shipping);
            sKeys.put("layout/fragment_camera_search_choice_dialog_0", R.layout.fragment_camera_search_choice_dialog);
            sKeys.put("layout/fragment_checkout_order_review_0", R.layout.fragment_checkout_order_review);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
            sKeys.put("layout/fragment_fingerprint_authentication_dialog_0", R.layout.fragment_fingerprint_authentication_dialog);
            sKeys.put("layout/fragment_full_screen_image_scroll_0", R.layout.fragment_full_screen_image_scroll);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_map_bottom_sheet_0", R.layout.fragment_map_bottom_sheet);
            sKeys.put("layout/fragment_new_address_0", R.layout.fragment_new_address);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
            sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
            sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
            sKeys.put("layout/fragment_product_review_0", R.layout.fragment_product_review);
            sKeys.put("layout/fragment_profile_picture_dialog_0", R.layout.fragment_profile_picture_dialog);
            sKeys.put("layout/fragment_shipping_method_0", R.layout.fragment_shipping_method);
            sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
            sKeys.put("layout/item_additional_address_0", R.layout.item_additional_address);
            sKeys.put("layout/item_alternative_product_0", R.layout.item_alternative_product);
            sKeys.put("layout/item_bag_0", R.layout.item_bag);
            sKeys.put("layout/item_button_back_to_top_0", R.layout.item_button_back_to_top);
            sKeys.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
            sKeys.put("layout/item_drawer_start_category_0", R.layout.item_drawer_start_category);
            sKeys.put("layout/item_drawer_start_subcategory_0", R.layout.item_drawer_start_subcategory);
            sKeys.put("layout/item_featured_category_0", R.layout.item_featured_category);
            sKeys.put("layout/item_notification_message_0", R.layout.item_notification_message);
            sKeys.put("layout/item_order_0", R.layout.item_order);
            sKeys.put("layout/item_order_detail_transactions_0", R.layout.item_order_detail_transactions);
            sKeys.put("layout/item_order_details_delivery_order_0", R.layout.item_order_details_delivery_order);
            sKeys.put("layout/item_order_product_info_0", R.layout.item_order_product_info);
            sKeys.put("layout/item_order_review_product_0", R.layout.item_order_review_product);
            sKeys.put("layout/item_product_grid_0", R.layout.item_product_grid);
            sKeys.put("layout/item_product_review_info_0", R.layout.item_product_review_info);
            sKeys.put("layout/item_product_slider_default_style_0", R.layout.item_product_slider_default_style);
            sKeys.put("layout/item_product_slider_fixed_style_0", R.layout.item_product_slider_fixed_style);
            sKeys.put("layout/item_qty_0", R.layout.item_qty);
            sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
            sKeys.put("layout/item_search_suggestion_product_0", R.layout.item_search_suggestion_product);
            sKeys.put("layout/item_view_pager_home_banner_0", R.layout.item_view_pager_home_banner);
            sKeys.put("layout/item_view_pager_product_image_0", R.layout.item_view_pager_product_image);
            sKeys.put("layout/item_wishlist_product_info_0", R.layout.item_wishlist_product_info);
            // Last of the 67 entries, one for each internal layout constant, each keyed by the
            // same string as its case.
            sKeys.put("layout/material_search_view_0", R.layout.material_search_view);
        }
    }

    /**
     * Holder for BR id names used by convertBrIdToString. It is built when it is first used, like
     * LayoutKeys.
     */
    private static class BrKeys {
        /**
         * Capacity 68 leaves room for one more than the 67 entries put below, ids 0 through 66.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(68);

        static {
            // Id 0 maps to "_all", the name the data binding library uses for a change
            // notification that covers every property, which keeps real property ids starting at
            // 1.
            sKeys.put(0, "_all");
            // Ids 1 to 66 are consecutive with no gaps, so any id in that range resolves to a
            // name. The order of names is fixed by their ids, not alphabetically.
            sKeys.put(1, "confirmNewPassword");
            sKeys.put(2, "msg");
            sKeys.put(3, "handler");
            sKeys.put(4, "data");
            sKeys.put(5, "lazyLoading");
            sKeys.put(6, "confirmNewPasswordError");
            sKeys.put(7, "productName");
            sKeys.put(8, "hideContinueShoppingBtn");
            sKeys.put(9, "password");
            sKeys.put(10, "msgError");
            sKeys.put(11, "zipCodeError");
            sKeys.put(12, "customerEmail");
            sKeys.put(13, "activityHandler");
            sKeys.put(14, "wishlistEnabled");
            sKeys.put(15, "updateAvailable");
            sKeys.put(16, "shippingMethodClickable");
            sKeys.put(17, "newPasswordError");
            sKeys.put(18, "zip");
            sKeys.put(19, "nameError");
            sKeys.put(20, "addressType");
            sKeys.put(21, "query");
            sKeys.put(22, "newPassword");
            sKeys.put(23, "confirmPasswordError");
            sKeys.put(24, "emptyImage");
            sKeys.put(25, "customerName");
            sKeys.put(26, "displayError");
            sKeys.put(27, "isRequestForProfileImage");
            sKeys.put(28, "phone");
            sKeys.put(29, "subtitle");
            sKeys.put(30, "qty");
            sKeys.put(31, "name");
            sKeys.put(32, "isLoggedIn");
            sKeys.put(33, "position");
            sKeys.put(34, "profileURL");
            sKeys.put(35, "ratingTextColor");
            sKeys.put(36, "qtyError");
            sKeys.put(37, "addedToWishlist");
            sKeys.put(38, "paymentMethodClickable");
            sKeys.put(39, "city");
            sKeys.put(40, "ratingText");
            sKeys.put(41, "title");
            sKeys.put(42, "titleError");
            sKeys.put(43, "isEmailVerified");
            sKeys.put(44, "sliderMode");
            sKeys.put(45, "street");
            sKeys.put(46, "passwordError");
            sKeys.put(47, "imageUrl");
            sKeys.put(48, "streetError");
            sKeys.put(49, "confirmPassword");
            sKeys.put(50, "value");
            sKeys.put(51, "email");
            sKeys.put(52, "orderName");
            sKeys.put(53, "phoneError");
            sKeys.put(54, "quantity");
            sKeys.put(55, "emailError");
            sKeys.put(56, "searchSuggestionData");
            sKeys.put(57, "usernameError");
            sKeys.put(58, "languageData");
            sKeys.put(59, "message");
            sKeys.put(60, "changePassword");
            sKeys.put(61, "profileURLError");
            sKeys.put(62, "reviewHandler");
            sKeys.put(63, "cityError");
            sKeys.put(64, "orderReviewClickable");
            sKeys.put(65, "username");
            // Highest id, 66. convertBrIdToString returns null for 67 and above and for negative
            // ids.
            sKeys.put(66, "customer");
        }
    }
}
