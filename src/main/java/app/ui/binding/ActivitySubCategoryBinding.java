/*
 * Declares the typed view holder for the activity_sub_category layout: it keeps final references
 * to the search view, the sub-category RecyclerView and the toolbar, plus one bindable title
 * string. Callers get an instance through the static inflate or bind factories, which hand the
 * layout id to ViewDataBinding and cast the result. A concrete subclass supplies setTitle and the
 * rebinding logic.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

public abstract class ActivitySubCategoryBinding extends ViewDataBinding {
    public final MaterialSearchView searchView;
    public final RecyclerView subCategoryRecyclerView;
    public final Toolbar toolbar;
    // variables
    protected String mTitle;

    protected ActivitySubCategoryBinding(Object bindingComponent, View root, int localFieldCount, MaterialSearchView searchView, RecyclerView subCategoryRecyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.subCategoryRecyclerView = subCategoryRecyclerView;
        this.toolbar = toolbar;
    }

    
    public abstract void setTitle(String Title);
    
    public String getTitle() {
        return mTitle;
    }

    /**
     * The non-deprecated overloads fetch the default binding component and delegate to the
     * deprecated ones, which do the actual inflation or binding.
     */
    public static ActivitySubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_category, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivitySubCategoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and gets no
        // layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_category, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivitySubCategoryBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an already inflated activity_sub_category layout; the
        // result is cast to this type.
        return (ActivitySubCategoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sub_category);
    }
}
