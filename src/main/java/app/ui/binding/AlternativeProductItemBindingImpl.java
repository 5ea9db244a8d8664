/*
 * Fills in the alternative-product item: it maps the card, image and name views, keeps the product
 * data and click handler, and pushes them to the views on rebind. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and redraws only what they mark. Bit 0x1 stands for the data, 0x2 for the
 * handler and 0x4 for a full refresh. Clicks on the card come back through
 * _internalCallbackOnClick, which reads the handler and data at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;

public class AlternativeProductItemBindingImpl extends AlternativeProductItemBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any rebind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameTextView;

    /**
     * Made once with source id 1 and attached to the card on a full refresh.
     */
    private final View.OnClickListener cardClickListener;
    public AlternativeProductItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 the image and 2 the name text, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlternativeProductItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observed object, the product data at
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.nameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameTextView.setTag(null);
        this.productIv.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. The 0x5 mask in executeBindings still matches
                // it, so text and image are redrawn and the 0x4 branch reattaches the listener.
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
            // Ids 3 and 4 are the handler and the data, the same ids sent to notifyPropertyChanged
            // below; any other id returns false.
            if (3 == variableId) {
                setHandler((app.product.click.ProductClickHandler) variable);
            }
            else if (4 == variableId) {
                setData((app.shop.mobile.base.model.product.ProductData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.product.click.ProductClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so a new handler redraws nothing; the
            // click callback picks it up when the card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.shop.mobile.base.model.product.ProductData Data) {
        // Moves observation to the new data at local slot 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeData((app.shop.mobile.base.model.product.ProductData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.shop.mobile.base.model.product.ProductData Data, int fieldId) {
        // Field id 0 is the whole-object change. Only that marks the data dirty, and changes
        // reported for single properties return false.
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
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.product.click.ProductClickHandler handler = mHandler;

        app.shop.mobile.base.model.product.ProductData data = mData;

        java.lang.String dataGetImage = null;
        java.lang.String dataGetName = null;
        // For example, setData sets 0x1, and 0x1 & 0x5 is non-zero, so name and image are read.
        // With null data both stay null and are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    dataGetImage = data.getImage();
                    dataGetName = data.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setHtmlText(this.nameTextView, dataGetName);
            // The grey placeholder drawable goes to the helper's setImageUrl along with the URL;
            // the remaining arguments are fixed at null and false.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.productIv, dataGetImage, getDrawableFromResource(this.productIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, null);
        }
        // The card listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootCardView.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.product.click.ProductClickHandler handler = this.mHandler;
        app.shop.mobile.base.model.product.ProductData data = this.mData;

        boolean handlerJavaLangObjectNull = false;

        // With no handler the click does nothing; the data is passed even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.clickOnProduct(data);
        }
    }
}
