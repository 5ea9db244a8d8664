/*
 * Feeds a RecyclerView with one item_order row per OrderData in the list it was given.
 * RecyclerView calls onCreateViewHolder to inflate a row binding, then onBindViewHolder to put an
 * order, its position and a fresh OrderHandler on that binding. getItemCount bounds the positions
 * it asks for.
 */
package app.config.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.shipping.OrderHandler;
import app.model.customer.order.OrderData;
import app.ui.binding.ItemOrderBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Rows of an orders list (item_order); a tap opens the order's details.
 */
public class RecentOrdersAdapter extends RecyclerView.Adapter<RecentOrdersAdapter.ViewHolder> {
    private final Context mContext;
    private final List<OrderData> mOrders;

    /**
     * The list is kept as passed, not copied, so after changing it the caller must notify the
     * adapter.
     */
    public RecentOrdersAdapter(Context context, List<OrderData> orders) {
        this.mContext = context;
        this.mOrders = orders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderData order = mOrders.get(position);
        holder.mBinding.setData(order);
        holder.mBinding.setPosition(position);
        // A new handler on every bind, because a recycled row may now show a different order from
        // the one its old handler holds.
        holder.mBinding.setHandler(new OrderHandler(mContext, order));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        return mOrders == null ? 0 : mOrders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderBinding mBinding;

        ViewHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
