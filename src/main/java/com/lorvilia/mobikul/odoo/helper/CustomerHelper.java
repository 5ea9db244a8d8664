/*
 * Reads and writes the customer's session, the fingerprint sign-in data and the store's feature
 * flags as SharedPreferences, with one private file per group so each group can be wiped or kept
 * on its own. Every setter writes with apply(): the in-memory value changes at once, so a getter
 * called right after sees it, while the disk write happens in the background. Getters never return
 * an unset marker; each falls back to its own default, which is what callers see before the first
 * server reply and after a wipe.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Stored customer and store settings.
 * <p>
 * Three preference files: the signed-in customer's data (wiped by {@link #clearCustomerData}),
 * the fingerprint sign-in data (kept across sign-outs), and the store's module flags that the
 * server sends with its replies.
 */
public class CustomerHelper {
    /**
     * These file names and the keys below are where the data lives on disk; renaming one silently
     * drops what earlier installs saved under the old name.
     */
    private static final String PREF_CUSTOMER = "customer_data";
    private static final String PREF_FINGERPRINT = "fingerprint_data";
    private static final String PREF_STORE = "store_config";

    /**
     * Session keys; clearCustomerData removes all of them together.
     */
    private static final String KEY_LOGIN_BASE64 = "login_base64";
    private static final String KEY_NAME = "name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PROFILE_IMAGE = "profile_image";
    private static final String KEY_BANNER_IMAGE = "banner_image";
    private static final String KEY_EMAIL_VERIFIED = "email_verified";
    private static final String KEY_SELLER = "seller";
    private static final String KEY_CART_COUNT = "cart_count";

    /**
     * Kept in their own file so a sign-out, which clears only PREF_CUSTOMER, leaves fingerprint
     * login set up.
     */
    private static final String KEY_FINGERPRINT_LOGIN_BASE64 = "fingerprint_login_base64";
    private static final String KEY_FINGERPRINT_ALLOWED = "fingerprint_allowed";

    /**
     * Store flags, stored by their setters and read to show or hide features. The read defaults
     * differ per flag: shipping, sign-up and password reset default to true, the rest to false.
     */
    private static final String KEY_WISHLIST = "allow_wishlist";
    private static final String KEY_REVIEW = "allow_review";
    private static final String KEY_GDPR = "gdpr_enable";
    private static final String KEY_ITEMS_PER_PAGE = "items_per_page";
    private static final String KEY_SHIPPING = "allow_shipping";
    private static final String KEY_SIGNUP = "allow_signup";
    private static final String KEY_FB_SIGN_IN = "allow_fb_sign_in";
    private static final String KEY_GMAIL_SIGN_IN = "allow_gmail_sign_in";
    private static final String KEY_TWITTER_SIGN_IN = "allow_twitter_sign_in";
    private static final String KEY_GUEST_CHECKOUT = "allow_guest_checkout";
    private static final String KEY_RESET_PASSWORD = "allow_reset_password";
    private static final String KEY_MARKETPLACE = "allow_marketplace";
    private static final String KEY_TERM_AND_CONDITION = "term_and_condition";
    private static final String KEY_PRIVACY_URL = "privacy_url";
    private static final String KEY_LANGUAGE = "language";

    /**
     * Page size used until a positive one is stored.
     */
    private static final int DEFAULT_ITEMS_PER_PAGE = 10;

    private CustomerHelper() {
    }

    /**
     * Context caches each SharedPreferences instance by name, so fetching it on every call costs
     * only a lookup.
     */
    private static SharedPreferences customer(Context context) {
        return context.getSharedPreferences(PREF_CUSTOMER, Context.MODE_PRIVATE);
    }

    private static SharedPreferences fingerprint(Context context) {
        return context.getSharedPreferences(PREF_FINGERPRINT, Context.MODE_PRIVATE);
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(PREF_STORE, Context.MODE_PRIVATE);
    }

    /* Signed-in customer */

    /**
     * Forgets the signed-in customer (sign-out or access denied). Fingerprint data and store
     * flags stay.
     */
    public static void clearCustomerData(Context context) {
        // clear() drops every key of the file, including the cart count and the seller and
        // email-verified flags, which then read as 0 and false.
        customer(context).edit().clear().apply();
    }

    public static void setCustomerLoginBase64Str(Context context, String loginBase64Str) {
        customer(context).edit().putString(KEY_LOGIN_BASE64, loginBase64Str).apply();
    }

