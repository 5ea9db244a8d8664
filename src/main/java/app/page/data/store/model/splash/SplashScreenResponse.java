/*
 * Start-up reply that is also saved as JSON in the page cache, so a cached copy returns the same
 * flags, categories and languages when it is read back. The flags are plain booleans, so any flag
 * the reply omits reads as false. The category list is never null from its getter, while the
 * language map is returned as is.
 */
package app.page.data.store.model.splash;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.AccountInfo;
import app.model.home.CategoryData;

/**
 * Reply of the start-up call; it is cached whole by PageLoader. It carries the store's settings
 * (the module flags CustomerHelper keeps), the drawer's category tree and the store's languages.
 */
public class SplashScreenResponse extends AccountInfo {
    private boolean allowShipping;
    private boolean allowSignup;
    private boolean allowFbSignIn;
    private boolean allowGmailSignIn;
    private boolean allowTwitterSignIn;
    private boolean allowGuestCheckout;
    private boolean allowResetPassword;
    private boolean allowMarketplace;
    /**
     * Only a flag; the terms text itself comes in a separate reply.
     */
    private boolean termAndCondition;
    private String privacyUrl;
    /**
     * May be null as stored; always read through getCategories.
     */
    private List<CategoryData> categories;
    /**
     * A LinkedHashMap keeps the key order of the reply, so languages are listed in the store's
     * order.
     */
    private LinkedHashMap<String, String> languages;

    public boolean isAllowShipping() {
        return allowShipping;
    }

    public boolean isAllowSignup() {
        return allowSignup;
    }

    public boolean isAllowFbSignIn() {
        return allowFbSignIn;
    }

    public boolean isAllowGmailSignIn() {
        return allowGmailSignIn;
    }

    public boolean isAllowTwitterSignIn() {
        return allowTwitterSignIn;
    }

    public boolean isAllowGuestCheckout() {
        return allowGuestCheckout;
    }

    public boolean isAllowResetPassword() {
        return allowResetPassword;
    }

    public boolean isAllowMarketplace() {
        return allowMarketplace;
    }

    public boolean isTermAndCondition() {
        return termAndCondition;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    /**
     * The drawer's top-level categories; never null.
     */
    public List<CategoryData> getCategories() {
        // An empty list is stored, so a drawer with no categories gets a list it can add to and
        // later calls return that same list.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        return categories;
    }

    /**
     * The store's languages, code to shown name, in the store's order; null when it offers none.
     */
    public LinkedHashMap<String, String> getLanguages() {
        return languages;
    }
}
