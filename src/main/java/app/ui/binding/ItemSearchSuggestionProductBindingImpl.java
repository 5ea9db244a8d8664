/*
 * Concrete binding for a product search-suggestion row. It fills a thumbnail, a name and two price
 * texts from ProductData, and sends row clicks to the handler's viewProduct. The dirty bits are
 * 0x1 for data (also raised when the observed data reports a whole-object change), 0x2 for the
 * handler and 0x4 for invalidateAll. executeBindings recomputes the views for 0x1 or 0x4 and
 * attaches the click listener only for 0x4. The reduced price drives the layout: if non-empty, the
 * unit price is struck through in normal style and the reduced price is shown; if empty, the unit
 * price is bold with no background.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.callback.ClickCallback;
import app.ui.handler.search.suggestion.ProductHandler;
import app.shop.mobile.base.model.product.ProductData;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class ItemSearchSuggestionProductBindingImpl extends ItemSearchSuggestionProductBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayoutCompat container;
    @NonNull
    private final AppCompatImageView thumbnail;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView priceUnitText;
    @NonNull
    private final AppCompatTextView priceReduceText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener callback;

    private ItemSearchSuggestionProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 1 local field: slot 0 is the observed ProductData, registered in setData through
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.container = ((LinearLayoutCompat) bindings[0]);
        this.container.setTag(null);
        this.thumbnail = ((AppCompatImageView) bindings[1]);
        this.thumbnail.setTag(null);
        this.nameText = ((AppCompatTextView) bindings[2]);
        this.nameText.setTag(null);
        this.priceUnitText = ((AppCompatTextView) bindings[3]);
        this.priceUnitText.setTag(null);
        this.priceReduceText = ((AppCompatTextView) bindings[4]);
        this.priceReduceText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    public ItemSearchSuggestionProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, one slot for each view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the click listener, and it also passes the 0x5
            // test, so a full invalidation refreshes every view.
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
        // Ids 3 and 4 match the property ids that setHandler and setData pass to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setHandler((ProductHandler) variable);
        } else if (4 == variableId) {
            setData((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ProductData Data) {
        // Registering before storing moves the observer from the old data object to the new one;
        // passing null removes the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductHandler Handler) {
        // Bit 0x2 triggers no view updates, because the click callback reads mHandler at click
        // time.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the data registered in setData; no other ids are observed.
                return onChangeData((ProductData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ProductData Data, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the row dirty; a change reported for
        // a single property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        final ProductHandler handler = this.mHandler;
        // handler != null
        final boolean handlerJavaLangObjectNull = (handler) != (null);

        // The handler was copied into a local, so clearing mHandler on another thread cannot null
        // it between this check and the call.
        if (handlerJavaLangObjectNull) {


            handler.viewProduct();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setters that run during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        final ProductHandler handler = this.mHandler;
        // data
        final ProductData data = this.mData;
        // data.priceUnit
        String dataPriceUnit = null;
        // data.name
        String dataName = null;
        // data.thumbNail
        String dataThumbNail = null;
        // data.priceReduce.isEmpty()
        boolean dataPriceReduceEmpty = false;
        // !data.priceReduce.isEmpty()
        boolean dataIsPriceReduceNotEmpty = false;
        // !data.priceReduce.isEmpty() ? @drawable/bg_strikethrough : null
        Drawable dataIsPriceReduceNotEmptyPriceUnitTextAndroidDrawableBgStrikethroughPriceUnitTextAndroidDrawableNull = null;
        // data.priceReduce
        String dataPriceReduce = null;
        // !data.priceReduce.isEmpty() ? "normal" : "bold"
        String dataIsPriceReduceNotEmptyNormalBold = null;

        // 0x5 means the data changed or a full invalidation happened; a handler-only change (0x2)
        // skips all view work.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null data every string stays null, so dataPriceReduceEmpty stays false and the
            // row takes the reduced-price branch: strikethrough, normal style and a visible
            // reduced text with null content.
            if (data != null) {
                // read data.priceReduce
                dataPriceReduce = data.getPriceReduce();
                // read data.priceUnit
                dataPriceUnit = data.getPriceUnit();
                // read data.name
                dataName = data.getName();
                // read data.thumbNail
                dataThumbNail = data.getThumbNail();
            }


            // A null reduced price skips isEmpty and leaves the flag false, so it is treated the
            // same as a non-empty one.
            if (dataPriceReduce != null) {
                // read data.priceReduce.isEmpty()
                dataPriceReduceEmpty = dataPriceReduce.isEmpty();
            }
            // These bits go only into the local copy to record the branch; nothing below tests 0x8
            // through 0x40, and they are dropped after this pass.
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataPriceReduceEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read !data.priceReduce.isEmpty()
            dataIsPriceReduceNotEmpty = !dataPriceReduceEmpty;
            // read !data.priceReduce.isEmpty() ? @drawable/bg_strikethrough : null
            dataIsPriceReduceNotEmptyPriceUnitTextAndroidDrawableBgStrikethroughPriceUnitTextAndroidDrawableNull = !dataPriceReduceEmpty ? ViewDataBinding.getDrawableFromResource(priceUnitText, R.drawable.bg_strikethrough) : null;
            // read !data.priceReduce.isEmpty() ? "normal" : "bold"
            dataIsPriceReduceNotEmptyNormalBold = dataPriceReduceEmpty ? "bold" : "normal";
        }

        // Only a full invalidation attaches the listener; once set, it stays across later data
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(callback);
        }
        // Example: a priceReduce of "$8" gives struck-through unit text in normal style and "$8"
        // with a true visibility flag; a priceReduce of "" gives bold unit text with no background
        // and a false flag.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewHelper.setImageUrl(this.thumbnail, dataThumbNail, ViewDataBinding.getDrawableFromResource(this.thumbnail, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageHelper.ImageType.PRODUCT_TINY);
            ViewHelper.setHtmlText(this.nameText, dataName);
            // Passing a null background when there is no reduced price clears a strikethrough left
            // from earlier data.
            ViewBindingAdapter.setBackground(this.priceUnitText, dataIsPriceReduceNotEmptyPriceUnitTextAndroidDrawableBgStrikethroughPriceUnitTextAndroidDrawableNull);
            TextViewBindingAdapter.setText(this.priceUnitText, dataPriceUnit);
            ViewHelper.setTextStyle(this.priceUnitText, dataIsPriceReduceNotEmptyNormalBold);
            TextViewBindingAdapter.setText(this.priceReduceText, dataPriceReduce);
            ViewHelper.setVisibility(this.priceReduceText, dataIsPriceReduceNotEmpty, View.VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

}
