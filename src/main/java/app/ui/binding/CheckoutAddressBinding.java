/*
 * Fills in the billing and shipping checkout screen as a subclass of
 * FragmentBillingShippingBinding, which keeps the address handler and the address book data. The
 * constructor maps ten views, hands three to the parent and keeps the rest, then wires four click
 * callbacks. Setters and the data's change notifications set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then shows the first address's display name and the progress state when
 * the data changed. It sets margins, underlines and listeners only on a full refresh. Each click
 * is routed by its source id to one handler method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.odoo.R;

public class CheckoutAddressBinding extends FragmentBillingShippingBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 and 9 are views found by id alone, with no expressions, and both go to the
        // parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 8);
        sViewsWithIds.put(R.id.shipping_address_spinner, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final AppCompatTextView editBillingTextView;
    @NonNull
    private final AppCompatTextView editShippingTextView;
    @NonNull
    private final AppCompatTextView addNewAddressTextView;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final AppCompatButton continueButton;

    // listeners
    private final View.OnClickListener editShippingClickListener;
    private final View.OnClickListener editBillingClickListener;
    private final View.OnClickListener addNewAddressClickListener;
    private final View.OnClickListener continueClickListener;

    // variables
    private long mDirtyFlags = -1L;
    public CheckoutAddressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 are read in the constructor below, and 8 and 9 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CheckoutAddressBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent gets slots 8, 2 and 9, in that order. A local field count of 1 leaves room
        // for the observed address book data.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[2],
                (AppCompatSpinner) bindings[9]);
        this.appCompatTextView2.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.editBillingTextView = (AppCompatTextView) bindings[3];
        this.editBillingTextView.setTag(null);
        this.editShippingTextView = (AppCompatTextView) bindings[4];
        this.editShippingTextView.setTag(null);
        this.addNewAddressTextView = (AppCompatTextView) bindings[5];
        this.addNewAddressTextView.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.continueButton = (AppCompatButton) bindings[7];
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        editShippingClickListener = new app.ui.callback.ClickCallback(this, 2);
        editBillingClickListener = new app.ui.callback.ClickCallback(this, 1);
        addNewAddressClickListener = new app.ui.callback.ClickCallback(this, 3);
        continueClickListener = new app.ui.callback.ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set. The 0x5 mask in executeBindings includes
                // it, so text and progress state are redrawn along with the one-time setup.
                mDirtyFlags = 4L;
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
            // 3 is the handler and 4 the data, the same ids sent to notifyPropertyChanged; any
            // other id gives false.
            if (3 == variableId) {
                setHandler((app.checkout.stripe.AddressHandler) variable);
            }
            else if (4 == variableId) {
                setData((app.data.address.AddressBookData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.checkout.stripe.AddressHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so a new handler redraws nothing; the
            // click callbacks read it when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.data.address.AddressBookData Data) {
        // Moves observation to the new data at local slot 0, so its notifications reach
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
            return onChangeData((app.data.address.AddressBookData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.data.address.AddressBookData Data, int fieldId) {
        // Only a whole-object change, field id 0, marks the data dirty; other field ids return
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.checkout.stripe.AddressHandler handler = mHandler;
        boolean progressVisible = false;
        app.data.address.AddressBookData data = mData;
        java.lang.String primaryAddressDisplayName = null;
        java.util.List<app.ui.model.data.address.AddressData> dataAddresses = null;
        app.ui.model.data.address.AddressData primaryAddress = null;

        // This block runs on a data change (0x1) or a full refresh (0x4). With null data,
        // progressVisible is true and the name stays null. With data whose first address has a
        // name, progressVisible is false and that name is shown.
        if ((dirtyFlags & 0x5L) != 0) {
                // the progress bar stays visible until data is set
                progressVisible = (data) == (null);
                if (data != null) {
                    dataAddresses = data.getAddresses();
                }
                // the first address is the one shown
                if (dataAddresses != null) {
                    primaryAddress = dataAddresses.get(0);
                }
                if (primaryAddress != null) {
                    primaryAddressDisplayName = primaryAddress.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views update in the same step, so setting the data to null sends a null name
            // and passes true as the progress flag.
            TextViewBindingAdapter.setText(this.appCompatTextView2, primaryAddressDisplayName);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setVisibility(this.progressBar, progressVisible, View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The bottom margin is the button height plus the generic spacing, both read through
            // getDimension as pixels; 48 and 16 pixels give 64. This block runs only on a full
            // refresh because none of it depends on the variables.
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setLayoutMarginBottom(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.button_height_generic) + this.scrollView.getResources().getDimension(R.dimen.spacing_generic));
            this.editBillingTextView.setOnClickListener(editBillingClickListener);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setUnderline(this.editBillingTextView, true);
            this.editShippingTextView.setOnClickListener(editShippingClickListener);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setUnderline(this.editShippingTextView, true);
            this.addNewAddressTextView.setOnClickListener(addNewAddressClickListener);
            com.lorvilia.mobikul.odoo.helper.ViewHelper.setUnderline(this.addNewAddressTextView, true);
            this.continueButton.setOnClickListener(continueClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.checkout.stripe.AddressHandler handler = this.mHandler;

        // An unknown source id matches no case and does nothing, and in every case a null handler
        // makes the click a no-op.
        switch(sourceId) {
            case 1: {
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.editBillingAddress();
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.editShippingAddress();
                }
                break;
            }
            case 3: {
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addNewAddress();
                }
                break;
            }
            case 4: {
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The continue button, source 4, calls loadShippingOrPaymentMethods.
                    handler.loadShippingOrPaymentMethods();
                }
                break;
            }

        }
    }
}
