/*
 * Shows the bag's lines in a RecyclerView. Each row binds one CartItem from the caller's list and
 * gets a new BagItemHandler for that item, plus its position. It also gets the customer's login
 * and wishlist settings, which are read again on every bind, so a rebind reflects a login change.
 */
package app.ui.bag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bag.BagItemHandler;
import app.cart.CartItem;
import app.ui.binding.BagItemBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * The lines of the bag, one item_bag row each.
 */
public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {

    private final Context mContext;
    /**
     * The list is kept by reference, not copied. Changes the caller makes to it appear only after
     * a notify call on this adapter.
     */
    private final List<CartItem> mItems;

    public CartItemAdapter(Context context, List<CartItem> items) {
        mContext = context;
        mItems = items;
    }

    static class CartItemViewHolder extends RecyclerView.ViewHolder {
        private final BagItemBinding mBinding;

        CartItemViewHolder(BagItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_bag, parent, false);
        return new CartItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which is the size of this
        // same list.
        CartItem item = mItems.get(position);
        holder.mBinding.setData(item);
        // A new handler is made on every bind, so a recycled row never acts on the item it showed
        // before.
        holder.mBinding.setHandler(new BagItemHandler(mContext, item));
        holder.mBinding.setPosition(position);
        // The move-to-wishlist button shows only for a logged-in customer with wishlists enabled.
        holder.mBinding.setIsLoggedIn(CustomerHelper.isLoggedIn(mContext));
        holder.mBinding.setWishlistEnabled(CustomerHelper.isAllowedWishlist(mContext));
        // Running pending bindings now puts the new item's values on the row at once, before
        // RecyclerView measures it, instead of on a later frame.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
