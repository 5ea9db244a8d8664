/*
 * Dialog that shows a list of quantities for one bag line. newInstance stores the BagItemHandler
 * in a field and the current quantity in the fragment arguments. onCreateView then gives both,
 * with the dialog itself, to a QtyAdapter in a vertical list.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bag.BagItemHandler;
import app.ui.bag.QtyAdapter;
import app.ui.binding.DialogChangeQtyBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * Lists the quantities a bag line can take, the current one checked.
 */
public class ChangeQtyDialogFragment extends BaseDialogFragment {

    /**
     * Arguments key for the quantity that is shown as checked.
     */
    private static final String KEY_CURRENT_QTY = "CURRENT_QTY";

    /**
     * Kept in memory only: a dialog recreated by the system has none and closes itself.
     */
    private BagItemHandler mBagHandler;

    /**
     * The quantity goes into the arguments so it is kept if the fragment is recreated; the handler
     * is only assigned to the field.
     */
    public static ChangeQtyDialogFragment newInstance(BagItemHandler bagHandler, int currentQty) {
        ChangeQtyDialogFragment fragment = new ChangeQtyDialogFragment();
        fragment.setStyle(STYLE_NO_TITLE, 0);
        fragment.mBagHandler = bagHandler;
        Bundle args = new Bundle();
        args.putInt(KEY_CURRENT_QTY, currentQty);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated dialog has no handler, so it closes itself and shows no view. State-loss
        // dismissal lets this happen during restoration.
        if (mBagHandler == null) {
            dismissAllowingStateLoss();
            return null;
        }
        DialogChangeQtyBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_change_qty, container, false);
        binding.qtyRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives this dialog as well as the handler and the current quantity read
        // back from the arguments.
        binding.qtyRv.setAdapter(new QtyAdapter(getContext(), this, mBagHandler, getArguments().getInt(KEY_CURRENT_QTY)));
        return binding.getRoot();
    }
}
