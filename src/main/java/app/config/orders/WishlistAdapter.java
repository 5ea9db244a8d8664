/*
 * Feeds a RecyclerView with one item_wishlist_product_info row per WishlistItemData. Each bind
 * sets the item and a WishlistHandler made for it on the row binding, and that handler carries the
 * row's actions.
 */
package app.config.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.shipping.WishlistHandler;
import app.shop.client.core.model.customer.wishlist.WishlistItemData;
import app.ui.binding.WishlistProductInfoBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Rows of the wishlist (item_wishlist_product_info): open, move to the bag, delete.
 */
public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.ViewHolder> {
    private final Context mContext;
    private final List<WishlistItemData> mItems;

    public WishlistAdapter(Context context, List<WishlistItemData> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False for attachToRoot, since RecyclerView attaches the row view itself.
        WishlistProductInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_wishlist_product_info, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WishlistItemData item = mItems.get(position);
        holder.mBinding.setData(item);
        // A new handler per bind, so a recycled row acts on the item it now shows.
        holder.mBinding.setHandler(new WishlistHandler(mContext, item));
        // Applies the bindings at once, so the old item is never drawn on a recycled row.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mItems == null ? 0 : mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WishlistProductInfoBinding mBinding;

        ViewHolder(WishlistProductInfoBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
