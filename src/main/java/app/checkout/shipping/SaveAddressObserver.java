/*
 * Observes the reply to saving an address from AddressFormFragment. A progress dialog opens on
 * subscribe, after CustomObserver's own handling, and onNext sorts the AccountInfo reply into
 * three outcomes. Access denied shows a warning whose confirm runs SignInRedirectListener. Success
 * shows the server's message and pops the form off its parent's back stack. Anything else shows a
 * warning with the server's message.
 */
package app.checkout.shipping;

import android.app.Activity;

import app.location.picker.AddressFormFragment;
import app.model.AccountInfo;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.disposables.Disposable;

/**
 * Reply of the address save: a saved address goes back to the screen that opened the form (the
 * address book, the dashboard or the checkout step); a refusal is shown as a warning.
 */
class SaveAddressObserver extends CustomObserver<AccountInfo> {
    final AddressFormFragment mFragment;

    SaveAddressObserver(AddressFormFragment fragment) {
        // The fragment must be attached when this observer is built, because requireContext needs
        // it.
        super(fragment.requireContext());
        mFragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // The dialog opens as soon as the call is subscribed, before any reply arrives.
        DialogHelper.showDefaultProgressDialog(mFragment.requireContext());
    }

    @Override
    public void onNext(AccountInfo accountInfo) {
        super.onNext(accountInfo);
        Activity activity = mFragment.requireActivity();
        // Access denied is tested before success, so a reply flagged both ways is treated as
        // denied.
        if (accountInfo.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(activity, activity.getString(R.string.error_login_failure),
                    activity.getString(R.string.access_denied_message), new SignInRedirectListener(activity));
        } else if (accountInfo.isSuccess()) {
            SnackbarHelper.getSnackbar(activity, accountInfo.getMessage(), Snackbar.LENGTH_LONG).show();
            // Popping the parent manager's back stack returns to whichever screen put the form
            // there.
            mFragment.getParentFragmentManager().popBackStack();
        } else {
            DialogHelper.showDefaultWarningDialog(activity, activity.getString(R.string.error_cant_perform_operation), accountInfo.getMessage());
        }
    }
}
