/*
 * Gives typed access to the views of the account-info screen layout and holds the AccountData and
 * AccountInfoHandler it is bound to. The static inflate and bind methods create a binding for that
 * layout or attach one to it, and return it as this type. A concrete subclass implements setData
 * and setHandler. Listener classes in this package read mData directly from the field to push user
 * edits back into the model.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.odoo.R;

import app.checkout.shipping.AccountInfoHandler;
import app.data.account.AccountData;

public abstract class AccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat changePassword;
    @NonNull
    public final TextInputEditText confirmpasswordEt;
    @NonNull
    public final TextView download;
    @NonNull
    public final TextView downloadRequest;
    @NonNull
    public final TextView downloadStatus;
    @NonNull
    public final LinearLayoutCompat emailVerificationLayout;
    @NonNull
    public final TextInputEditText nameEt;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextInputEditText newPasswordEt;
    @NonNull
    public final CardView saveButtonCard;
    /**
     * Null until setData is called; the inverse listeners check it before writing edits back, so
     * edits made while it is null are not stored.
     */
    protected AccountData mData;
    protected AccountInfoHandler mHandler;

    /**
     * Receives the views that the subclass located in the inflated layout and keeps them in the
     * public final fields, so callers can use them without looking them up.
     */
    protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat changePassword, TextInputEditText confirmpasswordEt, TextView download, TextView downloadRequest, TextView downloadStatus, LinearLayoutCompat emailVerificationLayout, TextInputEditText nameEt, NestedScrollView nestedScrollView, TextInputEditText newPasswordEt, CardView saveButtonCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePassword = changePassword;
        this.confirmpasswordEt = confirmpasswordEt;
        this.download = download;
        this.downloadRequest = downloadRequest;
        this.downloadStatus = downloadStatus;
        this.emailVerificationLayout = emailVerificationLayout;
        this.nameEt = nameEt;
        this.nestedScrollView = nestedScrollView;
        this.newPasswordEt = newPasswordEt;
        this.saveButtonCard = saveButtonCard;
    }

    @Nullable
    public AccountData getData() {
        return mData;
    }

    public abstract void setData(@Nullable AccountData data);

    @Nullable
    public AccountInfoHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root as a child.
     */
    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from the account-info layout rather than
     * inflating a new one.
     */
    public static AccountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return ((AccountInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_account_info));
    }

    public abstract void setHandler(@Nullable AccountInfoHandler handler);
}
