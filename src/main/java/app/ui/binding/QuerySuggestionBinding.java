/*
 * Binding for a search-history row that extends ItemSearchHistoryBinding. It shows the query text
 * and, when the row is tapped, calls the handler's onQuerySelected, or does nothing if no handler
 * is set. The dirty bits are 0x1 for the handler, 0x2 for the query and 0x4 for invalidateAll.
 * executeBindings attaches the click listener only on 0x4 and rewrites the query text on 0x2 or
 * 0x4. The mHandler and mQuery fields it assigns come from the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.store.client.main.handler.search.history.SearchHistoryHandler;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class QuerySuggestionBinding extends ItemSearchHistoryBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatTextView queryText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener callback;

    private QuerySuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 local fields: the query is a plain String and is not observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.queryText = ((AppCompatTextView) bindings[1]);
        this.queryText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    public QuerySuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: the container at index 0 and the query text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both tests in executeBindings (0x4 and 0x6), so the first pass after
            // construction sets both the listener and the text.
            mDirtyFlags = 4;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 and 21 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setHandler((SearchHistoryHandler) variable);
        } else if (21 == variableId) {
            setQuery((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SearchHistoryHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, because the click path reads mHandler when
            // the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable String Query) {
        this.mQuery = Query;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new query, even null, is passed to
            // setHtmlText on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        final SearchHistoryHandler handler = this.mHandler;
        // handler != null
        final boolean handlerJavaLangObjectNull = (handler) != (null);

        // The handler was copied into a local, so a concurrent setHandler(null) cannot null it
        // between this check and the call.
        if (handlerJavaLangObjectNull) {


            handler.onQuerySelected();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setters that run during this pass
        // leave bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        final SearchHistoryHandler handler = this.mHandler;
        // query
        final String query = this.mQuery;


        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(callback);
        }
        // Example: setQuery alone leaves the flags at 0x2; 0x2 & 0x6 is non-zero, so the text is
        // updated while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewHelper.setHtmlText(this.queryText, query);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

}
