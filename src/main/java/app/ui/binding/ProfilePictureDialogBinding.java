/*
 * Binding base for the profile picture dialog: exposes the picture ImageView and holds the
 * customer name and the ProfilePictureHandler. The subclass implements both setters. The static
 * inflate and bind methods create or attach the binding for the dialog's layout and cast the
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.store.client.main.handler.account.ProfilePictureHandler;

public abstract class ProfilePictureDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profilePicture;
    /**
     * Stored for use by the layout; the subclass's binding pass does not read it.
     */
    protected String mCustomerName;
    protected ProfilePictureHandler mHandler;

    protected ProfilePictureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView profilePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePicture = profilePicture;
    }

    @Nullable
    public String getCustomerName() {
        return mCustomerName;
    }

    public abstract void setCustomerName(@Nullable String customerName);

    @Nullable
    public ProfilePictureHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ProfilePictureHandler handler);

    @NonNull
    public static ProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the dialog layout id and the given component to the data binding library, which
     * inflates the layout and builds the matching binding.
     */
    @NonNull
    @Deprecated
    public static ProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_picture_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view is unattached.
     */
    @NonNull
    public static ProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_picture_dialog, null, false, component);
    }

    /**
     * The view must be the root of the profile picture dialog layout.
     */
    public static ProfilePictureDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfilePictureDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ProfilePictureDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile_picture_dialog));
    }
}
