/*
 * Declares the abstract binding type for the fragment_address_book layout. It exposes the layout's
 * address RecyclerView and a text view as public fields, and keeps bindable data and handler slots
 * that a concrete subclass fills through the abstract setters. Every static bind and inflate
 * helper ends in a ViewDataBinding call with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. The getters return whatever the subclass
 * setter last stored, so they yield null until a setter has run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.AddressBookHandler;
import app.data.address.AddressBookData;

import com.lorvilia.mobikul.odoo.R;

@SuppressWarnings("ALL")
public abstract class AddressBookBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView additionalAddressRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;
    @Bindable
    protected AddressBookData mData;
    @Bindable
    protected AddressBookHandler mHandler;

    /**
     * _localFieldCount goes to the superclass, which uses it to size its table of observable
     * registrations; the two view references are stored as final fields.
     */
    protected AddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView additionalAddressRv
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalAddressRv = additionalAddressRv;
        this.appCompatTextView2 = appCompatTextView2;
    }
    @NonNull
    public static AddressBookBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setData(@Nullable AddressBookData Data);

    @Nullable
    public AddressBookData getData() {
        // Returns the last value stored in mData, or null if setData has not been called yet.
        return mData;
    }
    public abstract void setHandler(@Nullable AddressBookHandler Handler);

    @Nullable
    public AddressBookHandler getHandler() {
        return mHandler;
    }
    @Deprecated
    @NonNull
    public static AddressBookBinding bind(@NonNull View root, @Nullable Object _bindingComponent) {
        // The cast assumes root belongs to fragment_address_book, since the binding is looked up
        // or created for that layout id.
        return (AddressBookBinding)ViewDataBinding.bind(_bindingComponent, root, R.layout.fragment_address_book);
    }
    @Deprecated
    @NonNull
    public static AddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<AddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static AddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<AddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, _bindingComponent);
    }
}
