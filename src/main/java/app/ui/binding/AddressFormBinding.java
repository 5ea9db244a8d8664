/*
 * Keeps an address form's text fields, their error states and two click targets in step with an
 * AddressFormData object and an AddressHandler. Setters and observed property changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, calls only
 * the data getters the bits require and pushes the values into the views. Text typed into the five
 * edit fields flows back through the InverseBindingListener fields into the current data object,
 * and both click callbacks route through _internalCallbackOnClick to the handler. Watchers and
 * click listeners are attached only on a full rebind, such as the one the constructor schedules
 * through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.shipping.AddressHandler;
import app.data.address.AddressFormData;
import app.location.picker.AddressFormFragment.AddressType;
import app.ui.callback.ClickCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class AddressFormBinding extends FragmentNewAddressBinding implements ClickCallback.ClickHandler
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 14 to 18 of the bindings
     * array, so mapBindings can place them there.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;
    /**
     * Input layouts in slots 2, 4, 6, 8 and 10 show the error text for name, phone, street, city
     * and zip respectively, as set in executeBindings.
     */
    private final NoChangingBackgroundTextInputLayout mboundView10;
    /**
     * Button in slot 13; it receives mCallback30, so a tap reaches saveAddress.
     */
    private final AppCompatButton mboundView13;
    private final NoChangingBackgroundTextInputLayout mboundView2;
    private final NoChangingBackgroundTextInputLayout mboundView4;
    private final NoChangingBackgroundTextInputLayout mboundView6;
    private final NoChangingBackgroundTextInputLayout mboundView8;
    /**
     * Built once in the constructor; source id 2 here and 1 in mCallback29 select the branch taken
     * in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback29;
    /**
     * Copies the city field's text into the current data object on every change; attached by
     * executeBindings only on a full rebind.
     */
    private InverseBindingListener cityEtandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String city = TextViewBindingAdapter.getTextString(cityEt);

            // Reads mData once into a local, so a concurrent setData cannot swap or null it
            // between the check and the call.
            AddressFormData data = mData;
            // With no data object bound, the typed text is not stored anywhere.
            if (data != null)
            {
                data.setCity(city);
            }
        }
    };
    /**
     * Same two-way path as the city listener, writing the name field through setName.
     */
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String dataNameString = TextViewBindingAdapter.getTextString(nameEt);

            // localize variables for thread safety
            AddressFormData data = mData;
            if (data != null)
            {
                // data.name = {setter}
                data.setName(dataNameString);
            }
        }
    };
    /**
     * Same two-way path, writing the street field through setStreet.
     */
    private InverseBindingListener streetEtandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String dataStreetString = TextViewBindingAdapter.getTextString(streetEt);

            // localize variables for thread safety
            AddressFormData data = mData;
            if (data != null)
            {
                // data.street = {setter}
                data.setStreet(dataStreetString);
            }
        }
    };
    /**
     * Same two-way path, writing the telephone field through setPhone.
     */
    private InverseBindingListener telephoneEtandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String dataPhoneString = TextViewBindingAdapter.getTextString(telephoneEt);

            // localize variables for thread safety
            AddressFormData data = mData;
            if (data != null)
            {
                // data.phone = {setter}
                data.setPhone(dataPhoneString);
            }
        }
    };
    /**
     * Same two-way path, writing the zip field through setZip.
     */
    private InverseBindingListener zipEtandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String zip = TextViewBindingAdapter.getTextString(zipEt);

            AddressFormData data = mData;
            if (data != null)
            {
                data.setZip(zip);
            }
        }
    };
    /**
     * Pending view updates as bits, per the masks in executeBindings: 0x1 data object replaced or
     * all its properties changed, 0x4 handler, 0x8/0x10 name error/text, 0x20/0x40 phone
     * error/text, 0x80/0x100 street error/text, 0x200/0x400 city error/text, 0x800/0x1000 zip
     * error/text, 0x2000 the display-error read, 0x4000 full rebind. It starts with all bits set
     * until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;
        // ids
        sViewsWithIds = new SparseIntArray();
        // These slots follow the tagged views in slots 0 to 13, so the count of 19 passed to
        // mapBindings covers indices 0 to 18.
        sViewsWithIds.put(R.id.country_spinner, 14);
        sViewsWithIds.put(R.id.state_container, 15);
        sViewsWithIds.put(R.id.state_spinner, 16);
        sViewsWithIds.put(R.id.map_marker, 17);
        sViewsWithIds.put(R.id.save_address_btn_container, 18);
    }

    public AddressFormBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the view tree under root once and returns the views in a 19-slot
        // array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 is the number of observable local fields this binding tracks, matching the single
        // registration id 0 used in setData; the views follow in the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[9]
                , (AppCompatSpinner) bindings[14]
                , (FloatingActionButton) bindings[12]
                , (NestedScrollView) bindings[1]
                , (FloatingActionButton) bindings[17]
                , (TextInputEditText) bindings[3]
                , (CardView) bindings[18]
                , (LinearLayout) bindings[15]
                , (AppCompatSpinner) bindings[16]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[11]
        );
        // initialize fields
        this.cityEt.setTag(null);
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.currentLocation.setTag(null);
        this.form.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (NoChangingBackgroundTextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (NoChangingBackgroundTextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (NoChangingBackgroundTextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (NoChangingBackgroundTextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (NoChangingBackgroundTextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameEt.setTag(null);
        this.streetEt.setTag(null);
        this.telephoneEt.setTag(null);
        this.zipEt.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback30 = new ClickCallback(this, 2);
        // Both callbacks must be assigned before invalidateAll, because the full rebind it
        // schedules attaches them.
        this.mCallback29 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // mark everything for a full rebind
        synchronized (this)
        {
            // Assigns rather than ORs; 0x4000 alone suffices because every view-update mask in
            // executeBindings includes it.
            mDirtyFlags = 0x4000L;
        }
        // Schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit counts, including one raised by a property change after the last pass.
            if (0L != mDirtyFlags)
                return true;
            return false;
        }
    }

    /**
     * Routes the three variable ids handled here: 4 to setData, 20 to setAddressType and 3 to
     * setHandler; any other id returns false, so the caller knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (4 == variableId)
        {
            setData((AddressFormData) variable);
        }
        else if (20 == variableId)
        {
            setAddressType((AddressType) variable);
        }
        else if (3 == variableId)
        {
            setHandler((AddressHandler) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reached when an object registered through updateRegistration raises a property change; a
     * true result leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
        case 0:
            // Only local id 0, the AddressFormData registered in setData, is observed.
            return onChangeData((AddressFormData) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property-change id from the observed data object into the dirty bits of the views
     * that depend on it, returning true; unknown ids return false and cause no work. Id 0 means
     * all properties changed and sets 0x1, which every data mask includes. For example, id 26 sets
     * 0xaa8, that is 0x800+0x200+0x80+0x20+0x8, marking all five error bits at once.
     */
    private boolean onChangeData(AddressFormData data, int fieldId)
    {
        boolean refreshVariable = true;
        // dirty flag
        if (0 == fieldId)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return refreshVariable;

        }
        // Each branch ORs under the lock, so a concurrent executeBindings either sees the bits in
        // its snapshot or leaves them for the next pass.
        if (19 == fieldId)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8;
            }
            return refreshVariable;

        }
        if (31 == fieldId)
        {
            synchronized (this)
            {
                // 0x18 marks both the name error bit and the name text bit.
                mDirtyFlags |= 0x18L;
            }
            return refreshVariable;

        }
        if (26 == fieldId)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0xaa8L;
            }
            return refreshVariable;

        }
        if (28 == fieldId)
        {
            synchronized (this)
            {
                // 0x60 marks phone error and phone text together.
                mDirtyFlags |= 0x60L;
            }
            return refreshVariable;

        }
        if (53 == fieldId)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20L;
            }
            return refreshVariable;

        }
        if (45 == fieldId)
        {
            synchronized (this)
            {
                // 0x180 marks street error and street text together.
                mDirtyFlags |= 0x180L;
            }
            return refreshVariable;

        }
        if (48 == fieldId)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80L;
            }
            return refreshVariable;

        }
        if (39 == fieldId)
        {
            synchronized (this)
            {
                // 0x600 marks city error and city text together.
                mDirtyFlags |= 0x600L;
            }
            return refreshVariable;

        }
        if (63 == fieldId)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200L;
            }
            return refreshVariable;

        }
        if (11 == fieldId)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x800L;
            }
            return refreshVariable;

        }
        if (18 == fieldId)
        {
            synchronized (this)
            {
                // 0x1800 marks zip error and zip text together.
                mDirtyFlags |= 0x1800L;
            }
            return refreshVariable;

        }
        return false;
    }

    // setter
    @Override
    public void setData(AddressFormData data)
    {
        // Moves the observer from the previous data object to this one under local id 0, so only
        // the current object's property changes reach onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this)
        {
            // Bit 0x1 makes every data-dependent view re-read, since the whole object may differ.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // setter
    @Override
    public void setAddressType(AddressType addressType)
    {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mAddressType = addressType;
    }

    // setter
    @Override
    public void setHandler(AddressHandler handler)
    {
        // The click callbacks read mHandler at click time, so a new handler takes effect without a
        // view update; bit 0x4 is in no mask in executeBindings.
        this.mHandler = handler;
        synchronized (this)
        {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear under the lock: bits set while this pass runs stay for the next
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no data object these defaults stand, so every text field is set to null and the
        // error flags are computed from null messages.
        String dataName = null;
        String dataCity = null;
        String dataPhone = null;
        String dataNameError = null;
        String dataStreet = null;
        String dataZipCodeError = null;
        boolean dataZipCodeErrorIsEmpty = false;
        boolean dataZipCodeErrorErrorEnable = false;
        String dataStreetError = null;
        AddressFormData data = this.mData;
        AddressHandler handler = this.mHandler;
        String dataPhoneError = null;
        boolean dataCityErrorErrorEnable = false;
        boolean dataPhoneErrorErrorEnable = false;
        String dataZipCode = null;
        boolean dataNameErrorErrorEnable = false;
        boolean dataStreetErrorErrorEnable = false;
        String dataCityError = null;


        // 0x7ff9 is every data bit plus 0x4000, leaving out 0x2 and 0x4, so a handler-only change
        // makes no getter calls.
        if ((dirtyFlags & 0x7ff9L) != 0)
        {


            if (((dirtyFlags & 0x5001L) != 0))
            {


                    if (data != null)
                    {
                        // read data.getZip()
                        dataZipCode = data.getZip();
                    }
            }
            // The enable flag negates isEmpty, treating null as not empty: a non-empty message
            // enables the error, an empty string disables it, and a null message, including when
            // data is null, leaves it enabled.
            if (((dirtyFlags & 0x4201L) != 0))
            {



                    // read data.getCityError()
                    if (data != null)
                    {
                        dataCityError = data.getCityError();
                    }


                    // read data.getCityError().isEmpty()
                    dataCityErrorErrorEnable = !(dataCityError != null?dataCityError.isEmpty():false);
            }
            if (((dirtyFlags & 0x4041L) != 0))
            {


                    if (data != null)
                    {
                        // read data.getPhone()
                        dataPhone = data.getPhone();
                    }
            }
            if (((dirtyFlags & 0x4021L) != 0))
            {



                    // read data.getPhoneError()
                    if (data != null)
                    {
                        dataPhoneError = data.getPhoneError();
                    }


                    // read data.getPhoneError().isEmpty()
                    dataPhoneErrorErrorEnable = !(dataPhoneError != null?dataPhoneError.isEmpty():false);
            }
            if (((dirtyFlags & 0x4081L) != 0))
            {



                    // read data.getStreetError()
                    if (data != null)
                    {
                        dataStreetError = data.getStreetError();
                    }


                    // read data.getStreetError().isEmpty()
                    dataStreetErrorErrorEnable = !(dataStreetError != null?dataStreetError.isEmpty():false);
            }
            if (((dirtyFlags & 0x4009L) != 0))
            {



                    // read data.getNameError()
                    if (data != null)
                    {
                        dataNameError = data.getNameError();
                    }


                    // read data.getNameError().isEmpty()
                    dataNameErrorErrorEnable = !(dataNameError != null?dataNameError.isEmpty():false);
            }
            if (((dirtyFlags & 0x4401L) != 0))
            {


                    if (data != null)
                    {
                        // read data.getCity()
                        dataCity = data.getCity();
                    }
            }
            // The zip error follows the same rule, computed in two steps: the isEmpty result
            // first, then its negation.
            if (((dirtyFlags & 0x4801L) != 0))
            {



                    // read data.getZipCodeError()
                    if (data != null)
                    {
                        dataZipCodeError = data.getZipCodeError();
                    }


                    // read data.getZipCodeError().isEmpty()
                    dataZipCodeErrorIsEmpty = dataZipCodeError != null?dataZipCodeError.isEmpty():false;
                    // read !data.getZipCodeError().isEmpty()
                    dataZipCodeErrorErrorEnable = !dataZipCodeErrorIsEmpty;
            }
            if (((dirtyFlags & 0x4101L) != 0))
            {


                    if (data != null)
                    {
                        // read data.getStreet()
                        dataStreet = data.getStreet();
                    }
            }
            if (((dirtyFlags & 0x4011L) != 0))
            {


                    if (data != null)
                    {
                        // read data.getName()
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x6001L) != 0))
            {



                    // read data.isDisplayError()
                    if (data != null)
                    {
                        data.isDisplayError();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4401L) != 0)
        {
            // Each view write uses the same mask as the read that fed it, so a view changes only
            // when its own bit, 0x1 or 0x4000 is set.
            TextViewBindingAdapter.setText(this.cityEt, dataCity);
        }
        // Runs only on a full rebind; ordinary property changes do not re-attach listeners or
        // re-apply the margin.
        if ((dirtyFlags & 0x4000L) != 0)
        {
            // The null arguments leave the before-change and on-change hooks unset; only the
            // after-change inverse listener is attached, so typing updates the data object.
            TextViewBindingAdapter.setTextWatcher(this.cityEt, null, null, null, cityEtandroidTextAttrChanged);
            this.currentLocation.setOnClickListener(mCallback29);
            // The bottom margin is the sum of two dimension resources in pixels; if the button
            // height were 48 px and the spacing 16 px, the margin would be 64 px.
            ViewHelper.setLayoutMarginBottom(this.form, (this.form.getResources().getDimension(R.dimen.button_height_generic)+this.form.getResources().getDimension(R.dimen.spacing_generic)));
            this.mboundView13.setOnClickListener(mCallback30);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.streetEt, null, null, null, streetEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.telephoneEt, null, null, null, telephoneEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipEt, null, null, null, zipEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4801L) != 0)
        {
            // Shows the zip message from data on the layout in slot 10, along with the enable flag
            // computed from that message.
            ViewHelper.setError(this.mboundView10, dataZipCodeError);
            this.mboundView10.setErrorEnabled(dataZipCodeErrorErrorEnable);
        }
        if ((dirtyFlags & 0x4009L) != 0)
        {
            ViewHelper.setError(this.mboundView2, dataNameError);
            this.mboundView2.setErrorEnabled(dataNameErrorErrorEnable);
        }
        if ((dirtyFlags & 0x4021L) != 0)
        {
            ViewHelper.setError(this.mboundView4, dataPhoneError);
            this.mboundView4.setErrorEnabled(dataPhoneErrorErrorEnable);
        }
        if ((dirtyFlags & 0x4081L) != 0)
        {
            ViewHelper.setError(this.mboundView6, dataStreetError);
            this.mboundView6.setErrorEnabled(dataStreetErrorErrorEnable);
        }
        if ((dirtyFlags & 0x4201L) != 0)
        {
            ViewHelper.setError(this.mboundView8, dataCityError);
            this.mboundView8.setErrorEnabled(dataCityErrorErrorEnable);
        }
        if ((dirtyFlags & 0x4011L) != 0)
        {
            TextViewBindingAdapter.setText(this.nameEt, dataName);
        }
        if ((dirtyFlags & 0x4101L) != 0)
        {
            TextViewBindingAdapter.setText(this.streetEt, dataStreet);
        }
        if ((dirtyFlags & 0x4041L) != 0)
        {
            TextViewBindingAdapter.setText(this.telephoneEt, dataPhone);
        }
        // Zip text is written only when bit 0x1000, 0x1 or 0x4000 is set.
        if ((dirtyFlags & 0x5001L) != 0)
        {
            TextViewBindingAdapter.setText(this.zipEt, dataZipCode);
        }
    }
    // Listener Stub Implementations


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
    {
        // Both ClickCallback instances dispatch here; the source id fixed at construction picks
        // the action: 1 for currentLocation, 2 for the button in slot 13.
        switch(sourceId)
        {
            case 1:
                {
                    // localize variables for thread safety
                    // handler
                    AddressHandler handler = this.mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    // A tap before setHandler, or after the handler is set to null, does nothing.
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull)
                    {


                        handler.getCurrentLocation();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // handler
                    AddressHandler handler = this.mHandler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull)
                    {


                        // The button in slot 13 leads here, so saving runs only through the
                        // current handler.
                        handler.saveAddress();
                    }
                    break;
                }
        }
    }
}
