/*
 * Base of the reply types; each subclass adds the fields of its page. There are no setters, so
 * values come only from deserialization, and absent fields keep Java defaults: false for the
 * flags, 0 for the counts and null for the message.
 */
package app.model;

import androidx.databinding.BaseObservable;

/**
 * Common part of every server reply: the access and result flags, the message, and the account
 * and module values that CustomObserver copies into the screen and the stored settings.
 */
public class AccountInfo extends BaseObservable {
    /**
     * Checked before page data is bound; OrderObserver, for one, binds nothing when it is true.
     */
    private boolean accessDenied;
    private boolean success;
    private String message;
    /**
     * 0 when the reply omits it.
     */
    private int cartCount;
    private boolean emailVerified;
    private boolean allowReviewModule;
    private boolean gdprEnable;
    private boolean allowWishlistModule;
    /**
     * An int, so an omitted value reads as 0, not as missing.
     */
    private int itemsPerPage;

    public boolean isAccessDenied() {
        return accessDenied;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCartCount() {
        return cartCount;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isAllowReviewModule() {
        return allowReviewModule;
    }

    public boolean isGdprEnable() {
        return gdprEnable;
    }

    public boolean isAllowWishlistModule() {
        return allowWishlistModule;
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }
}
