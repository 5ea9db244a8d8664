/*
 * Binds a search screen to a SearchHandler and a SearchSuggestionData model. Back, camera, voice
 * and clear buttons and a transparent overlay forward taps to the handler. The product suggestion
 * list and an empty-results label are shown or hidden based on the model's product list. Setters
 * and model notifications OR bits into a dirty mask. executeBindings snapshots and clears the
 * mask, recomputes both visibility flags when the model bit 0x1 or the full-refresh bit 0x4 is
 * set, and attaches the click callbacks only on full refresh. Each callback carries a source id
 * that _internalCallbackOnClick switches on to choose the handler method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import java.util.ArrayList;

import app.ui.callback.ClickCallback;
import app.store.client.core.handler.custom.search.SearchHandler;
import app.shop.mobile.base.model.product.ProductData;
import app.page.data.store.model.catalog.SearchSuggestionData;

public class SearchBinding extends MaterialSearchBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 8);
        // Written fully qualified, but it names the same R class as the import, so the lookup
        // matches the other entries.
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.search_bar, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.search_layout, 11);
        sViewsWithIds.put(R.id.seach_history_rv, 12);
        sViewsWithIds.put(R.id.main_progress_bar, 13);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bit
     * 0x1 is the suggestion data, 0x2 the handler and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final AppCompatTextView emptyText;
    private final View.OnClickListener transparentCallback;
    private final View.OnClickListener clearCallback;
    private final View.OnClickListener voiceCallback;
    private final View.OnClickListener cameraCallback;
    private final View.OnClickListener backCallback;

    public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the view array; slots 0 to 13 are the indexes cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the SearchSuggestionData
        // registered in setSearchSuggestionData.
        super(bindingComponent,
                root, 1
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[3]
                , (AppBarLayout) bindings[8]
                , (AppCompatEditText) bindings[10]
                , (ProgressBar) bindings[13]
                , (RecyclerView) bindings[12]
                , (LinearLayoutCompat) bindings[9]
                , (FrameLayout) bindings[11]
                , (RecyclerView) bindings[7]
                , (View) bindings[5]
        );
        this.actionBack.setTag(null);
        this.actionCamera.setTag(null);
        this.actionClear.setTag(null);
        this.actionVoice.setTag(null);
        // Root layout and empty-results label are held only by this class; the other views are
        // passed to the parent.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[6];
        this.emptyText.setTag(null);
        this.suggestionProductsRv.setTag(null);
        this.transparentView.setTag(null);
        setRootTag(root);
        // listeners
        transparentCallback = new ClickCallback(this, 5);
        voiceCallback = new ClickCallback(this, 3);
        backCallback = new ClickCallback(this, 1);
        clearCallback = new ClickCallback(this, 4);
        cameraCallback = new ClickCallback(this, 2);
        // Must follow the callback assignments, because the first full-refresh pass sets these
        // callbacks on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-refresh bit alone; the masks 0x4 and 0x5 in executeBindings both
            // contain it, so everything is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the handler and id 56 the suggestion data. Other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setHandler((SearchHandler) variable);
        }
        else if (56 == variableId) {
            setSearchSuggestionData((SearchSuggestionData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so no view is rewritten; clicks read
            // mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSearchSuggestionData(@Nullable SearchSuggestionData SearchSuggestionData) {
        // Re-points observer slot 0 at the new model so its change notifications reach
        // onFieldChange.
        updateRegistration(0, SearchSuggestionData);
        this.mSearchSuggestionData = SearchSuggestionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSuggestionData((SearchSuggestionData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchSuggestionData(SearchSuggestionData SearchSuggestionData, int fieldId) {
        // Only field id 0, meaning the whole object, triggers a refresh. Notifications for a
        // single property return false and leave the visibility unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHandler handler = mHandler;
        boolean emptyTextVisible = false;
        ArrayList<ProductData> dataProducts = null;
        boolean suggestionProductsRvVisible = false;
        SearchSuggestionData searchSuggestionData = mSearchSuggestionData;

        // Cases: with no model, the list shows and the label hides. With a model whose products
        // are null, the list shows and the label hides. With an empty list, the list hides and the
        // label shows. With a non-empty list, the list shows and the label hides.
        if ((dirtyFlags & 0x5L) != 0) {
            if (searchSuggestionData != null) {
                // read searchSuggestionData.products
                dataProducts = searchSuggestionData.getProducts();
            }

            // products stay visible unless the list is present and empty
            suggestionProductsRvVisible = true;
            // read (searchSuggestionData) != (null)
            boolean searchSuggestionDataJavaLangObjectNull = (searchSuggestionData) != (null);
            if (searchSuggestionDataJavaLangObjectNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // A null product list counts as not empty, so the list stays visible in that case.
            if (dataProducts != null ? dataProducts.isEmpty() : false) {
                suggestionProductsRvVisible = false;
            }
            // The empty text shows only when the product list is present and empty.
            emptyTextVisible = searchSuggestionDataJavaLangObjectNull && !suggestionProductsRvVisible;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionBack.setOnClickListener(backCallback);
            this.actionCamera.setOnClickListener(cameraCallback);
            this.actionClear.setOnClickListener(clearCallback);
            this.actionVoice.setOnClickListener(voiceCallback);
            this.transparentView.setOnClickListener(transparentCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both flags are written in the same pass from one snapshot, so the list and the label
            // never reflect different model states.
            ViewHelper.setVisibility(this.emptyText, emptyTextVisible, View.VISIBLE);
            ViewHelper.setVisibility(this.suggestionProductsRv, suggestionProductsRvVisible, View.VISIBLE);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case reads mHandler at tap time, so a handler set after binding is used without a
        // rebind; a null handler makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SearchHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.backPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SearchHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onImageSearchClicked();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SearchHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onVoiceClicked();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SearchHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.clearSearch();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SearchHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The transparent overlay triggers the same backPressed call as the back
                    // button.
                    handler.backPressed();
                }
                break;
            }
        }
    }
}