    public static String getCustomerLoginBase64Str(Context context) {
        // Returns an empty string, not null, when nobody is signed in; isLoggedIn depends on that.
        return customer(context).getString(KEY_LOGIN_BASE64, "");
    }

    public static boolean isLoggedIn(Context context) {
        // Signed in means only a non-empty stored login string; nothing else in the session is
        // checked, and clearCustomerData makes this false.
        return !TextUtils.isEmpty(getCustomerLoginBase64Str(context));
    }

    public static void setEmailVerified(Context context, boolean emailVerified) {
        customer(context).edit().putBoolean(KEY_EMAIL_VERIFIED, emailVerified).apply();
    }

    public static boolean isEmailVerified(Context context) {
        // False until setEmailVerified(true) is stored, and again after clearCustomerData.
        return customer(context).getBoolean(KEY_EMAIL_VERIFIED, false);
    }

    public static String getCustomerName(Context context) {
        // The profile getters return an empty string when unset, so callers can test with isEmpty
        // rather than for null.
        return customer(context).getString(KEY_NAME, "");
    }

    public static void setCustomerName(Context context, String name) {
        customer(context).edit().putString(KEY_NAME, name).apply();
    }

    public static String getCustomerEmail(Context context) {
        return customer(context).getString(KEY_EMAIL, "");
    }

    public static void setCustomerEmail(Context context, String email) {
        customer(context).edit().putString(KEY_EMAIL, email).apply();
    }

    public static String getCustomerProfileImage(Context context) {
        return customer(context).getString(KEY_PROFILE_IMAGE, "");
    }

    public static void setCustomerProfileImage(Context context, String profileImage) {
        customer(context).edit().putString(KEY_PROFILE_IMAGE, profileImage).apply();
    }

    public static String getCustomerBannerImage(Context context) {
        return customer(context).getString(KEY_BANNER_IMAGE, "");
    }

    public static void setCustomerBannerImage(Context context, String bannerImage) {
        customer(context).edit().putString(KEY_BANNER_IMAGE, bannerImage).apply();
    }

    public static boolean isSeller(Context context) {
        return customer(context).getBoolean(KEY_SELLER, false);
    }

    public static void setSeller(Context context, boolean seller) {
        customer(context).edit().putBoolean(KEY_SELLER, seller).apply();
    }

    /**
     * The number of items in the bag, as the last server reply gave it; every screen's bag item
     * shows it.
     */
    public static int getCartCount(Context context) {
        // Returns 0 when no count is stored, for example after a sign-out.
        return customer(context).getInt(KEY_CART_COUNT, 0);
    }

    public static void setCartCount(Context context, int cartCount) {
        // The given count replaces the stored one; it is not added to it.
        customer(context).edit().putInt(KEY_CART_COUNT, cartCount).apply();
    }

    /* Fingerprint sign-in */

    public static void setCustomerLoginBase64StrForFingerprint(Context context, String loginBase64Str) {
        fingerprint(context).edit().putString(KEY_FINGERPRINT_LOGIN_BASE64, loginBase64Str).apply();
    }

    public static String getCustomerLoginBase64StrForFingerprint(Context context) {
        // Empty when fingerprint login was never set up; clearCustomerData does not touch it.
        return fingerprint(context).getString(KEY_FINGERPRINT_LOGIN_BASE64, "");
    }

    public static boolean getIsAllowedFingerprintLogin(Context context) {
        // False until setIsAllowedFingerprintLogin(true); once true, askForFingerprintLogin skips
        // its offer.
        return fingerprint(context).getBoolean(KEY_FINGERPRINT_ALLOWED, false);
    }

    public static void setIsAllowedFingerprintLogin(Context context, boolean allowed) {
        fingerprint(context).edit().putBoolean(KEY_FINGERPRINT_ALLOWED, allowed).apply();
    }

    /* Store modules */

    public static boolean isAllowedWishlist(Context context) {
        // Off unless a true flag has been stored.
        return store(context).getBoolean(KEY_WISHLIST, false);
    }

