/*
 * Abstract data-binding base for a product search-suggestion row. It carries two bindable
 * variables: the ProductData shown and the ProductHandler acted on. Subclasses implement the two
 * setters, and the getters return whatever they stored. The inflate and bind overloads without a
 * component fall back to DataBindingUtil's default component. They delegate to the deprecated
 * overloads, which inflate or bind R.layout.item_search_suggestion_product through
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.handler.search.suggestion.ProductHandler;
import app.shop.mobile.base.model.product.ProductData;
import com.lorvilia.mobikul.odoo.R;

public abstract class ItemSearchSuggestionProductBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ProductData mData;
    @Bindable
    protected ProductHandler mHandler;

    /**
     * No view references are passed up, because the row's views are held privately by the
     * implementation class.
     */
    protected ItemSearchSuggestionProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation also registers the data for change observation, so the row can refresh
     * without this setter being called again.
     */
    public abstract void setData(@Nullable ProductData Data);

    @Nullable
    public ProductData getData() {
        return mData;
    }

    /**
     * A null handler is accepted; the implementation then ignores clicks on the row.
     */
    public abstract void setHandler(@Nullable ProductHandler Handler);

    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemSearchSuggestionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchSuggestionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchSuggestionProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchSuggestionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies the layout params for the
        // inflated root view.
        return inflateInternal(inflater, R.layout.item_search_suggestion_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchSuggestionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_search_suggestion_product, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemSearchSuggestionProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_search_suggestion_product,
        // because bind chooses the binding class by that layout id.
        return (ItemSearchSuggestionProductBinding) bind(component, view, R.layout.item_search_suggestion_product);
    }
}
