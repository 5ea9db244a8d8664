/*
 * Defines the abstract binding for the drawer subcategory item layout, holding a category model
 * and a handler that subclasses fill through the two abstract setters. Static factories either
 * inflate that layout or bind a view already inflated from it. They pass the default binding
 * component unless the caller supplies one. No views are exposed as fields, so callers work only
 * through the two variables.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public abstract class DrawerSubcategoryItemBinding extends ViewDataBinding {

    public app.model.home.CategoryData getData() {
        return mData;
    }

    public app.featured.wishlist.CategoryHandler getHandler() {
        return mHandler;
    }

    // variables
    protected app.model.home.CategoryData mData;
    /**
     * Read through getHandler; only a subclass's setHandler writes it.
     */
    protected app.featured.wishlist.CategoryHandler mHandler;

    protected DrawerSubcategoryItemBinding(final Object bindingComponent, final android.view.View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DrawerSubcategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Each overload without a component forwards to its deprecated counterpart, adding the
        // default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DrawerSubcategoryItemBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DrawerSubcategoryItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerSubcategoryItemBinding bind(android.view.View view, Object component) {
        // The cast relies on the view having been inflated from the subcategory item layout named
        // here.
        return (DrawerSubcategoryItemBinding) ViewDataBinding.bind(component, view, R.layout.item_drawer_start_subcategory);
    }

    @Deprecated
    public static DrawerSubcategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_start_subcategory, root, attachToRoot, component);
    }

    @Deprecated
    public static DrawerSubcategoryItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_start_subcategory, null, false, component);
    }

    /**
     * The abstract setters leave it to the subclass to store the value and schedule a rebind.
     */
    public abstract void setData(app.model.home.CategoryData Data);

    public abstract void setHandler(app.featured.wishlist.CategoryHandler Handler);

}
