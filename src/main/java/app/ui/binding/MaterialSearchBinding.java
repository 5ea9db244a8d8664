/*
 * Declares the abstract data-binding class for R.layout.material_search_view. It holds twelve
 * public view fields taken from the inflated layout and two bindable variables, a SearchHandler
 * and a SearchSuggestionData, whose setters a concrete subclass supplies. The static inflate and
 * bind methods are the entry points: each short overload passes DataBindingUtil's default
 * component to its deprecated twin, which calls ViewDataBinding. The constructor only forwards
 * binding bookkeeping to the base class and stores the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.odoo.R;

import app.page.data.store.model.catalog.SearchSuggestionData;
import app.store.client.core.handler.custom.search.SearchHandler;

public abstract class MaterialSearchBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so each stays tied to the views
     * of the one inflated layout.
     */
    @NonNull
    public final AppCompatImageButton actionBack;
    @NonNull
    public final AppCompatImageButton actionCamera;
    @NonNull
    public final AppCompatImageButton actionClear;
    @NonNull
    public final AppCompatImageButton actionVoice;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final ProgressBar mainProgressBar;
    @NonNull
    public final RecyclerView seachHistoryRv;
    @NonNull
    public final LinearLayoutCompat searchBar;
    @NonNull
    public final FrameLayout searchLayout;
    @NonNull
    public final RecyclerView suggestionProductsRv;
    @NonNull
    public final View transparentView;
    /**
     * getHandler returns this field as stored, so it is null until assigned.
     */
    @Bindable
    protected SearchHandler mHandler;
    @Bindable
    protected SearchSuggestionData mSearchSuggestionData;

    /**
     * Views arrive in the same order as the fields are declared. A subclass must keep that order,
     * since several arguments share a type and a swap would still compile.
     */
    protected MaterialSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton actionBack, AppCompatImageButton actionCamera, AppCompatImageButton actionClear, AppCompatImageButton actionVoice, AppBarLayout appbar, AppCompatEditText etSearch, ProgressBar mainProgressBar, RecyclerView seachHistoryRv, LinearLayoutCompat searchBar, FrameLayout searchLayout, RecyclerView suggestionProductsRv, View transparentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBack = actionBack;
        this.actionCamera = actionCamera;
        this.actionClear = actionClear;
        this.actionVoice = actionVoice;
        this.appbar = appbar;
        this.etSearch = etSearch;
        this.mainProgressBar = mainProgressBar;
        this.seachHistoryRv = seachHistoryRv;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.suggestionProductsRv = suggestionProductsRv;
        this.transparentView = transparentView;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters for the inflated view.
     */
    public static MaterialSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.material_search_view, root, attachToRoot, component);
    }

    public static MaterialSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSearchBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated view is detached and its root layout parameters are
        // not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.material_search_view, null, false, component);
    }

    public static MaterialSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSearchBinding bind(View view, Object component) {
        // The cast assumes view is the root of a material_search_view layout.
        return (MaterialSearchBinding) ViewDataBinding.bind(component, view, R.layout.material_search_view);
    }

    public abstract void setHandler(@Nullable SearchHandler Handler);

    @Nullable
    public SearchHandler getHandler() {
        return this.mHandler;
    }

    /**
     * Implemented by a subclass; getSearchSuggestionData below only reads the stored field back.
     */
    public abstract void setSearchSuggestionData(@Nullable SearchSuggestionData SearchSuggestionData);

    @Nullable
    public SearchSuggestionData getSearchSuggestionData() {
        return this.mSearchSuggestionData;
    }
}
