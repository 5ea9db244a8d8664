/*
 * Feeds a RecyclerView with one item_additional_address row per AddressData. Each bind puts the
 * address, its position and a new ItemAddressHandler on the row binding. Every row's handler also
 * gets the one AddressBookFragment passed in at construction.
 */
package app.config.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.shipping.ItemAddressHandler;
import app.location.picker.AddressBookFragment;
import app.ui.binding.ItemAdditionalAddressBinding;
import app.ui.model.data.address.AddressData;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Rows of the address book's additional addresses (item_additional_address), each with edit and
 * delete.
 */
public class AdditionalAddressAdapter extends RecyclerView.Adapter<AdditionalAddressAdapter.ViewHolder> {
    private final Context mContext;
    private final List<AddressData> mAddresses;
    private final AddressBookFragment mFragment;

    public AdditionalAddressAdapter(Context context, List<AddressData> addresses, AddressBookFragment fragment) {
        this.mContext = context;
        this.mAddresses = addresses;
        this.mFragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself and throws if the
        // view is already attached.
        ItemAdditionalAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_additional_address, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressData address = mAddresses.get(position);
        holder.mBinding.setData(address);
        holder.mBinding.setPosition(position);
        // A handler per bind keeps each row's edit and delete tied to the address it shows now,
        // not the one it showed before recycling.
        holder.mBinding.setHandler(new ItemAddressHandler(mContext, address, mFragment));
        // Applies the bindings at once, so the row has its new data when it is measured rather
        // than a frame later.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mAddresses == null ? 0 : mAddresses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAdditionalAddressBinding mBinding;

        ViewHolder(ItemAdditionalAddressBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
