/*
 * Shows the fetched terms in a dialog titled with the string the presenter resolved. When the
 * reply is not a success, it shows the server's message in a warning snackbar instead.
 */
package app.config.orders;

import android.app.Activity;
import android.content.Context;

import app.core.base.common.model.customer.signup.TermAndConditionResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Shows the terms and conditions the sign-up form asked for (AccountPresenter.viewTermNCond).
 */
class TermAndConditionObserver extends CustomObserver<TermAndConditionResponse> {

    final Context mContext;
    /**
     * Already a string, resolved by the caller, so this observer needs no resource lookup.
     */
    final String mTitle;

    TermAndConditionObserver(Context context, String title) {
        super(context);
        mContext = context;
        mTitle = title;
    }

    @Override
    public void onNext(TermAndConditionResponse response) {
        super.onNext(response);
        if (response.isSuccess()) {
            new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(mTitle)
                    .setContentText(response.getTermAndCondition())
                    .show();
        } else {
            // The cast needs mContext to be an Activity, as the sign-up form's context is.
            SnackbarHelper.getSnackbar((Activity) mContext, response.getMessage(), Snackbar.LENGTH_LONG,
                    SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }
}
