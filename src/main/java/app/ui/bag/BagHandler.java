/*
 * Empties the whole bag. The API call runs on the IO scheduler, and its reply comes back on the
 * main thread to a BagUpdateObserver, which reloads the bag.
 */
package app.ui.bag;

import android.content.Context;

import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Buttons of the bag screen that act on the whole bag.
 */
public class BagHandler {

    private final Context mContext;

    public BagHandler(Context context) {
        mContext = context;
    }

    public void emptyCart() {
        ApiClient.emptyCart(mContext).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BagUpdateObserver(mContext));
    }
}
