/*
 * Shows one cart line in an order review: product name, unit price, quantity, subtotal and
 * thumbnail. The CartItem is observed, so changes it reports through onFieldChange set bits in
 * mDirtyFlags, just as setData does. executeBindings splits its work by bit: 0x1 for the whole
 * item, 0x2 for property 30 and 0x4 for a full refresh. The quantity text reacts to any of the
 * three bits. The other texts and the image react to 0x1 or 0x4, and the font reacts only to 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ImageHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.cart.CartItem;

public class OrderReviewProductBinding extends ItemOrderReviewProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayoutCompat mboundView0;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public OrderReviewProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderReviewProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed CartItem; bindings[1] is the image view
        // passed up as productIv.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (AppCompatTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        productIv.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which sets the font and fills every view.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, made in setData.
                return onChangeData((CartItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CartItem Data, int fieldId) {
        // field id 0 means every property of the item changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and reported as unhandled, so no rebind follows.
        return false;
    }

    @Override
    public void setData(CartItem Data) {
        // Moves the change observer from the previous item to the new one before storing it, so
        // reported changes come from the current item.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 is in both 0x7 and 0x5, so every data view refreshes, but the font block (0x4)
            // is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((CartItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int qty = 0;
        String qtyText = null;
        String dataTotal = null;
        String dataProductName = null;
        String priceText = null;
        CartItem data = mData;
        String subtotalText = null;
        String dataThumbNail = null;

        // For example, flags 0x2 pass this test but fail both 0x5 tests below, so only the
        // quantity string is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {


            // Without an item, qty stays 0 and the text is still formatted with 0.
            if (data != null) {
                // read data.qty
                qty = data.getQty();
            }


            // read qty:java.lang.Object
            qtyText = mboundView3.getResources().getString(R.string.order_review_product_qty_is_X, qty);
        }
        if ((dirtyFlags & 0x5L) != 0) {


            // Without an item, every value stays null and the format arguments below are null.
            if (data != null) {
                // read data.total
                dataTotal = data.getTotal();
                // read data.productName
                dataProductName = data.getProductName();
                // read data.priceUnit
                priceText = data.getPriceUnit();
                // read data.thumbNail
                dataThumbNail = data.getThumbNail();
            }


            subtotalText = mboundView5.getResources().getString(R.string.order_review_product_subtotal_is_X, dataTotal);
            // priceText is reused: it held the raw unit price read above and now holds the
            // formatted string.
            priceText = mboundView4.getResources().getString(R.string.order_review_product_price_is_X, priceText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataProductName);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.mboundView5, subtotalText);
            // Passes the thumbnail URL together with a placeholder drawable loaded from resources.
            ViewHelper.setImageUrl(this.productIv, dataThumbNail, ViewDataBinding.getDrawableFromResource(productIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageHelper.ImageType.PRODUCT_SMALL);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The font does not depend on the item, so it is set only on a full refresh.
            ViewHelper.setFont(this.mboundView2, "fonts/gill_sans_mt.ttf");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, qtyText);
        }
    }
}
