/*
 * Declares the binding for the forgot-password dialog layout. It exposes the email edit text and
 * holds the model and handler, whose setters a subclass supplies. The getters return the stored
 * value, or null before anything is set. Every inflate and bind overload ends in the data binding
 * library with dialog_fragment_forgot_password, and those given no component use the default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.ForgotPasswordHandler;
import app.ui.model.data.auth.ForgotPasswordModel;

import com.lorvilia.mobikul.odoo.R;

public abstract class DialogFragmentForgotPasswordBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the view the subclass maps.
     */
    @NonNull
    public final AppCompatEditText userEmail;

    /**
     * Protected so a subclass and same-package listeners can read the current model; null until
     * setData runs.
     */
    protected ForgotPasswordModel mData;

    protected ForgotPasswordHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register
     * for change callbacks.
     */
    protected DialogFragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatEditText userEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userEmail = userEmail;
    }

    /**
     * Left to the subclass, which decides how the new model is recorded and when views are
     * redrawn.
     */
    public abstract void setData(@Nullable ForgotPasswordModel data);

    @Nullable
    public ForgotPasswordModel getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable ForgotPasswordHandler handler);

    @Nullable
    public ForgotPasswordHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_forgot_password, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_forgot_password, null,
                false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static DialogFragmentForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentForgotPasswordBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The cast only holds if the view was inflated from dialog_fragment_forgot_password.
        return (DialogFragmentForgotPasswordBinding)bind(component, view, R.layout.dialog_fragment_forgot_password);
    }
}
