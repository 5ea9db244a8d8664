/*
 * Declares the typed view holder for the fragment_login layout. It holds eight final view
 * references: the scroll container, the username and password fields, the login button, the
 * privacy and sign-up texts, the toolbar and a TwitterLoginButton. It also carries three bindable
 * variables: a login handler, an activity handler and login data. Each variable has an abstract
 * setter that a subclass implements and a getter that returns the stored field. Instances come
 * from the static inflate and bind factories, which pass the layout id to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.lorvilia.mobikul.odoo.R;

import app.checkout.shipping.LoginHandler;
import app.core.base.common.model.customer.login.LoginData;
import app.ui.auth.ActivityHandler;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final ScrollView container;
    public final AppCompatButton login;
    public final TextInputEditText passwordEt;
    public final AppCompatTextView privacy;
    public final AppCompatTextView signUpNow;
    public final Toolbar toolbar;
    public final TwitterLoginButton twitterLoginButton;
    public final TextInputEditText usernameEt;
    // variables
    protected LoginHandler mHandler;
    protected ActivityHandler mActivityHandler;
    protected LoginData mData;

    /**
     * Receives views already resolved by the subclass and stores them; localFieldCount tells the
     * base class how many observable fields it may track.
     */
    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount, ScrollView container, AppCompatButton login, TextInputEditText passwordEt, AppCompatTextView privacy, AppCompatTextView signUpNow, Toolbar toolbar, TwitterLoginButton twitterLoginButton, TextInputEditText usernameEt) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.login = login;
        this.passwordEt = passwordEt;
        this.privacy = privacy;
        this.signUpNow = signUpNow;
        this.toolbar = toolbar;
        this.twitterLoginButton = twitterLoginButton;
        this.usernameEt = usernameEt;
    }

    
    public abstract void setHandler(LoginHandler Handler);
    
    public LoginHandler getHandler() {
        return mHandler;
    }
    
    public abstract void setActivityHandler(ActivityHandler activityHandler);
    
    public ActivityHandler getActivityHandler() {
        return mActivityHandler;
    }
    
    public abstract void setData(LoginData Data);
    
    public LoginData getData() {
        return mData;
    }

    /**
     * The default-component overloads delegate to the deprecated four- and two-argument versions,
     * which inflate R.layout.fragment_login.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentLoginBinding bind(View view, Object bindingComponent) {
        return (FragmentLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login);
    }
}
