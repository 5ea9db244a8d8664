/*
 * Feeds a RecyclerView with one item_order_detail_transactions row per OrderTransaction. The rows
 * only show data, so no handler is set.
 */
package app.config.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.order.model.OrderTransaction;
import app.ui.binding.ItemOrderDetailTransactionsBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Payment transactions of an order's details (item_order_detail_transactions).
 */
public class OrderTransactionAdapter extends RecyclerView.Adapter<OrderTransactionAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference; the adapter only reads it.
     */
    private final List<OrderTransaction> mTransactions;

    public OrderTransactionAdapter(Context context, List<OrderTransaction> transactions) {
        this.mContext = context;
        this.mTransactions = transactions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False for attachToRoot, since RecyclerView attaches the row view itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_detail_transactions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mTransactions.get(position));
        // Applies the new transaction at once, so a recycled row is never drawn with the old one.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mTransactions == null ? 0 : mTransactions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderDetailTransactionsBinding mBinding;

        ViewHolder(ItemOrderDetailTransactionsBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
