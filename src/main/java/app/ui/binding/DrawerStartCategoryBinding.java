/*
 * Typed view holder for the drawer category item layout, exposing its image and name views and one
 * bindable CategoryData value. The setter is abstract, so instances come from the static inflate
 * and bind methods. Their short forms supply DataBindingUtil's default component and delegate to
 * the forms that inflate or bind item_drawer_start_category.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerStartCategoryBinding extends ViewDataBinding {

    /**
     * Read by getData; this class never assigns it, so it stays null until a subclass setData
     * stores a value.
     */
    protected app.model.home.CategoryData mData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView categoryIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryNameTv;

    /**
     * Takes the two child views already found under _root; the base constructor receives the root
     * and the number of observed local fields.
     */
    protected DrawerStartCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView categoryIv
            , androidx.appcompat.widget.AppCompatTextView categoryNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIv = categoryIv;
        this.categoryNameTv = categoryNameTv;
    }

    @Nullable
    public app.model.home.CategoryData getData() {
        return mData;
    }

    public abstract void setData(@Nullable app.model.home.CategoryData Data);

    @NonNull
    public static DrawerStartCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerStartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerStartCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerStartCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvilia.mobikul.odoo.R.layout.item_drawer_start_category, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DrawerStartCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself, for example inside a drawer list.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvilia.mobikul.odoo.R.layout.item_drawer_start_category, null, false, bindingComponent);
    }

    @Deprecated
    public static DrawerStartCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the general binding returned for the item_drawer_start_category layout to this
        // type; the cast relies on view coming from that layout.
        return (DrawerStartCategoryBinding) bind(bindingComponent, view, com.lorvilia.mobikul.odoo.R.layout.item_drawer_start_category);
    }
}
