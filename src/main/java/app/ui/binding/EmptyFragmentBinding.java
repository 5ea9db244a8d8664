/*
 * Holds the bindable state and the entry points for the fragment_empty layout. Concrete subclasses
 * fill the protected fields through the abstract setters, and the getters read those fields back.
 * The static methods inflate or bind that layout through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.ui.auth.HomeNavigator;

public abstract class EmptyFragmentBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected int mEmptyImage;
    @Nullable
    protected HomeNavigator mHandler;
    protected boolean mHideContinueShoppingBtn;
    @Nullable
    protected String mSubtitle;
    @Nullable
    protected String mTitle;

    /**
     * Declares no views of its own, so only the component, the root and the observed-field count
     * go to ViewDataBinding.
     */
    protected EmptyFragmentBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Getters return the protected fields directly, so a value shows only after a subclass setter
     * has stored it. Until then the image id is 0, the flag is false, and the handler and texts
     * are null.
     */
    public abstract void setEmptyImage(int EmptyImage);

    public int getEmptyImage() {
        return mEmptyImage;
    }

    public abstract void setHandler(@Nullable HomeNavigator Handler);

    @Nullable
    public HomeNavigator getHandler() {
        return mHandler;
    }

    public abstract void setHideContinueShoppingBtn(boolean HideContinueShoppingBtn);

    public boolean getHideContinueShoppingBtn() {
        return mHideContinueShoppingBtn;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static EmptyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_empty with root as the parent for layout parameters, and attaches to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmptyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty, null, false, bindingComponent);
    }

    public static EmptyFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from fragment_empty and casts it to this
        // type.
        return (EmptyFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_empty);
    }
}
