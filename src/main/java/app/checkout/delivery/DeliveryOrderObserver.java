/*
 * Observer for the report download. It shows the default progress dialog when the call is
 * subscribed, and once the file is saved it shows a snackbar with the file's full path. Errors and
 * completion go through the inherited CustomObserver methods, which this class does not override.
 */
package app.checkout.delivery;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 * Tells where the downloaded delivery-order report was saved.
 */
class DeliveryOrderObserver extends CustomObserver<File> {
    final Context mContext;

    DeliveryOrderObserver(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(File file) {
        super.onNext(file);
        // The context is cast to Activity for the snackbar, so it must be the screen's activity;
        // getPath gives the absolute location chosen by DeliveryHandler.
        SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.delivery_order_saved_to_x, file.getPath()), Snackbar.LENGTH_LONG).show();
    }
}
