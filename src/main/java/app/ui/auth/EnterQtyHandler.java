/*
 * Checks and applies the quantity typed into the enter-quantity dialog. saveQty reads the text
 * from the shared EnterQtyData. A valid number is written to ProductData and the dialog closes;
 * anything else leaves the dialog open with an error set on the same data object.
 */
package app.ui.auth;

import androidx.fragment.app.DialogFragment;

import app.shop.mobile.base.model.product.ProductData;
import app.ui.model.quantity.EnterQtyData;

import com.lorvilia.mobikul.odoo.R;

/**
 * Buttons of the enter-quantity dialog: the typed quantity becomes the product page quantity.
 */
public class EnterQtyHandler {

    private final DialogFragment mDialog;
    private final EnterQtyData mData;
    private final ProductData mProductData;

    public EnterQtyHandler(DialogFragment dialog, EnterQtyData data, ProductData productData) {
        mDialog = dialog;
        mData = data;
        mProductData = productData;
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }

    /**
     * A whole number of at least 1 is kept and closes the dialog; anything else shows an error.
     */
    public void saveQty() {
        // Zero marks "no valid entry", so null text, non-numeric text, values too large for an int
        // and negative numbers all fail the check below. For example, " 5 " trims to 5 and is
        // kept, "abc" gives 0 and "-3" gives -3, and both of those show the error.
        int qty = 0;
        String text = mData.getQty();
        if (text != null) {
            try {
                qty = Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                qty = 0;
            }
        }
        if (qty < 1) {
            mData.setQtyError(mDialog.getString(R.string.error_invalid_qty));
            return;
        }
        // The error is cleared before the product quantity is set, so a message left by an earlier
        // bad entry goes away.
        mData.setQtyError(null);
        mProductData.setQuantity(qty);
        mDialog.dismiss();
    }
}
