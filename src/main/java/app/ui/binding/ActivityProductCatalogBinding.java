/*
 * Declares the typed view holder for the product catalog screen layout. It exposes the layout's
 * container, floating button, footer and count text views, product list, search view and toolbar
 * as final fields, and holds two bindable values: a search-suggestion data object and a title.
 * Subclasses supply setData and setTitle, so callers obtain a working instance through inflate or
 * bind. The short inflate and bind overloads fill in DataBindingUtil's default binding component
 * and forward to the overloads that take one, which inflate or bind activity_product_catalog
 * through ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProductCatalogBinding extends ViewDataBinding {

    /**
     * Backing fields for getData and getTitle; nothing in this class assigns them, so both getters
     * return null until a subclass setter stores a value.
     */
    protected app.page.data.store.model.catalog.SearchSuggestionData mData;
    protected String mTitle;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productCatalogRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productCountTv;
    @NonNull
    public final com.lorvilia.mobikul.odoo.custom.MaterialSearchView searchView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Receives each child view already looked up from _root and keeps it in a final field;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityProductCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton
            , androidx.appcompat.widget.AppCompatTextView footerTv
            , androidx.recyclerview.widget.RecyclerView productCatalogRv
            , androidx.appcompat.widget.AppCompatTextView productCountTv
            , com.lorvilia.mobikul.odoo.custom.MaterialSearchView searchView
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.floatingButton = floatingButton;
        this.footerTv = footerTv;
        this.productCatalogRv = productCatalogRv;
        this.productCountTv = productCountTv;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Nullable
    public app.page.data.store.model.catalog.SearchSuggestionData getData() {
        return mData;
    }

    public abstract void setData(@Nullable app.page.data.store.model.catalog.SearchSuggestionData Data);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @NonNull
    public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductCatalogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller must attach getRoot() itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvilia.mobikul.odoo.R.layout.activity_product_catalog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view has no layout
        // parameters from a container until the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvilia.mobikul.odoo.R.layout.activity_product_catalog, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityProductCatalogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the cast relies on view belonging to
        // the activity_product_catalog layout.
        return (ActivityProductCatalogBinding) bind(bindingComponent, view, com.lorvilia.mobikul.odoo.R.layout.activity_product_catalog);
    }
}
