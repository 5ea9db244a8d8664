/*
 * Drives a cart summary screen by binding a BagData object and a BagHandler to the views of one
 * layout. It shows subtotal, tax and grand-total lines plus an item count, and switches between
 * the content views and a progress bar depending on whether data is present and has items. Setters
 * and observable change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. Three
 * ClickCallback listeners, attached on full invalidation, send clicks through
 * _internalCallbackOnClick by source id to navigation or to the handler's emptyCart.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ClickCallback;
import app.ui.bag.BagHandler;
import app.data.bag.BagData;
import app.cart.CartItem;
import app.model.generic.PriceLine;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;
import com.lorvilia.mobikul.odoo.helper.ShopNavigator;

/**
 * Concrete subclass of BagBinding that also acts as the ClickHandler for the callbacks it creates
 * in its own constructor.
 */
public class CartSummaryBinding extends BagBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the toolbar, container and products_rv ids to binding slots 15, 16 and 17, which
        // the constructor hands to the superclass; slots 0 to 14 are the tagged views kept as
        // mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 16);
        sViewsWithIds.put(R.id.products_rv, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    // runtime flags
    private long mDirtyFlags = -1L;
    
    public CartSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 18 views, indexes 0 to 17, from the inflated hierarchy into the
        // array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CartSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the local field count, one observable slot, which setData uses as index 0 in
        // updateRegistration.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (Toolbar) bindings[15]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to locate that view once the view has
        // been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ClickCallback(this, 2);
        // The integer is the source id handed back to _internalCallbackOnClick: 1 for mboundView4,
        // 2 for mboundView5 and 3 for mboundView14, as wired in executeBindings.
        mCallback75 = new ClickCallback(this, 3);
        mCallback73 = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and replaces any pending 0x1 or 0x2 bits; the 0x5
                // checks in executeBindings still pass because they include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit set only by setHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 4 and 3 select data and handler; any other id stores nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // data
        if (4 == variableId) {
            setData((BagData) variable);
        }
        // handler
        else if (3 == variableId) {
            setHandler((BagHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BagData Data) {
        // Moves observable slot 0 to the new object so its property changes reach onFieldChange;
        // passing null drops the registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable BagHandler Handler) {
        // Only bit 0x2 is set and no view reads the handler during binding; clicks read mHandler
        // when they happen, so a new handler takes effect at the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((BagData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BagData Data, int fieldId) {
        // 0 means any property of the data changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications with a nonzero field id set no bit and return false, so they do not
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive while views
            // are being updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BagData data = mData;
        BagHandler handler = mHandler;
        boolean dataItemsEmpty = false;
        java.lang.String dataTaxTitle = null;
        java.lang.String dataGrandTotalTitle = null;
        java.lang.String dataTaxValue = null;
        java.lang.String dataGrandTotalValue = null;
        java.lang.String itemsCountText = null;
        java.lang.String totalText = null;
        boolean dataNull = false;
        java.lang.String dataSubtotalValue = null;
        java.util.List<CartItem> dataItems = null;
        java.lang.String dataSubtotalTitle = null;
        PriceLine dataTax = null;
        int dataItemsSize = 0;
        PriceLine dataGrandTotal = null;
        boolean dataNullOrItemsEmpty = false;
        int contentVisibility = 0;
        int progressVisibility = 0;
        PriceLine dataSubtotal = null;
        // Mask 0x5 means the data changed or a full rebind was requested; only then are the price
        // lines and items read, with each nested getter skipped when its parent is null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read data.getTax()
                dataTax = data.getTax();
                // read data.getGrandTotal()
                dataGrandTotal = data.getGrandTotal();
                // read data.getSubtotal()
                dataSubtotal = data.getSubtotal();
                // read data.getItems()
                dataItems = data.getItems();
            }


            dataNull = (data) == (null);
            // Bits 0x8 and above live only in the local dirtyFlags; here 0x8 marks non-null data
            // so the isEmpty check below runs only when there is data to ask.
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if (dataTax != null) {
                // read data.getTax().getValue()
                dataTaxValue = dataTax.getValue();
                // read data.getTax().getTitle()
                dataTaxTitle = dataTax.getTitle();
            }
            if (dataGrandTotal != null) {
                // read data.getGrandTotal().getValue()
                dataGrandTotalValue = dataGrandTotal.getValue();
                // read data.getGrandTotal().getTitle()
                dataGrandTotalTitle = dataGrandTotal.getTitle();
            }
            if (dataSubtotal != null) {
                // read data.getSubtotal().getTitle()
                dataSubtotalTitle = dataSubtotal.getTitle();
                // read data.getSubtotal().getValue()
                dataSubtotalValue = dataSubtotal.getValue();
            }
            if (dataItems != null) {
                // read data.getItems().size()
                dataItemsSize = dataItems.size();
            }


            // The total text joins the total string resource, ": " and the grand-total value.
            totalText = (mboundView3.getResources().getString(R.string.total)) + (": ") + (dataGrandTotalValue);
            // For example, with three items the count text is the items string followed by "(3)";
            // with null data or a null list the size stays 0.
            itemsCountText = (mboundView2.getResources().getString(R.string.items)) + ("(") + (dataItemsSize) + (")");
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if (dataItems != null) {
                // read data.getItems().isEmpty()
                dataItemsEmpty = dataItems.isEmpty();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Null data counts as empty without reading items, while a null item list on non-null
            // data leaves dataItemsEmpty false and is treated as non-empty.
            dataNullOrItemsEmpty = dataNull ? true : dataItemsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(dataNullOrItemsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // The two visibilities are always opposite: empty or missing data hides the scroll
            // view and card and shows the progress bar, and a non-empty list does the reverse.
            contentVisibility = dataNullOrItemsEmpty ? View.GONE : View.VISIBLE;
            progressVisibility = dataNullOrItemsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, dataGrandTotalTitle);
            TextViewBindingAdapter.setText(this.mboundView11, dataGrandTotalValue);
            this.mboundView12.setVisibility(progressVisibility);
            this.mboundView13.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemsCountText);
            TextViewBindingAdapter.setText(this.mboundView3, totalText);
            TextViewBindingAdapter.setText(this.mboundView6, dataSubtotalTitle);
            TextViewBindingAdapter.setText(this.mboundView7, dataSubtotalValue);
            TextViewBindingAdapter.setText(this.mboundView8, dataTaxTitle);
            TextViewBindingAdapter.setText(this.mboundView9, dataTaxValue);
        }
        // Only a full rebind reaches this block, so the margin and listeners are set once per
        // invalidation and not on ordinary data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // The bottom margin is the sum of the button_height_generic and spacing_generic
            // dimensions.
            ViewHelper.setLayoutMarginBottom(this.mboundView1, (((this.mboundView1).getResources().getDimension(R.dimen.button_height_generic))  + ((this.mboundView1).getResources().getDimension(R.dimen.spacing_generic))));
            this.mboundView14.setOnClickListener(mCallback75);
            this.mboundView4.setOnClickListener(mCallback73);
            this.mboundView5.setOnClickListener(mCallback74);
        }
    }

    /**
     * sourceId comes from the ClickCallback that fired; an id with no case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ShopNavigator.continueShopping(getRoot().getContext());
                break;
            }
            case 2: {
                // handler != null
                boolean handlerNotNull = false;
                // handler
                BagHandler handler = mHandler;
                // The handler is read at click time, so with no handler set the empty-cart click
                // does nothing.
                handlerNotNull = (handler) != (null);
                if(handlerNotNull) {
                    handler.emptyCart();
                }
                break;
            }
            case 3: {
                ShopNavigator.beginCheckout(getRoot().getContext());
                break;
            }
        }
    }
}
