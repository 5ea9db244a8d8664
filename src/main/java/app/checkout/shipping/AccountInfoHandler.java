/*
 * Each action sends one account call on the io scheduler and handles the reply on the main thread
 * with an AccountActionObserver customised for that action. Deactivation replaces the success
 * snackbar with sign-out. Saving updates the stored customer name and login only after the server
 * accepts the change. The three data-download actions share DataDownloadObserver, which always
 * writes the reply's message to the download status view. It enqueues a download only when asked
 * to and a URL came back.
 */
package app.checkout.shipping;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import app.data.account.AccountData;
import app.data.account.UrlData;
import app.model.AccountInfo;
import app.ui.binding.AccountInfoBinding;

import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of the account-info page (fragment_account_info): save, e-mail verification and the
 * GDPR cards (deactivate the account, download the customer's data). The form's data is the
 * binding's (null until the account info has loaded).
 */
public class AccountInfoHandler {

    final Context mContext;
    final AccountInfoBinding mBinding;

    public AccountInfoHandler(Context context, AccountInfoBinding binding) {
        mContext = context;
        mBinding = binding;
    }

    /**
     * Deactivates the account; once done, the customer is signed out as by the account page.
     *
     * @param deactivationType the GDPR choice, as the server names it (AccountData.getTemorary()
     *                         or getPermanent())
     */
    public void onClickDeactivate(String deactivationType) {
        ApiClient.deactivateAccount(mContext, deactivationType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountActionObserver<AccountInfo>(mContext) {
            @Override
            protected void onSuccess(AccountInfo reply) {
                // Sign-out takes the place of the default success snackbar; the stored customer
                // data is cleared and the task restarts at HomeActivity.
                new AccountPageHandler(mContext).signOut();
            }
        });
    }

    /**
     * Shows the state of the customer's data download.
     */
    public void onClickDownload() {
        // Passing false means only the state message is shown, even if a file is ready.
        ApiClient.getDataDownload(mContext).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DataDownloadObserver(false));
    }

    /**
     * Downloads the customer's data once it was requested (else shows the state).
     */
    public void onClickDownloadData() {
        ApiClient.getDataDownload(mContext).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DataDownloadObserver(true));
    }

    public void onClickDownloadRequest() {
        // Requests the data package, then shows the server's state message without downloading
        // anything.
        ApiClient.requestDataDownload(mContext).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DataDownloadObserver(false));
    }

    public void emailVerification() {
        // Uses the base observer as it is: the server's message is shown on success and as a
        // warning on refusal.
        ApiClient.sendEmailVerification(mContext).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountActionObserver<>(mContext));
    }

    /**
     * Saves the form if its checks pass. A new password also becomes the stored login string (and
     * its fingerprint copy), so the next calls sign in with it.
     */
    public void saveAccountInfo() {
        final AccountData data = mBinding.getData();
        // Nothing is sent before the binding has data or when validation fails; the method just
        // returns.
        if (data == null || !data.isAccountInfoValid(mContext)) {
            return;
        }
        ApiClient.saveAccountInfo(mContext, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountActionObserver<AccountInfo>(mContext) {
            @Override
            protected void onSuccess(AccountInfo reply) {
                // The stored name is updated only after the server accepts the save, so a refused
                // save leaves local data as it was.
                CustomerHelper.setCustomerName(mContext, data.getName());
                if (data.isChangePassword()) {
                    String login = Base64.encodeToString((data.getEmail() + ":" + data.getNewPassword()).getBytes(), Base64.NO_WRAP);
                    CustomerHelper.setCustomerLoginBase64Str(mContext, login);
                    // The fingerprint copy is refreshed only when fingerprint login is allowed, so
                    // an enabled fingerprint login does not keep the old password.
                    if (CustomerHelper.getIsAllowedFingerprintLogin(mContext)) {
                        CustomerHelper.setCustomerLoginBase64StrForFingerprint(mContext, login);
                    }
                }
                // The server's message is shown after the stored values have been updated.
                super.onSuccess(reply);
            }
        });
    }

    /**
     * Shows the download state under the GDPR card; with {@code download}, a ready file is handed
     * to the DownloadManager (signed in with the login string).
     */
    private class DataDownloadObserver extends AccountActionObserver<UrlData> {
        /**
         * True only for onClickDownloadData; the other two actions pass false.
         */
        final boolean download;

        DataDownloadObserver(boolean download) {
            super(AccountInfoHandler.this.mContext);
            this.download = download;
        }

        @Override
        protected void onSuccess(UrlData reply) {
            // Runs for every successful reply, whatever the download flag is.
            mBinding.downloadStatus.setText(reply.getMessage());
            // A null URL means there is nothing to fetch yet, so only the message is shown.
            if (download && reply.getUrl() != null) {
                // Sends the stored login string as the Login header, and the system notification
                // stays visible after the download finishes.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(reply.getUrl()))
                        .addRequestHeader("Login", CustomerHelper.getCustomerLoginBase64Str(mContext))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            }
        }
    }
}
