/*
 * Observes the set-default-shipping call started by ChangeDefaultShippingHelper and shows a
 * progress dialog on subscribe. If the reply says access is denied, it shows a warning whose
 * dismissal leads to sign-in; otherwise it shows the server's message in a snackbar. On completion
 * it closes the dialog and reloads whichever of the address book and recent orders fragments is
 * attached. It reaches the activity only through helper.mContext, which must be an Activity for
 * the snackbar and an AppCompatActivity for the fragment lookups.
 */
package app.checkout.shipping;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.location.picker.RecentOrdersFragment;
import app.location.picker.AddressBookFragment;
import app.ui.dialog.ChangeDefaultShippingDialogFragment;
import app.model.AccountInfo;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

class ChangeShippingSubscriber extends CustomObserver<AccountInfo> {

    /**
     * Package-visible so that ShippingSignInRedirectListener can reach the context through it.
     */
    final ChangeDefaultShippingHelper helper;
    final ChangeDefaultShippingDialogFragment changeDefaultShippingDialogFragment;

    ChangeShippingSubscriber(ChangeDefaultShippingHelper defaultShippingHelper, Context context, ChangeDefaultShippingDialogFragment changeDefaultShippingDialogFragment) {
        super(context);
        this.helper = defaultShippingHelper;
        this.changeDefaultShippingDialogFragment = changeDefaultShippingDialogFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(helper.mContext);
    }

    @Override
    public void onNext(AccountInfo accountInfo) {
        super.onNext(accountInfo);
        // Access denied is checked first, so the message snackbar appears only for replies that
        // are not denied.
        if (accountInfo.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(helper.mContext,
                    helper.mContext.getString(R.string.error_login_failure),
                    helper.mContext.getString(R.string.access_denied_message), new ShippingSignInRedirectListener(this));
        }else {
            SnackbarHelper.getSnackbar((Activity) helper.mContext, accountInfo.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
        // The dialog's onStop clears the activity's subscriptions: it must be gone before the
        // reload of the address book or the dashboard subscribes.
        changeDefaultShippingDialogFragment.dismiss();
        // dismiss only queues a fragment transaction, and executing it here makes the removal
        // happen now rather than later.
        changeDefaultShippingDialogFragment.getParentFragmentManager().executePendingTransactions();
        Fragment fragment = ((AppCompatActivity) helper.mContext).getSupportFragmentManager().findFragmentByTag(AddressBookFragment.class.getSimpleName());
        if (fragment != null && fragment.isAdded()) {
            ((AddressBookFragment) fragment).callApi();
        }
        // Both reloads may run, and each one is skipped on its own when its fragment is absent or
        // not added.
        Fragment dashboard = ((AppCompatActivity) helper.mContext).getSupportFragmentManager().findFragmentByTag(RecentOrdersFragment.class.getSimpleName());
        if (dashboard != null && dashboard.isAdded()) {
            ((RecentOrdersFragment) dashboard).callApi();
        }
    }
}
