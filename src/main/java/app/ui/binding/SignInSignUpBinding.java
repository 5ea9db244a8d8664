/*
 * Abstract binding for the activity_sign_in_sign_up layout that exposes a login button and a
 * TwitterLoginButton and holds an ActivityHandler variable. The constructor stores both views in
 * final fields, getHandler returns the stored handler, and setHandler is abstract, so the storing
 * and any rebind come from a concrete subclass. The factories inflate or bind that layout through
 * ViewDataBinding, passing DataBindingUtil's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.auth.ActivityHandler;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.lorvilia.mobikul.odoo.R;

public abstract class SignInSignUpBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final TwitterLoginButton twitterLoginButton;
    // variables
    protected ActivityHandler mHandler;

    protected SignInSignUpBinding(Object component, View root, int localFieldCount
            , AppCompatButton loginButton, TwitterLoginButton twitterLoginButton) {
        super(component, root, localFieldCount);
        this.loginButton = loginButton;
        // Both view fields are final, so they keep the views passed in for the binding's life.
        this.twitterLoginButton = twitterLoginButton;
    }

    @Deprecated
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root still supplies
        // layout parameters either way.
        return ViewDataBinding.<SignInSignUpBinding>inflateInternal(inflater, R.layout.activity_sign_in_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return ViewDataBinding.<SignInSignUpBinding>inflateInternal(inflater, R.layout.activity_sign_in_sign_up, null, false, component);
    }

    @NonNull
    public static SignInSignUpBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignInSignUpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignInSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignInSignUpBinding) ViewDataBinding.bind(component, view, R.layout.activity_sign_in_sign_up);
    }

    @Nullable
    public ActivityHandler getHandler() {
        // Returns null until a handler has been stored.
        return mHandler;
    }

    public abstract void setHandler(@Nullable ActivityHandler Handler);
}
