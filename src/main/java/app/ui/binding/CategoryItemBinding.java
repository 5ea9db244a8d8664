/*
 * Binds one featured-category card. The card, a category name text view and an image view are
 * taken from the inflated layout, and executeBindings copies the category's name and image URL
 * from the data object into the views. Card clicks go through a ClickCallback into
 * _internalCallbackOnClick, which forwards to whatever handler is set at the moment of the click.
 * setHandler, setData and invalidateAll each set a bit in mDirtyFlags (0x1, 0x2, 0x4) and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views they
 * cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;

import app.ui.callback.ClickCallback;
import app.featured.wishlist.FeaturedCategoryNavigator;
import app.model.home.FeaturedCategoryData;

/**
 * set the xml view to java class
 */
public class CategoryItemBinding extends ItemFeaturedCategoryBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final AppCompatTextView categoryNameTv;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the 0x4 bit
     * alone, so the first pass binds both the listener and the data views.
     */
    private long mDirtyFlags = -1;
    /**
     * Built once in the constructor with source id 1, so the same listener instance is attached to
     * the card on every full rebind.
     */
    private final View.OnClickListener viewCategoryCallback;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: index 0 is the card, 1 is the image view handed to the
        // superclass, and 2 is the name text view. There are no included layouts or id-only views,
        // hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.categoryNameTv = (AppCompatTextView) bindings[2];
        this.categoryNameTv.setTag(null);
        this.productIv.setTag(null);
        setRootTag(root);
        viewCategoryCallback = new ClickCallback(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change
        // notification can require a rebind.
        return false;
    }

    /**
     * sourceId is not checked because the only callback here uses id 1. With a null handler the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // mHandler.viewCategory()
        FeaturedCategoryNavigator handler = mHandler;
        // mHandler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = handler != null;
        if (handlerJavaLangObjectNull) {
            handler.viewCategory();
        }
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared inside the lock. A setter running during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String dataUrl = null;
        java.lang.String dataCategoryName = null;
        FeaturedCategoryNavigator handler = this.mHandler;
        FeaturedCategoryData data = this.mData;

        // A new data object (0x2) and a full rebind (0x4) both refresh the name and image. A
        // handler change alone (0x1) touches no view, because the click callback reads mHandler
        // when the card is tapped. Example: after setData only, dirtyFlags is 0x2 and 0x2 & 0x6 =
        // 0x2, so this block runs but the listener block below does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the url and name stay null and are still passed to the view
                // helpers below, so the views are rebound with nulls rather than left as they
                // were.
                if (data != null) {
                    // read mData.url
                    dataUrl = data.getUrl();
                    // read mData.categoryName
                    dataCategoryName = data.getCategoryName();
                }
        }

        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(viewCategoryCallback);
        }


        if ((dirtyFlags & 0x6L) != 0) {
            ViewHelper.setHtmlText(this.categoryNameTv, dataCategoryName);
            // The image is loaded as the tiny product image type, with the grey placeholder
            // drawable passed in as well.
            ViewHelper.setImageUrl(this.productIv, dataUrl, getDrawableFromResource(this.productIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageHelper.ImageType.PRODUCT_TINY);
        }
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 4 are the ones setHandler and setData report through notifyPropertyChanged. Any
     * other id returns false, so the caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 3:
                setHandler(
                        (FeaturedCategoryNavigator)

                                variable);
                variableSet = true;
                break;
            case 4:
                setData(
                        (FeaturedCategoryData)

                                variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setHandler(
            @androidx.annotation.Nullable FeaturedCategoryNavigator Handler) {
        // The field is written before requestRebind, so the next pass and any later click see the
        // new handler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(
            @androidx.annotation.Nullable FeaturedCategoryData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by the full-rebind
            // bit, which covers every view anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
