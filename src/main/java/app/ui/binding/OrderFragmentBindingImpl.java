/*
 * Binds fragment_order's views to one OrderDetailData. setData observes the object, marks it dirty
 * and requests a rebind; executeBindings then reads all its fields in one pass and writes texts
 * and visibilities. Null data shows progress bar mboundView18 and hides orderDetailsContainer.
 * Absent or empty delivery orders and transactions, an absent delivery, and an empty shipping
 * address hide their views. The dirty bits in mDirtyFlags are touched by the setters, the observer
 * callback and executeBindings, each inside synchronized(this); the handler is only stored, since
 * no expression reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.checkout.delivery.DeliveryHandler;
import app.model.checkout.Delivery;
import app.data.order.DeliveryOrder;
import app.model.customer.order.OrderDetailData;
import app.order.model.OrderTransaction;

import com.lorvilia.mobikul.odoo.R;

import java.util.ArrayList;

/**
 * Drives the order screen from one OrderDetailData. Every view expression depends only on data, so all
 * views are rewritten together.
 */
public class OrderFragmentBindingImpl extends OrderFragmentBinding  {

    /**
     * sViewsWithIds tells mapBindings to put the view with id product_info_rv into slot 19, the
     * slot the constructor passes on as productInfoRv.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_info_rv, 19);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * These views are written by executeBindings; the number in each name is its slot in the
     * bindings array from mapBindings.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    private final ProgressBar mboundView18;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public OrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots, indexes 0 to 19, cover every view this binding uses; the private constructor
        // reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (id 0), used by setData to watch the OrderDetailData. The view arguments
        // are slots 9, 1, 19 and 11.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tags on the mapped views; setRootTag then ties the root view to this binding.
        this.deliveryOrdersRv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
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
        this.orderDetailsContainer.setTag(null);
        this.transactionsRv.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag 0x4 and requests a rebind, so every view gets its first
        // values even if setData is never called; data then stays null and the progress bar shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone already makes
                // executeBindings recompute everything, because its checks test 0x5 (data or
                // invalidate-all).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings clears them all when it
            // snapshots the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 and 3 are the variable ids for data and handler; 4 is the same id setData passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not set here.
        if (4 == variableId) {
            setData((app.model.customer.order.OrderDetailData) variable);
        }
        else if (3 == variableId) {
            setHandler((app.checkout.delivery.DeliveryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(app.model.customer.order.OrderDetailData Data) {
        // Moves the slot-0 listener from the previous OrderDetailData to this one, so its notifications
        // reach onChangeData. A null argument just clears it.
        updateRegistration(0, Data);
        // mData is stored before the dirty bit is set, so the rebind that follows reads the new
        // object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that variable 4 changed.
        // requestRebind then schedules executeBindings rather than running it here, so several
        // setters in a row can share one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(app.checkout.delivery.DeliveryHandler Handler) {
        // The handler is only stored: no flag is set and no rebind is requested, because no view
        // expression here reads it.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by setData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.model.customer.order.OrderDetailData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.model.customer.order.OrderDetailData Data, int fieldId) {
        // Only field id 0 marks data dirty and returns true; any other property id returns false
        // and schedules nothing, so the observed OrderDetailData must report id 0 to refresh the
        // screen.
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
        // Snapshots and clears the flags under the lock, so a setData arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so the whole pass uses one object even if setData replaces it
        // meanwhile; the replacement's flags trigger another pass.
        OrderDetailData data = mData;
        ArrayList<DeliveryOrder> dataDeliveryOrders = null;
        ArrayList<OrderTransaction> dataTransactions = null;
        Delivery dataDelivery = null;
        String dataCreateDate = null;
        String dataName = null;
        String dataStatus = null;
        String dataAmountTotal = null;
        String dataAmountTax = null;
        String dataAmountUntaxed = null;
        String dataShippingAddress = null;
        String dataBillingAddress = null;
        String dataDeliveryName = null;
        String dataDeliveryTotal = null;
        String orderNoText = null;
        String placedOnText = null;
        boolean dataDataNull = false;
        boolean dataDeliveryNull = false;
        boolean dataDeliveryOrdersNull = false;
        boolean dataTransactionsNull = false;
        boolean dataShippingAddressEmpty = false;
        boolean dataDeliveryOrdersEmpty = false;
        boolean dataTransactionsEmpty = false;
        int dataDeliveryOrdersSize = 0;
        int dataTransactionsSize = 0;
        int progressVisibility = 0;
        int detailsVisibility = 0;
        int deliveryVisibility = 0;
        int shippingAddressVisibility = 0;
        int deliveryOrdersVisibility = 0;
        int transactionsVisibility = 0;

        // 0x5 is data (0x1) or invalidate-all (0x4); every field read and visibility below is
        // computed only then.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null data, every data field, list and the delivery stay null, so the texts
                // are cleared and the delivery, delivery-order and transaction views hide.
                if (data != null) {
                    // read data.createDate
                    dataCreateDate = data.getCreateDate();
                    // read data.amountTotal
                    dataAmountTotal = data.getAmountTotal();
                    // read data.amountTax
                    dataAmountTax = data.getAmountTax();
                    // read data.shippingAddress
                    dataShippingAddress = data.getShippingAddress();
                    // read data.amountUntaxed
                    dataAmountUntaxed = data.getAmountUntaxed();
                    // read data.billingAddress
                    dataBillingAddress = data.getBillingAddress();
                    // read data.deliveryOrders
                    dataDeliveryOrders = data.getDeliveryOrders();
                    // read data.delivery
                    dataDelivery = data.getDelivery();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.transactions
                    dataTransactions = data.getTransactions();
                    // read data.name
                    dataName = data.getName();
                }
                // data == null
                dataDataNull = (data) == (null);
            // From here on, the bits ORed into the local dirtyFlags record which branch each value
            // took; they live only in this local copy, not in mDirtyFlags, and 0x20 and 0x2000
            // gate the size reads further down.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDataNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read @string/placed_on_Xdate with data.createDate
            placedOnText = mboundView3.getResources().getString(R.string.placed_on_Xdate, dataCreateDate);
            // data.deliveryOrders == null
            dataDeliveryOrdersNull = (dataDeliveryOrders) == (null);
            // data.delivery == null
            dataDeliveryNull = (dataDelivery) == (null);
            // data.transactions == null
            dataTransactionsNull = (dataTransactions) == (null);
            // read @string/order_noX with data.name
            orderNoText = mboundView2.getResources().getString(R.string.order_noX, dataName);
            // data == null ? VISIBLE : GONE
            progressVisibility = dataDataNull ? View.VISIBLE : View.GONE;
            // data == null ? GONE : VISIBLE
            detailsVisibility = dataDataNull ? View.GONE : View.VISIBLE;
            // A non-null deliveryOrders sets 0x20, which lets the block below read its size; a
            // null list sets 0x40 instead and is treated as empty later.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDeliveryOrdersNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The delivery and transactions branches record their choice the same way:
            // 0x8000/0x10000 for delivery present or null, 0x2000/0x4000 for transactions; only
            // 0x2000 is read again.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDeliveryNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransactionsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Only an empty string hides the shipping address: a null address leaves
            // dataShippingAddressEmpty false, so mboundView5 and mboundView6 stay VISIBLE with
            // null text, while "" makes both GONE.
            if (dataShippingAddress != null) {
                // read data.shippingAddress.isEmpty()
                dataShippingAddressEmpty = dataShippingAddress.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataShippingAddressEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Delivery name and total are read only for a non-null delivery; otherwise both texts
            // are set to null and mboundView12 is hidden through deliveryVisibility.
            if (dataDelivery != null) {
                // read data.delivery.name
                dataDeliveryName = dataDelivery.getName();
                // read data.delivery.total
                dataDeliveryTotal = dataDelivery.getTotal();
            }
            // data.delivery == null ? GONE : VISIBLE
            deliveryVisibility = dataDeliveryNull ? View.GONE : View.VISIBLE;
            // data.shippingAddress.isEmpty() ? GONE : VISIBLE
            shippingAddressVisibility = dataShippingAddressEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: deliveryOrders present with size 0 sets 0x20, so size 0 is read and
        // dataDeliveryOrdersEmpty becomes true, while size 3 gives false. A null list skips this
        // block, and the null check in the next 0x5 block forces empty to true.
        if ((dirtyFlags & 0x20L) != 0) {
            if (dataDeliveryOrders != null) {
                // read data.deliveryOrders.size()
                dataDeliveryOrdersSize = dataDeliveryOrders.size();
            }
            // read data.deliveryOrders.size() == 0
            dataDeliveryOrdersEmpty = (dataDeliveryOrdersSize) == (0);
        }
        // As for delivery orders, the transactions size is read only when the list is non-null
        // (0x2000); a size of 0 means empty.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (dataTransactions != null) {
                // read data.transactions.size()
                dataTransactionsSize = dataTransactions.size();
            }
            // read data.transactions.size() == 0
            dataTransactionsEmpty = (dataTransactionsSize) == (0);
        }

        // Null and size 0 are both treated as empty here, so deliveryOrdersRv and mboundView8 hide
        // together, as do transactionsRv and mboundView10.
        if ((dirtyFlags & 0x5L) != 0) {

                // data.deliveryOrders == null ? true : data.deliveryOrders.size() == 0
                dataDeliveryOrdersEmpty = dataDeliveryOrdersNull ? true : dataDeliveryOrdersEmpty;
                // data.transactions == null ? true : data.transactions.size() == 0
                dataTransactionsEmpty = dataTransactionsNull ? true : dataTransactionsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDeliveryOrdersEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTransactionsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Example: two transactions and a null deliveryOrders give transactionsVisibility
            // VISIBLE and deliveryOrdersVisibility GONE.
            deliveryOrdersVisibility = dataDeliveryOrdersEmpty ? View.GONE : View.VISIBLE;
            transactionsVisibility = dataTransactionsEmpty ? View.GONE : View.VISIBLE;
        }

        // All views are written in one pass from the locals. With null data, progress bar
        // mboundView18 is VISIBLE and orderDetailsContainer GONE; once data arrives it is the
        // reverse. orderNoText and placedOnText come from string resources formatted with
        // data.name and data.createDate, which are null arguments when data is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.deliveryOrdersRv.setVisibility(deliveryOrdersVisibility);
            this.mboundView10.setVisibility(transactionsVisibility);
            this.mboundView12.setVisibility(deliveryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataDeliveryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataDeliveryTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataAmountUntaxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataAmountTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataAmountTotal);
            this.mboundView18.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, placedOnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStatus);
            this.mboundView5.setVisibility(shippingAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataShippingAddress);
            this.mboundView6.setVisibility(shippingAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataBillingAddress);
            this.mboundView8.setVisibility(deliveryOrdersVisibility);
            this.orderDetailsContainer.setVisibility(detailsVisibility);
            this.transactionsRv.setVisibility(transactionsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
