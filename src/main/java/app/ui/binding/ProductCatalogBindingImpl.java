/*
 * Binds a search result model and a title string into a product catalog screen. The screen shows a
 * title, a progress bar during lazy loading, a results-found count that is hidden when the product
 * list is empty, and a floating button whose icon depends on the grid/list display preference. The
 * model is registered as observable field 0, so its property changes reach onChangeData and set
 * either the whole-data bit or the lazy-loading bit alone. Setters and callbacks only set bits
 * under the lock and request a rebind. executeBindings copies and clears the bits, then updates
 * only the views whose masks meet them.
 */
package app.ui.binding;

import android.view.View;

import com.lorvilia.mobikul.odoo.R;

public class ProductCatalogBindingImpl extends ActivityProductCatalogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 9 are reached by id. Slots 0 to 4 are the root, title, count text, progress
        // bar and floating button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 6);
        sViewsWithIds.put(R.id.product_catalog_rv, 7);
        sViewsWithIds.put(R.id.footer_tv, 8);
        sViewsWithIds.put(R.id.search_view, 9);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    private final android.widget.ProgressBar mboundView3;

    // dirty flags: 0x1 data, 0x2 title, 0x4 data.lazyLoading, 0x8 full rebind
    private long mDirtyFlags = -1L;

    // constructors
    public ProductCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ProductCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field slot, which setData fills with the model through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.lorvilia.mobikul.odoo.custom.MaterialSearchView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.floatingButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.productCountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((app.page.data.store.model.catalog.SearchSuggestionData) variable);
        } else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(app.page.data.store.model.catalog.SearchSuggestionData Data) {
        // Moves the change listener from the previous model to the new one, so property changes on
        // the old model stop reaching this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 4 is the model and id 41 is the title, matching setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((app.page.data.store.model.catalog.SearchSuggestionData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(app.page.data.store.model.catalog.SearchSuggestionData Data, int fieldId) {
        // Field id 0 signals a change to the whole model and sets the data bit. Id 5 sets only
        // 0x4, which feeds just the progress bar. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.page.data.store.model.catalog.SearchSuggestionData data = mData;
        java.lang.String title = mTitle;
        java.lang.String productCountText = null;
        int productCountVisibility = 0;
        int progressVisibility = 0;

        // Mask 0xd is data 0x1, lazy loading 0x4 and full rebind 0x8. For example, when only 0x4
        // is set, the progress visibility is recomputed but the count block under 0x9 is skipped,
        // because 0x4 & 0x9 is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // read data.lazyLoading
            boolean lazyLoading = false;
            if (data != null) {
                // A null model leaves lazyLoading false, which hides the progress bar.
                lazyLoading = data.isLazyLoading();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (lazyLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read data.lazyLoading ? View.VISIBLE : View.GONE
            progressVisibility = (lazyLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // Mask 0x9 is data or full rebind; a change to the lazy-loading flag alone does not
            // refresh the count.
            if ((dirtyFlags & 0x9L) != 0) {
                // read data.totalCount
                int totalCount = 0;
                // read data.products
                java.util.ArrayList<app.shop.mobile.base.model.product.ProductData> dataProducts = null;
                if (data != null) {
                    totalCount = data.getTotalCount();
                    dataProducts = data.getProducts();
                }

                // Formats the total into the results string; a null model yields a count of 0.
                productCountText = productCountTv.getResources().getString(R.string.x_results_found, Integer.valueOf(totalCount));

                // read data.products.size == 0
                boolean noProducts = (dataProducts != null ? dataProducts.size() : 0) == 0;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (noProducts) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // the product count is hidden when there are no products
                if (noProducts) {
                    // Otherwise the value stays 0, which equals View.VISIBLE, so the count shows
                    // whenever at least one product is present.
                    productCountVisibility = android.view.View.GONE;
                }
            }
        }

        // The display preference is read only on a full rebind (0x8). setData and setTitle never
        // refresh the floating button icon.
        if ((dirtyFlags & 0x8L) != 0) {
            if (com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper.isGridview(getRoot().getContext())) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // the button offers the layout that is not currently shown
            int fabIcon = com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper.isGridview(getRoot().getContext())
                    ? R.drawable.ic_vector_list : R.drawable.ic_vector_grid;
            // When the grid preference is set, the list icon is shown; otherwise the grid icon is
            // shown.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.srcCompat(this.floatingButton, getDrawableFromResource(this.floatingButton, fabIcon));
        }
        // Mask 0xa is the title bit 0x2 or full rebind 0x8; the title may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setHtmlText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility was computed above under the same 0xd mask, so it is set only when it
            // was recomputed.
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility are applied together, both from the 0x9 pass, so they cannot
            // fall out of step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCountTv, productCountText);
            this.productCountTv.setVisibility(productCountVisibility);
        }
    }
}
