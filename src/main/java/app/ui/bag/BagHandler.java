package app.ui.bag;

import android.content.Context;

/**
 * Buttons of the bag screen that act on the whole bag.
 */
public class BagHandler {

    private final Context mContext;

    public BagHandler(Context context) {
        mContext = context;
    }

    /**
     * Needs the empty-cart server call, which ApiClient does not have yet.
     */
    public void emptyCart() {
        throw new UnsupportedOperationException();
    }
}
