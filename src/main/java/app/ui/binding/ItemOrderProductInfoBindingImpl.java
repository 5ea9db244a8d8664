/*
 * Renders one order line. Each time the item changes, it reads eight fields of the order item,
 * formats six of them with string resources, and writes them to an image view and seven text
 * views. The discount row is shown only when there is a discount text. The item is not observed,
 * so views refresh only when setData is called again or on a full rebind. A click anywhere on the
 * root layout goes through ClickCallback id 1 to the handler's viewProduct.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.checkout.shipping.OrderItemHandler;
import app.ui.model.customer.order.OrderItem;

import com.lorvilia.mobikul.odoo.R;

public class ItemOrderProductInfoBindingImpl extends ItemOrderProductInfoBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root layout. Its click listener is the only listener this binding sets.
     */
    private final LinearLayoutCompat mboundView0;

    @NonNull
    private final AppCompatImageView mboundView1;

    @NonNull
    private final AppCompatTextView mboundView2;

    @NonNull
    private final AppCompatTextView mboundView3;

    @NonNull
    private final AppCompatTextView mboundView4;

    @NonNull
    private final AppCompatTextView mboundView5;

    @NonNull
    private final AppCompatTextView mboundView6;

    @NonNull
    private final AppCompatTextView mboundView7;

    @NonNull
    private final AppCompatTextView mboundView8;

    /**
     * Shared click listener for the root view, with source id 1.
     */
    @NonNull
    private final View.OnClickListener mCallback95;

    // 0x1: data, 0x2: handler, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's nine tagged views into positions 0 to 8.
     */
    public ItemOrderProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private ItemOrderProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change callbacks, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The id is ignored on the way back, since this is the only callback.
        this.mCallback95 = new ClickCallback(this, 1);
        // Sets the full-rebind bit, so the first pass both installs the click listener and draws
        // the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. 0x4 alone selects both blocks, because the data
            // mask 0x5 includes it.
            mDirtyFlags = 0x4L;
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

    /**
     * Ids 4 and 3 match the ids that setData and setHandler pass to notifyPropertyChanged. Any
     * other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((OrderItem) variable);
        }
        else if (3 == variableId) {
            setHandler((OrderItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderItem Data) {
        // Stored without updateRegistration, so changes made inside the same item are not shown
        // until setData runs again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OrderItemHandler Handler) {
        // The handler's bit 0x2 is in neither mask checked by executeBindings, so setting it
        // redraws no view.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The source id is not checked, because only one callback exists. With no handler, the click
     * is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        OrderItemHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        if (handler != null) {
            handlerJavaLangObjectNull = true;
        }
        if (handlerJavaLangObjectNull) {
            handler.viewProduct();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes arriving during the pass
            // schedule their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataQty = null;
        String priceUnitText = null;
        java.lang.String dataPriceTax = null;
        String priceTaxText = null;
        java.lang.String dataPriceTotal = null;
        String qtyText = null;
        String priceTotalText = null;
        String stateText = null;
        java.lang.String dataThumbNail = null;
        java.lang.String dataDiscount = null;
        java.lang.String dataProductName = null;
        java.lang.String dataState = null;
        java.lang.String dataPriceUnit = null;
        boolean discountVisible = false;
        String discountText = null;

        OrderItem data = mData;
        OrderItemHandler handler = mHandler;
        // 0x5 covers a new item or a full rebind. Example: after setData on an already bound view
        // the bits are 0x1, so 0x5 matches and every row redraws, while the 0x4 block is skipped
        // and the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // With data null every field stays null, yet the formatted strings below are still
            // built from those null arguments.
            if (data != null) {
                // read data.qty
                dataQty = data.getQty();
                // read data.productName
                dataProductName = data.getProductName();
                // read data.priceUnit
                dataPriceUnit = data.getPriceUnit();
                // read data.thumbNail
                dataThumbNail = data.getThumbNail();
                // read data.state
                dataState = data.getState();
                // read data.discount
                dataDiscount = data.getDiscount();
                // read data.priceTax
                dataPriceTax = data.getPriceTax();
                // read data.priceTotal
                dataPriceTotal = data.getPriceTotal();
            }
            // read android.view.View.getResources().getString(R.string.qty_x, data.qty)
            qtyText = mboundView5.getResources().getString(R.string.qty_x, dataQty);
            // read android.view.View.getResources().getString(R.string.unit_price_x, data.priceUnit)
            priceUnitText = mboundView4.getResources().getString(R.string.unit_price_x, dataPriceUnit);
            // read android.view.View.getResources().getString(R.string.state_x, data.state)
            stateText = mboundView3.getResources().getString(R.string.state_x, dataState);
            // read android.view.View.getResources().getString(R.string.discount_x, data.discount)
            discountText = mboundView6.getResources().getString(R.string.discount_x, dataDiscount);
            // read android.view.View.getResources().getString(R.string.tax_x, data.priceTax)
            priceTaxText = mboundView7.getResources().getString(R.string.tax_x, dataPriceTax);
            // read android.view.View.getResources().getString(R.string.price_total_x, data.priceTotal)
            priceTotalText = mboundView8.getResources().getString(R.string.price_total_x, dataPriceTotal);
            // discount row is shown only when there is a discount (present and not empty)
            // read ((data.discount) != (null)) ? !((data.discount).isEmpty()) : false
            discountVisible = ((dataDiscount) != (null)) ? !((dataDiscount).isEmpty()) : false;
        }
        // Only on a full rebind, because the callback instance never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the thumbnail URL, a placeholder drawable taken from resources and the small
            // product image type to the app's image helper.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.mboundView1, dataThumbNail, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageHelper.ImageType.PRODUCT_SMALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, qtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, discountText);
            // The discount text is set even when the row ends up hidden. Visibility follows
            // discountVisible: null or "" gives false, any non-empty text gives true.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setVisibility(this.mboundView6, discountVisible, View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceTaxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, priceTotalText);
        }
    }
}
