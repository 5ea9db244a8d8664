/*
 * Applies one row's choice from a bag line's quantity dialog. The dialog is dismissed and its
 * removal is run at once, and only then does BagItemHandler update the line's quantity.
 */
package app.ui.auth;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.bag.BagItemHandler;

/**
 * One row of the change-quantity dialog of a bag line.
 */
public class ItemQtyHandler {

    private final BagItemHandler mBagHandler;
    private final DialogFragment mDialog;
    private final int mQty;

    public ItemQtyHandler(BagItemHandler bagHandler, DialogFragment dialog, int qty) {
        mBagHandler = bagHandler;
        mDialog = dialog;
        mQty = qty;
    }

    /**
     * Closes the dialog and gives the bag line the chosen quantity. The dialog closes at once: its
     * onStop clears the activity's subscriptions, which must not take the quantity call with them.
     */
    public void onItemSelected() {
        FragmentManager fragmentManager = mDialog.getParentFragmentManager();
        mDialog.dismiss();
        // Running the pending transaction now makes the dialog's onStop happen before updateQty
        // starts its call, not after.
        fragmentManager.executePendingTransactions();
        mBagHandler.updateQty(mQty);
    }
}
