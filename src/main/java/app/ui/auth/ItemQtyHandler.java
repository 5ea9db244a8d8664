package app.ui.auth;

import androidx.fragment.app.DialogFragment;

import app.bag.BagHandler2;

/**
 * One row of the change-quantity dialog of a bag line.
 */
public class ItemQtyHandler {

    private final BagHandler2 mBagHandler;
    private final DialogFragment mDialog;
    private final int mQty;

    public ItemQtyHandler(BagHandler2 bagHandler, DialogFragment dialog, int qty) {
        mBagHandler = bagHandler;
        mDialog = dialog;
        mQty = qty;
    }

    /**
     * Closes the dialog and gives the bag line the chosen quantity.
     */
    public void onItemSelected() {
        mDialog.dismiss();
        mBagHandler.updateQty(mQty);
    }
}
