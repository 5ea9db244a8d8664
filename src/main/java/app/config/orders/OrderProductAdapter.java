/*
 * Feeds a RecyclerView with one item_order_product_info row per OrderItem of an order. Each bind
 * sets the item and a new OrderItemHandler built for it, then applies the binding at once.
 */
package app.config.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.shipping.OrderItemHandler;
import app.ui.binding.ItemOrderProductInfoBinding;
import app.ui.model.customer.order.OrderItem;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Product lines of an order's details (item_order_product_info); a tap opens the product.
 */
public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ViewHolder> {
    private final Context mContext;
    private final List<OrderItem> mItems;

    public OrderProductAdapter(Context context, List<OrderItem> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False for attachToRoot: RecyclerView attaches row views itself and rejects one that is
        // already attached.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_product_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderItem item = mItems.get(position);
        holder.mBinding.setData(item);
        // The handler is built per bind because the row may be recycled for another item.
        holder.mBinding.setHandler(new OrderItemHandler(mContext, item));
        // Applied now rather than on the next frame, so the recycled row never shows the old
        // product.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mItems == null ? 0 : mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderProductInfoBinding mBinding;

        ViewHolder(ItemOrderProductInfoBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