    public static void setAllowedWishlist(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_WISHLIST, allowed).apply();
    }

    public static boolean isAllowedReview(Context context) {
        return store(context).getBoolean(KEY_REVIEW, false);
    }

    public static void setAllowedReview(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_REVIEW, allowed).apply();
    }

    public static boolean isGdprEnable(Context context) {
        return store(context).getBoolean(KEY_GDPR, false);
    }

    public static void setGdprEnable(Context context, boolean enable) {
        store(context).edit().putBoolean(KEY_GDPR, enable).apply();
    }

    public static int getItemsPerPage(Context context) {
        // Returns 10 until a positive page size is stored.
        return store(context).getInt(KEY_ITEMS_PER_PAGE, DEFAULT_ITEMS_PER_PAGE);
    }

    /**
     * A non-positive count (a reply without the field) keeps the stored one.
     */
    public static void setItemsPerPage(Context context, int itemsPerPage) {
        // Example: a stored 20 stays when 0 or -1 arrives; with nothing stored, the getter keeps
        // returning 10.
        if (itemsPerPage > 0) {
            store(context).edit().putInt(KEY_ITEMS_PER_PAGE, itemsPerPage).apply();
        }
    }

    public static boolean isAllowShipping(Context context) {
        // Defaults to true, so shipping is offered before any flag is stored.
        return store(context).getBoolean(KEY_SHIPPING, true);
    }

    public static void setAllowShipping(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_SHIPPING, allowed).apply();
    }

    public static boolean isAllowedSignup(Context context) {
        // Defaults to true, like shipping and password reset.
        return store(context).getBoolean(KEY_SIGNUP, true);
    }

    public static void setAllowedSignup(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_SIGNUP, allowed).apply();
    }

    public static boolean isAllowedFbSignIn(Context context) {
        return store(context).getBoolean(KEY_FB_SIGN_IN, false);
    }

    public static void setAllowedFbSignIn(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_FB_SIGN_IN, allowed).apply();
    }

    public static boolean isAllowedGmailSignIn(Context context) {
        return store(context).getBoolean(KEY_GMAIL_SIGN_IN, false);
    }

    public static void setAllowedGmailSignIn(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_GMAIL_SIGN_IN, allowed).apply();
    }

    public static boolean isAllowedTwitterSignIn(Context context) {
        return store(context).getBoolean(KEY_TWITTER_SIGN_IN, false);
    }

    public static void setAllowedTwitterSignIn(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_TWITTER_SIGN_IN, allowed).apply();
    }

    /**
     * True when at least one social sign-in is allowed.
     */
    public static boolean isSocialLoginAvailable(Context context) {
        // Short-circuits, so reads stop at the first true flag; with none stored, all three read
        // false.
        return isAllowedFbSignIn(context) || isAllowedGmailSignIn(context) || isAllowedTwitterSignIn(context);
    }

    public static boolean isAllowedGuestCheckout(Context context) {
        return store(context).getBoolean(KEY_GUEST_CHECKOUT, false);
    }

    public static void setAllowedGuestCheckout(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_GUEST_CHECKOUT, allowed).apply();
    }

    public static boolean isAllowResetPassword(Context context) {
        // True by default.
        return store(context).getBoolean(KEY_RESET_PASSWORD, true);
    }

    public static void setAllowResetPassword(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_RESET_PASSWORD, allowed).apply();
    }

    public static boolean isMarketplaceAllowed(Context context) {
        return store(context).getBoolean(KEY_MARKETPLACE, false);
    }

    public static void setMarketplaceAllowed(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_MARKETPLACE, allowed).apply();
    }

    public static boolean isTermAndCondition(Context context) {
        return store(context).getBoolean(KEY_TERM_AND_CONDITION, false);
    }

    public static void setTermAndCondition(Context context, boolean allowed) {
        store(context).edit().putBoolean(KEY_TERM_AND_CONDITION, allowed).apply();
    }

    /**
     * The privacy policy address, or null when the store has none (the entry is then hidden).
     */
    public static String getPrivacyURL(Context context) {
        // The null default means an unset address reads as null rather than empty.
        return store(context).getString(KEY_PRIVACY_URL, null);
    }

    public static void setPrivacyURL(Context context, String privacyUrl) {
        // Passing null removes the key, as SharedPreferences does for a null string, so the getter
        // returns null again.
        store(context).edit().putString(KEY_PRIVACY_URL, privacyUrl).apply();
    }

    /**
     * The code of the language the store answers in (the one chosen in the drawer), by default the
     * device's (e.g. "en_US").
     */
    public static String getLanguage(Context context) {
        // The default is computed on each call from the current device locale, so while nothing is
        // stored it follows device language changes; Locale.toString can also give a bare language
        // such as "fr".
        return store(context).getString(KEY_LANGUAGE, Locale.getDefault().toString());
    }

    public static void setLanguage(Context context, String language) {
        // Once a language is stored, the device locale no longer matters.
        store(context).edit().putString(KEY_LANGUAGE, language).apply();
    }
}
