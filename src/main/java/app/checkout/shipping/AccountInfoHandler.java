package app.checkout.shipping;

import android.content.Context;

/**
 * Actions of the account-info page (fragment_account_info): save, e-mail verification and the
 * GDPR cards (deactivate the account, download the customer's data).
 */
public class AccountInfoHandler {

    final Context mContext;

    public AccountInfoHandler(Context context) {
        mContext = context;
    }

    /**
     * @param deactivationType the GDPR choice, as the server names it (AccountData.getTemorary()
     *                         or getPermanent())
     */
    public void onClickDeactivate(String deactivationType) {
        // Needs the GDPR deactivate call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    public void onClickDownload() {
        // Needs the GDPR data download call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    public void onClickDownloadData() {
        // Needs the GDPR data download call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    public void onClickDownloadRequest() {
        // Needs the GDPR download request call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    public void emailVerification() {
        // Needs the e-mail verification call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }

    public void saveAccountInfo() {
        // Needs the account-info save call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
    }
}
