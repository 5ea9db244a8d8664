/*
 * Dialog confirming that a product was added to the bag. newInstance puts the product name and a
 * message into the fragment arguments, and onCreateView binds both onto the layout. Its buttons
 * come from the layout binding.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ProductAddedDialogBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * Tells that a product went into the bag; its buttons continue shopping or open the bag.
 */
public class ProductAddedDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String KEY_PRODUCT_NAME = "PRODUCT_NAME";
    private static final String KEY_MESSAGE = "MESSAGE";

    /**
     * Both values live in the arguments, so unlike the quantity dialogs this one can be rebuilt
     * after recreation.
     */
    public static ProductAddedDialogFragment newInstance(String productName, String message) {
        ProductAddedDialogFragment fragment = new ProductAddedDialogFragment();
        fragment.setStyle(STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        args.putString(KEY_PRODUCT_NAME, productName);
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductAddedDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_product_added_to_bag, container, false);
        // getArguments() is non-null only when the dialog was created through newInstance.
        binding.setProductName(getArguments().getString(KEY_PRODUCT_NAME));
        binding.setMessage(getArguments().getString(KEY_MESSAGE));
        return binding.getRoot();
    }
}
