/*
 * Holds the signed-in customer's fields from the reply and copies them into CustomerHelper when
 * asked. SignupResponse reuses it for the sign-up reply.
 */
package app.core.base.common.model.customer.login;

import android.content.Context;

import app.model.AccountInfo;

import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * Reply of the login call (password or fingerprint login); LoginSubscriber reads the success flag
 * and the message it inherits. A successful reply carries the signed-in customer's data.
 */
public class FingerprintLoginResponse extends AccountInfo {
    private String customerName;
    private String customerEmail;
    private String customerProfileImage;
    private String customerBannerImage;
    private boolean seller;

    /**
     * Keeps the signed-in customer's data for the screens that show it (CustomerHelper).
     */
    public void saveCustomerData(Context context) {
        // All five are written every time, so a field absent from the reply is passed on as null,
        // or as false for seller.
        CustomerHelper.setCustomerName(context, customerName);
        CustomerHelper.setCustomerEmail(context, customerEmail);
        CustomerHelper.setCustomerProfileImage(context, customerProfileImage);
        CustomerHelper.setCustomerBannerImage(context, customerBannerImage);
        CustomerHelper.setSeller(context, seller);
    }
}
