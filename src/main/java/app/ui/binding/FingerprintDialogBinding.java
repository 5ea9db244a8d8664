/*
 * Defines the abstract binding for the fingerprint authentication dialog layout. It exposes the
 * cancel button, the fingerprint icon and the message text as public final views, each assigned
 * once by the constructor. Static factories inflate that layout or bind an existing view,
 * defaulting to DataBindingUtil's default component. No data variables are declared, so callers
 * set the text, icon and button behaviour on the views directly.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class FingerprintDialogBinding extends ViewDataBinding {

    // views
    public final android.widget.Button cancelButton;
    public final android.widget.ImageView fingerprintIcon;
    public final android.widget.TextView fingerprintText;

    /**
     * Receives views already located by a subclass and only stores them. localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected FingerprintDialogBinding(final Object bindingComponent, final android.view.View root, final int localFieldCount
            , final android.widget.Button cancelButton
            , final android.widget.ImageView fingerprintIcon
            , final android.widget.TextView fingerprintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.fingerprintIcon = fingerprintIcon;
        this.fingerprintText = fingerprintText;
    }

    public static FingerprintDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FingerprintDialogBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FingerprintDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerprintDialogBinding bind(android.view.View view, Object component) {
        // The cast holds only for a view inflated from the fingerprint dialog layout.
        return (FingerprintDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_fingerprint_authentication_dialog);
    }

    @Deprecated
    public static FingerprintDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, root, attachToRoot, component);
    }

    @Deprecated
    public static FingerprintDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The view comes back detached, with no parent, for the caller to place or hand to a
        // dialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, null, false, component);
    }

}
