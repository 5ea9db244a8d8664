/*
 * Feeds a RecyclerView with one item_order_details_delivery_order row per DeliveryOrder. Unlike
 * the per-row handlers of the other lists, the one DeliveryHandler passed in at construction is
 * set on every row. The row's delivery order reaches the layout only through the binding's data.
 */
package app.config.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.delivery.DeliveryHandler;
import app.data.order.DeliveryOrder;
import app.ui.binding.DeliveryOrderItemBindingBase;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Delivery orders of an order's details (item_order_details_delivery_order), each with the
 * download of its report.
 */
public class DeliveryOrderAdapter extends RecyclerView.Adapter<DeliveryOrderAdapter.ViewHolder> {
    private final Context mContext;
    private final List<DeliveryOrder> mDeliveryOrders;
    private final DeliveryHandler mHandler;

    public DeliveryOrderAdapter(Context context, List<DeliveryOrder> deliveryOrders, DeliveryHandler handler) {
        this.mContext = context;
        this.mDeliveryOrders = deliveryOrders;
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated binding is taken as DeliveryOrderItemBindingBase, the type the holder
        // keeps. False leaves attaching the view to RecyclerView.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_details_delivery_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mDeliveryOrders.get(position));
        holder.mBinding.setHandler(mHandler);
        // Flushes the bindings now, so a recycled row never shows the previous delivery order for
        // a frame.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mDeliveryOrders == null ? 0 : mDeliveryOrders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DeliveryOrderItemBindingBase mBinding;

        ViewHolder(DeliveryOrderItemBindingBase binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
