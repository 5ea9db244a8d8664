/*
 * Shows a dialog that lets the user pick one of several addresses from a radio group. newInstance
 * stores the address list in the fragment arguments under "ADDRESSES", and onCreateView reads it
 * back to build one radio button per address, with a divider between buttons. A
 * ChangeDefaultShippingHelper is bound to the layout as its handler. Subscriptions are cleared
 * when the dialog stops, through BaseDialogFragment.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ChangeDefaultShippingDialogBinding;
import app.checkout.shipping.ChangeDefaultShippingHelper;
import app.ui.model.data.address.AddressData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment to change default address
 */

public class ChangeDefaultShippingDialogFragment extends BaseDialogFragment {
    private static final String TAG = "ChangeDefaultShippingDi";
    /**
     * Public so that code outside the fragment can reach the radio group and other bound views
     * after onCreateView has run.
     */
    public ChangeDefaultShippingDialogBinding mBinding;

    public static ChangeDefaultShippingDialogFragment newInstance(List<AddressData> addresses) {
        ChangeDefaultShippingDialogFragment fragment = new ChangeDefaultShippingDialogFragment();
        fragment.setStyle(STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList of parcelable AddressData; any other
        // List implementation throws ClassCastException here.
        args.putParcelableArrayList("ADDRESSES", (ArrayList<? extends Parcelable>) addresses);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_change_default_shipping, container, false);
        // The arguments are only present when the fragment was built through newInstance;
        // otherwise getArguments returns null and this line throws.
        List<AddressData> addresses = getArguments().getParcelableArrayList("ADDRESSES");
        if (addresses != null) {
            for (int i = 0; i < addresses.size(); i++) {
                AddressData address = addresses.get(i);
                RadioButton button = new AppCompatRadioButton(getContext());
                button.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT));
                button.setPadding(ViewUtils.dpToPx(getContext(), 8), ViewUtils.dpToPx(getContext(), 8), ViewUtils.dpToPx(getContext(), 8), ViewUtils.dpToPx(getContext(), 8));
                button.setText(address.getDisplayName());
                // The index doubles as the view id, so a checked id maps straight back to the
                // address's position in the list; the tag carries the address URL.
                button.setId(i);
                button.setTag(address.getUrl());
                if (i == 1) {
                    button.setChecked(true);
                }

                mBinding.selectShippingRg.addView(button);
                // Skipping the last index puts dividers only between buttons, so 3 addresses give
                // 2 dividers.
                if (i < addresses.size() - 1) {
                    DataBindingUtil.inflate(inflater, R.layout.divider_horizontal, mBinding.selectShippingRg, true);
                }
            }

            // The handler is bound only when an address list was supplied, so an empty dialog has
            // no handler.
            mBinding.setHandler(new ChangeDefaultShippingHelper(getContext()));
        }
        return mBinding.getRoot();
    }
}
