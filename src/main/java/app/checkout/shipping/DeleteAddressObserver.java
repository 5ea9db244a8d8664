/*
 * Observer for deleting an address. It shows a progress dialog on subscribe, then either offers
 * sign-in when access is denied or shows the result and asks AddressBookFragment to reload. Unlike
 * AccountActionObserver's default, a refusal also triggers the reload.
 */
package app.checkout.shipping;

import android.app.Activity;
import android.content.Context;

import app.location.picker.AddressBookFragment;
import app.model.AccountInfo;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

/**
 * Reply of an address delete: tells the result, then reloads the address book.
 */
class DeleteAddressObserver extends CustomObserver<AccountInfo> {
    final Context mContext;
    final AddressBookFragment mFragment;

    DeleteAddressObserver(Context context, AddressBookFragment fragment) {
        super(context);
        mContext = context;
        mFragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(AccountInfo accountInfo) {
        super.onNext(accountInfo);
        // A denied reply only prompts for sign-in and does not reload the book.
        if (accountInfo.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure),
                    mContext.getString(R.string.access_denied_message), new SignInRedirectListener(mContext));
        } else {
            // One snackbar covers both outcomes: the server's message, styled normal on success
            // and as a warning on refusal.
            SnackbarHelper.getSnackbar((Activity) mContext, accountInfo.getMessage(), Snackbar.LENGTH_LONG,
                    accountInfo.isSuccess() ? SnackbarHelper.SnackbarType.TYPE_NORMAL : SnackbarHelper.SnackbarType.TYPE_WARNING).show();
            // The book is refetched whatever the outcome, so a refused delete still refreshes the
            // list.
            mFragment.callApi();
        }
    }
}
