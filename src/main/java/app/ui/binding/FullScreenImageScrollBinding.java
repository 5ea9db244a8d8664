/*
 * Abstract binding for the fragment_full_screen_image_scroll layout that exposes its
 * ExtendedViewPager and declares no variables. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.ExtendedViewPager;

public abstract class FullScreenImageScrollBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ExtendedViewPager fullScreenProductViewPager;

    protected FullScreenImageScrollBinding(Object component, View root, int localFieldCount
            , ExtendedViewPager fullScreenProductViewPager
    ) {
        // localFieldCount is the number of observable fields tracked; the implementation passes 0.
        super(component, root, localFieldCount);
        // Final and set once, so the pager reference stays the same for the binding's life.
        this.fullScreenProductViewPager = fullScreenProductViewPager;
    }

    @Deprecated
    public static FullScreenImageScrollBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FullScreenImageScrollBinding>inflateInternal(inflater, R.layout.fragment_full_screen_image_scroll, root, attachToRoot, component);
    }

    @NonNull
    public static FullScreenImageScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullScreenImageScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached anywhere and gets no parent
        // layout parameters.
        return ViewDataBinding.<FullScreenImageScrollBinding>inflateInternal(inflater, R.layout.fragment_full_screen_image_scroll, null, false, component);
    }

    @NonNull
    public static FullScreenImageScrollBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FullScreenImageScrollBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullScreenImageScrollBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (FullScreenImageScrollBinding) ViewDataBinding.bind(component, view, R.layout.fragment_full_screen_image_scroll);
    }
}
