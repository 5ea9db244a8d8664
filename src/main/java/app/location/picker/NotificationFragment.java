/*
 * Shows the notification list. callApi requests the messages off the main thread. On success it
 * binds the reply, sets a NotificationAdapter over its messages and hands the reply to a new
 * PageLoader. It runs when the activity is created and again through onSignedInAgain, and each run
 * replaces the adapter instead of adding to it.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout.shipping.AccountActionObserver;
import app.page.data.store.model.notification.NotificationListData;
import app.page.loader.PageLoader;
import app.ui.binding.NotificationFragmentBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The customer's notification messages (fragment_notification), one item_notification_message row
 * each. The reply is cached with new PageLoader(activity, NotificationListData).
 */
public class NotificationFragment extends BaseFragment {

    NotificationFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        mBinding.notificationListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * BaseFragment calls this hook, and reloading fills the list once the user is signed in again.
     */
    @Override
    protected void onSignedInAgain() {
        callApi();
    }

    /**
     * Loads the notification messages, binds and caches them.
     */
    void callApi() {
        ApiClient.getNotificationMessages(getContext()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountActionObserver<NotificationListData>(getContext()) {
                    @Override
                    protected void onSuccess(NotificationListData notificationData) {
                        mBinding.setData(notificationData);
                        mBinding.notificationListRv.setAdapter(new NotificationAdapter(getContext(), notificationData.getAllNotificationMessages()));
                        // The PageLoader is not kept; its constructor does its work with the
                        // activity and the reply.
                        new PageLoader(getActivity(), notificationData);
                    }
                });
    }
}
