/*
 * Lists the choices in a bag line's change-quantity dialog. Each row shows a number and is checked
 * when that number equals the line's current quantity. Each row also carries an ItemQtyHandler
 * that closes the dialog and applies that number through BagItemHandler. The row count is the
 * larger of MAX_QTY and the current quantity.
 */
package app.ui.bag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bag.BagItemHandler;
import app.ui.auth.ItemQtyHandler;
import app.ui.binding.ItemQtyBinding;

import com.lorvilia.mobikul.odoo.R;

/**
 * Rows 1 to MAX_QTY of the change-quantity dialog (or up to the current quantity when it is
 * larger); the current quantity is checked.
 */
public class QtyAdapter extends RecyclerView.Adapter<QtyAdapter.QtyViewHolder> {

    /**
     * The fewest rows the dialog shows.
     */
    private static final int MAX_QTY = 10;

    private final Context mContext;
    private final DialogFragment mDialog;
    private final BagItemHandler mBagHandler;
    private final int mCurrentQty;

    public QtyAdapter(Context context, DialogFragment dialog, BagItemHandler bagHandler, int currentQty) {
        mContext = context;
        mDialog = dialog;
        mBagHandler = bagHandler;
        mCurrentQty = currentQty;
    }

    static class QtyViewHolder extends RecyclerView.ViewHolder {
        private final ItemQtyBinding mBinding;

        QtyViewHolder(ItemQtyBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public QtyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQtyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_qty, parent, false);
        return new QtyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(QtyViewHolder holder, int position) {
        // Rows are numbered from 1, so position 0 is quantity 1 and position 9 is quantity 10.
        int qty = position + 1;
        holder.mBinding.setValue(String.valueOf(qty));
        holder.mBinding.setHandler(new ItemQtyHandler(mBagHandler, mDialog, qty));
        // At most one row is checked. A current quantity of 0 or less checks none.
        holder.mBinding.qtyTv.setChecked(qty == mCurrentQty);
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // For example, a current quantity of 3 gives 10 rows. A current quantity of 14 gives 14
        // rows, so the checked row still exists. A current quantity of 0 still gives 10 rows.
        return Math.max(MAX_QTY, mCurrentQty);
    }
}
