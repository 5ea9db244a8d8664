/*
 * Dialog for entering a product quantity. newInstance keeps the ProductData in a field.
 * onCreateView binds a new EnterQtyData, prefilled from that product, together with an
 * EnterQtyHandler that shares the same data object.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.shop.mobile.base.model.product.ProductData;
import app.ui.auth.EnterQtyHandler;
import app.ui.binding.DialogFragmentEnterQtyBinding;
import app.ui.model.quantity.EnterQtyData;

import com.lorvilia.mobikul.odoo.R;

/**
 * Asks for the quantity of the product on the product page.
 */
public class EnterQtyDialogFragment extends BaseDialogFragment {

    /**
     * Kept in memory only: a dialog recreated by the system has none and closes itself.
     */
    private ProductData mProductData;

    /**
     * Only the field is set, with no arguments, so nothing here survives recreation.
     */
    public static EnterQtyDialogFragment newInstance(ProductData productData) {
        EnterQtyDialogFragment fragment = new EnterQtyDialogFragment();
        fragment.setStyle(STYLE_NO_TITLE, 0);
        fragment.mProductData = productData;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated dialog has no product, so it closes itself and returns no view.
        if (mProductData == null) {
            dismissAllowingStateLoss();
            return null;
        }
        DialogFragmentEnterQtyBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_enter_qty, container, false);
        // The product's current quantity as text, for example 3 becomes "3".
        EnterQtyData data = new EnterQtyData(String.valueOf(mProductData.getQuantity()));
        binding.setData(data);
        // The handler gets the same EnterQtyData that is bound to the layout, so it sees what the
        // user typed.
        binding.setHandler(new EnterQtyHandler(this, data, mProductData));
        return binding.getRoot();
    }
}
