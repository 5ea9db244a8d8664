/*
 * Adapts a list of NotificationData to RecyclerView rows. Each row inflates the item layout
 * through data binding. The ViewHolder keeps that binding, so a recycled row is only rebound to
 * another message.
 */
package app.location.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.store.main.data.notification.NotificationData;
import app.ui.binding.NotificationMessageBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.List;

/**
 * Rows of the notification list (item_notification_message).
 */
class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private final Context mContext;
    private final List<NotificationData> mMessages;

    NotificationAdapter(Context context, List<NotificationData> messages) {
        this.mContext = context;
        // The caller's list is kept as given, not copied. A null list counts as no rows.
        this.mMessages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_notification_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.setData(mMessages.get(position));
        // Runs the binding now rather than on the next frame, so the row is measured with its new
        // content.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mMessages == null ? 0 : mMessages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NotificationMessageBinding mBinding;

        ViewHolder(NotificationMessageBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
