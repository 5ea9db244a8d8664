/*
 * Declares the typed binding for the sign-up form: twelve view fields covering the text inputs,
 * the country spinner, the toolbar and several layouts, plus an AccountData slot and an
 * AccountPresenter slot whose setters a subclass supplies. The static inflate and bind methods
 * create or attach an instance for R.layout.fragment_sign_up through ViewDataBinding, falling back
 * to the default binding component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.odoo.R;

import app.data.account.AccountData;
import app.config.orders.AccountPresenter;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText confirmPasswordEt;
    @NonNull
    public final ScrollView container;
    @NonNull
    public final LinearLayout countryLayout;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final TextInputEditText emailEt;
    @NonNull
    public final LinearLayout marketplaceTncLayout;
    @NonNull
    public final TextInputEditText nameEt;
    @NonNull
    public final TextInputEditText passwordEt;
    @NonNull
    public final TextInputEditText profileUrlEt;
    @NonNull
    public final AppCompatTextView signUpNow;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout urlLayout;
    /**
     * Written only by the subclass setters; the getters return null until setData or setHandler
     * has run.
     */
    protected AccountData mData;
    protected AccountPresenter mHandler;

    /**
     * The views come in alphabetical order of their field names. Five arguments are
     * TextInputEditText and three are LinearLayout, so a caller that swaps two of the same type
     * compiles but wires the wrong view.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText confirmPasswordEt
        , ScrollView container
        , LinearLayout countryLayout
        , Spinner countrySpinner
        , TextInputEditText emailEt
        , LinearLayout marketplaceTncLayout
        , TextInputEditText nameEt
        , TextInputEditText passwordEt
        , TextInputEditText profileUrlEt
        , AppCompatTextView signUpNow
        , Toolbar toolbar
        , LinearLayout urlLayout
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordEt = confirmPasswordEt;
        this.container = container;
        this.countryLayout = countryLayout;
        this.countrySpinner = countrySpinner;
        this.emailEt = emailEt;
        this.marketplaceTncLayout = marketplaceTncLayout;
        this.nameEt = nameEt;
        this.passwordEt = passwordEt;
        this.profileUrlEt = profileUrlEt;
        this.signUpNow = signUpNow;
        this.toolbar = toolbar;
        this.urlLayout = urlLayout;
    }

    public abstract void setData(@Nullable AccountData Data);

    @Nullable
    public AccountData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable AccountPresenter Handler);

    @Nullable
    public AccountPresenter getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new tree stands alone until the caller adds it.
        return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast expects a view inflated from the sign-up
        // layout.
        return (FragmentSignUpBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_sign_up);
    }
}
