/*
 * Binding base for a search-history row that holds only data: the query string and the
 * SearchHistoryHandler, with no view fields exposed. The subclass implements setQuery and
 * setHandler. The static inflate and bind methods create or attach the binding for the
 * search-history item layout and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

import app.store.client.main.handler.search.history.SearchHistoryHandler;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    protected SearchHistoryHandler mHandler;
    /**
     * Null until setQuery is called; getQuery returns whatever value was stored last, including
     * null.
     */
    protected String mQuery;

    /**
     * No view references are passed in; the views can be reached only through the root.
     */
    protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SearchHistoryHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable SearchHistoryHandler handler);

    @Nullable
    public String getQuery() {
        return mQuery;
    }

    public abstract void setQuery(@Nullable String query);

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent view, so the result is not attached to any hierarchy.
     */
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null, false, component);
    }

    /**
     * The view must be the root of a search-history item layout for the cast to this type to
     * succeed.
     */
    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ItemSearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_search_history));
    }
}
