/*
 * Binds each CartItem of the given list to an inflated item_order_review_product binding. The list
 * is held as given, so rows follow its order, and a null list shows no rows.
 */
package app.config.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartItem;
import app.ui.binding.ItemOrderReviewProductBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Rows of the order review's products (item_order_review_product).
 */
public class OrderReviewProductAdapter extends RecyclerView.Adapter<OrderReviewProductAdapter.ViewHolder> {
    private final Context mContext;
    private final List<CartItem> mItems;

    public OrderReviewProductAdapter(Context context, List<CartItem> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // It is inflated with attachToParent false, because RecyclerView adds the row view itself.
        ItemOrderReviewProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_order_review_product, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // executePendingBindings applies the new item at once, so a recycled row does not briefly
        // show the previous item's values.
        holder.mBinding.setData(mItems.get(position));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mItems == null ? 0 : mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that onBindViewHolder can set data without looking views up
         * again.
         */
        final ItemOrderReviewProductBinding mBinding;

        ViewHolder(ItemOrderReviewProductBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
