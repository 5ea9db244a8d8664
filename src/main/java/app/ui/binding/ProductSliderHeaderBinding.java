/*
 * Concrete binding for a product slider header: a root LinearLayoutCompat, a title text view, a
 * second text view used as a click target, and a RecyclerView handed to the superclass. setHandler
 * and setData store into the inherited mHandler and mData, raise a dirty bit, notify the property
 * id and request a rebind. executeBindings then takes and clears the bits under a lock and updates
 * only the views those bits affect. A click on the second text view comes back through
 * ClickCallback into _internalCallbackOnClick, which calls handler.viewAll with the data's url and
 * title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.R;

import app.ui.callback.ClickCallback;
import app.ui.auth.ProductSliderHandler;
import app.shop.mobile.core.model.home.ProductSliderData;

public class ProductSliderHeaderBinding extends ProductSliderBinding implements ClickCallback.ClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, into slot 3 of the four-slot bindings array;
        // slots 0 to 2 are filled from binding tags.
        ProductSliderHeaderBinding.sViewsWithIds.put(R.id.products_rv, 3);
    }
    
    private long mDirtyFlags;
    private final LinearLayoutCompat mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final View.OnClickListener mCallback17;
    
    public ProductSliderHeaderBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, ProductSliderHeaderBinding.sIncludes, ProductSliderHeaderBinding.sViewsWithIds));
    }
    
    private ProductSliderHeaderBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView)bindings[3]);
        // invalidateAll at the end of the constructor overwrites this with 4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayoutCompat)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        // Id 1 comes back as sourceId on click. It is the only callback here, so sourceId is never checked.
        this.mCallback17 = new ClickCallback(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The fields are copied to locals so each is read once; a click before both handler and
        // data are set does nothing.
        final ProductSliderHandler handler = this.mHandler;
        final ProductSliderData data = this.mData;
        if (handler != null && data != null) {
            handler.viewAll(data.getUrl(), data.getTitle());
        }
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductSliderHandler handler = this.mHandler;
        final ProductSliderData data = this.mData;
        String title = null;
        // flags: 0x1 handler changed, 0x2 data changed, 0x4 full rebind
        if ((dirtyFlags & 0x6L) != 0x0L && data != null) {
            title = data.getTitle();
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The listener is attached only on a full rebind; it reads handler and data when clicked,
        // so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.mboundView2.setOnClickListener(this.mCallback17);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 0x4 alone passes both checks in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setData(final ProductSliderData data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public void setHandler(final ProductSliderHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 3 and 4 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            this.setHandler((ProductSliderHandler)variable);
        }
        else if (4 == variableId) {
            this.setData((ProductSliderData)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
