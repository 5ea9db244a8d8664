/*
 * Defines the abstract binding for the settings activity layout. It exposes eight views as public
 * final fields set once by the constructor: two buttons, two switches, a toolbar and three text
 * views. It also holds a handler field that subclasses fill through setHandler and callers read
 * through getHandler. Static factories inflate that layout, or bind a view inflated from it, using
 * the default or a supplied binding component.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Written only by a subclass's setHandler and returned unchanged by getHandler.
     */
    protected app.featured.wishlist.SettingsHandler mHandler;
    // views
    public final android.widget.Button clearRecentView;
    public final android.widget.TextView privcyPolicy;
    public final android.widget.Button searchEnable;
    public final androidx.appcompat.widget.SwitchCompat showNotification;
    public final androidx.appcompat.widget.SwitchCompat showRecentView;
    public final android.widget.TextView themeTextView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView version;

    /**
     * All eight views arrive already located by a subclass; the constructor only stores them, in
     * this parameter order.
     */
    protected SettingsBinding(final Object bindingComponent, final android.view.View root, final int localFieldCount
            , final android.widget.Button clearRecentView
            , final android.widget.TextView privcyPolicy
            , final android.widget.Button searchEnable
            , final androidx.appcompat.widget.SwitchCompat showNotification
            , final androidx.appcompat.widget.SwitchCompat showRecentView
            , final android.widget.TextView themeTextView
            , final androidx.appcompat.widget.Toolbar toolbar
            , final android.widget.TextView version
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearRecentView = clearRecentView;
        this.privcyPolicy = privcyPolicy;
        this.searchEnable = searchEnable;
        this.showNotification = showNotification;
        this.showRecentView = showRecentView;
        this.themeTextView = themeTextView;
        this.toolbar = toolbar;
        this.version = version;
    }

    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument inflate with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBinding bind(android.view.View view, Object component) {
        // The cast holds only for a view inflated from the settings activity layout.
        return (SettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings);
    }

    @Deprecated
    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @Deprecated
    public static SettingsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root, for example as the activity content.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * The subclass decides how a new handler is stored and bound to the views.
     */
    public abstract void setHandler(app.featured.wishlist.SettingsHandler Handler);

    public app.featured.wishlist.SettingsHandler getHandler() {
        return mHandler;
    }

}
