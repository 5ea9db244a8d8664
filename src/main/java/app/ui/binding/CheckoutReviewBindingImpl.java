/*
 * Data binding for the checkout review layout. It copies OrderReviewData's addresses, payment
 * acquirer, price lines and delivery into text views, and sets whether the terms and delivery rows
 * are visible. It routes the terms checkbox, the terms link and the place-order button to
 * OrderReviewHandler. Setters and change events OR bits into mDirtyFlags under the object lock and
 * then request a rebind. executeBindings takes and clears those bits and redoes only the groups
 * whose bits are set; listeners and the container margin are set only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.CheckedChangeCallback;
import app.ui.callback.ClickCallback;
import app.checkout.stripe.OrderReviewHandler;
import app.ui.model.checkout.OrderReviewData;
import app.model.checkout.Delivery;
import app.model.generic.PriceLine;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

/**
 * Binds the checkout summary. Dirty bits: 1 data, 2 handler, 4 full rebind. Mask 5 = 4|1 covers
 * everything driven by data.
 */
public class CheckoutReviewBindingImpl extends CheckoutReviewBinding implements ClickCallback.ClickHandler, CheckedChangeCallback.CheckedCallback {
    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, for views that are found by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views with binding expressions, named by their slot in the bindings array. The constructor
     * casts each one from that slot.
     */
    private final AppCompatTextView mboundView10;
    private final AppCompatTextView mboundView11;
    private final AppCompatTextView mboundView12;
    private final AppCompatTextView mboundView13;
    private final AppCompatTextView mboundView14;
    private final AppCompatCheckBox mboundView15;
    private final TextView mboundView16;
    private final AppCompatButton mboundView17;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView8;
    private final TableRow mboundView9;
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor and attached only on a full rebind. Each one passes its
     * source id to the callback methods below.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final CompoundButton.OnCheckedChangeListener mCallback26;
    /**
     * The starting value of -1 sets every bit. The constructor's invalidateAll then replaces it
     * with 4.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized (this) {
            // Bit 4 alone still passes both the 4 and 5 masks, so every view is rebound.
            this.mDirtyFlags = 4;
        }
        // requestRebind schedules executeBindings; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only data (4) and handler (3) are accepted. Other ids return false.
        boolean variableSet = true;
        // For example, id 4 with an OrderReviewData goes through setData, so registration and the
        // dirty bit follow. An object of the wrong type for a known id throws ClassCastException
        // at the cast.
        if (4 == variableId) {
            setData((OrderReviewData) variable);
        } else if (3 == variableId) {
            setHandler((OrderReviewHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable OrderReviewHandler handler) {
        // Bit 2 is in no mask of executeBindings. The callbacks read mHandler when they fire, so
        // no view has to be rebound for a new handler.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of this binding's handler property, id 3, are told that it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_rv, 18);
        // These two have ids but no expressions. They fill slots 18 and 19 of the 20-slot bindings
        // array.
        sViewsWithIds.put(R.id.payment_acquirer, 19);
    }

    public CheckoutReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then reads from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CheckoutReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the OrderReviewData observed under local id 0. Slots 1, 4,
        // 18 and 19 go to the views declared in CheckoutReviewBinding.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[1], (AppCompatTextView) bindings[19], (RecyclerView) bindings[18], (AppCompatTextView) bindings[4]);
        // The layout's tags are only used to locate views during mapBindings. Each view's tag is
        // set to null once it is captured.
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatCheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.shippingMethod.setTag(null);
        // The root is tagged with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Source ids must match the callback switches. 1 is the terms checkbox, 2 the terms link,
        // 3 place order.
        this.mCallback27 = new ClickCallback(this, 2);
        this.mCallback28 = new ClickCallback(this, 3);
        this.mCallback26 = new CheckedChangeCallback(this, 1);
        // Bit 4 makes the first executeBindings attach listeners, set the margin and write every
        // text, even before setData is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the handler's bit 2 on its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the OrderReviewData, is the only object observed. Events for any other id
        // are declined.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((OrderReviewData) object, fieldId);
    }

    private boolean onChangeData(OrderReviewData data, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind. Changes to single properties
        // of the checkout data are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setData(@Nullable OrderReviewData data) {
        // Registering under local id 0 ties this object's change events to onChangeData and
        // replaces the previous registration.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 4 is the data property id, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg0, boolean callbackArg1) {
        // The checked state is forwarded as is. With no handler the toggle only changes the
        // checkbox.
        OrderReviewHandler handler = this.mHandler;
        if (callbackArg1) {
            if (handler != null) {
                handler.setTermAndCondition(true);
            }
        } else if (handler != null) {
            handler.setTermAndCondition(false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source 1 is the checkbox, which arrives through the checked callback, so only 2 and 3
        // are handled here. Any other id does nothing.
        switch (sourceId) {
            case 2: {
                // The handler is read when the click happens, so a handler set after the listeners
                // were attached still gets the click. A null handler ignores it.
                OrderReviewHandler handler = this.mHandler;
                if (handler != null) {
                    handler.viewTermNCond();
                }
                break;
            }
            case 3: {
                OrderReviewHandler handler = this.mHandler;
                if (handler != null) {
                    handler.placeOrder();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one data object even if
        // setData runs meanwhile.
        OrderReviewData data = this.mData;
        OrderReviewHandler handler = this.mHandler;
        String shippingAddress;
        String billingAddress;
        String taxTitle;
        String paymentAcquirer;
        int showTermsBoolVisible;
        String deliveryTotal;
        String grandTotalTitle;
        String subtotalValue;
        String taxValue;
        String deliveryName;
        String grandTotalValue;
        String subtotalTitle;
        int deliveryVisibility;
        // With null data every text is cleared, the terms row is hidden, and the delivery rows are
        // hidden as for a missing delivery.
        if ((5 & dirtyFlags) != 0) {
            boolean showTermsAndConditions;
            PriceLine tax;
            Delivery delivery;
            PriceLine grandTotal;
            PriceLine subtotal;
            if (data != null) {
                showTermsAndConditions = data.showTermsNCondition();
                shippingAddress = data.getShippingAddress();
                billingAddress = data.getBillingAddress();
                tax = data.getTax();
                delivery = data.getDelivery();
                grandTotal = data.getGrandTotal();
                subtotal = data.getSubtotal();
                paymentAcquirer = data.getPaymentAcquirer();
            } else {
                paymentAcquirer = null;
                shippingAddress = null;
                billingAddress = null;
                tax = null;
                delivery = null;
                grandTotal = null;
                subtotal = null;
                showTermsAndConditions = false;
            }
            if ((5 & dirtyFlags) != 0) {
                if (showTermsAndConditions) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The checkbox and the terms link share this visibility.
            if (showTermsAndConditions) {
                showTermsBoolVisible = View.VISIBLE;
            } else {
                showTermsBoolVisible = View.GONE;
            }
            // Null-checking each price line first leaves its title and value null instead of
            // throwing when the line is absent.
            boolean deliveryNull = delivery == null;
            if ((5 & dirtyFlags) != 0) {
                if (deliveryNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (tax != null) {
                taxValue = tax.getValue();
                taxTitle = tax.getTitle();
            } else {
                taxTitle = null;
                taxValue = null;
            }
            if (delivery != null) {
                deliveryName = delivery.getName();
                deliveryTotal = delivery.getTotal();
            } else {
                deliveryTotal = null;
                deliveryName = null;
            }
            if (grandTotal != null) {
                grandTotalValue = grandTotal.getValue();
                grandTotalTitle = grandTotal.getTitle();
            } else {
                grandTotalTitle = null;
                grandTotalValue = null;
            }
            if (subtotal != null) {
                subtotalTitle = subtotal.getTitle();
                subtotalValue = subtotal.getValue();
            } else {
                subtotalValue = null;
                subtotalTitle = null;
            }
            // the shipping rows are hidden when there is no delivery
            deliveryVisibility = deliveryNull ? View.GONE : View.VISIBLE;
        } else {
            // These assignments only satisfy Java's definite assignment. For example, a
            // handler-only pass with flags 2 ends up here and rebinds nothing.
            deliveryTotal = null;
            taxValue = null;
            grandTotalTitle = null;
            grandTotalValue = null;
            shippingAddress = null;
            billingAddress = null;
            taxTitle = null;
            deliveryName = null;
            paymentAcquirer = null;
            subtotalTitle = null;
            subtotalValue = null;
            // These defaults are never applied, because the writes below check the same mask.
            showTermsBoolVisible = 0;
            deliveryVisibility = 0;
        }
        // Only bit 4, which invalidateAll sets, reaches this block. setData alone never reattaches
        // listeners or resets the margin.
        if ((4 & dirtyFlags) != 0) {
            // The bottom margin is the button height plus normal spacing. For example, a 48 button
            // with 16 spacing gives 64, in pixels as returned by getDimension.
            ViewHelper.setLayoutMarginBottom(this.container, this.container.getResources().getDimension(R.dimen.button_height_generic) + this.container.getResources().getDimension(R.dimen.spacing_normal));
            // Passing null for the second listener leaves no attribute-change listener on the
            // checkbox.
            CompoundButtonBindingAdapter.setListeners(this.mboundView15, this.mCallback26, null);
            this.mboundView16.setOnClickListener(this.mCallback27);
            this.mboundView17.setOnClickListener(this.mCallback28);
        }
        // For example, setData alone sets bit 1. 5 & 1 is nonzero, so texts and visibilities are
        // refreshed while the block above is skipped.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, deliveryTotal);
            TextViewBindingAdapter.setText(this.mboundView11, taxTitle);
            TextViewBindingAdapter.setText(this.mboundView12, taxValue);
            TextViewBindingAdapter.setText(this.mboundView13, grandTotalTitle);
            TextViewBindingAdapter.setText(this.mboundView14, grandTotalValue);
            this.mboundView15.setVisibility(showTermsBoolVisible);
            this.mboundView16.setVisibility(showTermsBoolVisible);
            TextViewBindingAdapter.setText(this.mboundView2, billingAddress);
            TextViewBindingAdapter.setText(this.mboundView3, shippingAddress);
            TextViewBindingAdapter.setText(this.mboundView5, deliveryName);
            // The delivery name, its row and the shipping method all use one visibility, so they
            // appear and disappear together.
            this.mboundView5.setVisibility(deliveryVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, paymentAcquirer);
            TextViewBindingAdapter.setText(this.mboundView7, subtotalTitle);
            TextViewBindingAdapter.setText(this.mboundView8, subtotalValue);
            this.mboundView9.setVisibility(deliveryVisibility);
            this.shippingMethod.setVisibility(deliveryVisibility);
        }
    }
}
