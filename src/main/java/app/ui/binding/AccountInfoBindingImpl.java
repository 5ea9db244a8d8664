/*
 * Binds the account-info screen. It maps the inflated view tree into fields, watches an
 * AccountData object for property changes, and records those changes as bits in mDirtyFlags. A
 * rebind request later runs executeBindings, which takes and clears the flags and pushes only the
 * affected values into the switch, text fields and error layouts. A full invalidate (bit 0x400)
 * also attaches the click, text and checked listeners and sets values read from CustomerHelper,
 * such as the visibility of the email-verification section and the GDPR cards. Clicks come back
 * through ClickCallback ids in _internalCallbackOnClick and go to whatever AccountInfoHandler is
 * set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.data.account.AccountData;
import app.checkout.shipping.AccountInfoHandler;
import app.ui.callback.ClickCallback;

/**
 * Implements ClickHandler so that each ClickCallback made in the constructor calls back into
 * _internalCallbackOnClick with its own id.
 */
public class AccountInfoBindingImpl extends AccountInfoBinding implements ClickCallback.ClickHandler {

    /**
     * With no included layouts, mapBindings resolves only views that belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; their slots, 21 and 22, come after
     * the tagged views in the 23-slot array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts slot 21 to TextView and slot 22 to CardView and hands both
        // to the superclass.
        sViewsWithIds.put(R.id.downloadStatus, 21);
        sViewsWithIds.put(R.id.save_button_card, 22);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Shown only when the email is verified and GDPR is enabled; like gdprCardBottom, its
     * visibility is set only during a full invalidate.
     */
    @NonNull
    private final CardView gdprCardTop;
    @NonNull
    private final Button deactivateTemporaryButton;
    @NonNull
    private final Button deactivatePermanentButton;
    @NonNull
    private final CardView gdprCardBottom;
    @NonNull
    private final TextView downloadTextView;
    /**
     * Filled one way from CustomerHelper.getCustomerEmail during a full invalidate; no text
     * watcher is attached, so edits to it are never read back into the data.
     */
    @NonNull
    private final TextInputEditText emailEt;
    @NonNull
    private final AppCompatButton emailVerificationButton;
    /**
     * Each error layout gets its message and errorEnabled state from the matching AccountData
     * error getter.
     */
    @NonNull
    private final NoChangingBackgroundTextInputLayout nameLayout;
    @NonNull
    private final AppCompatButton saveAccountInfoButton;
    @NonNull
    private final LinearLayoutCompat changePasswordLayout;
    @NonNull
    private final NoChangingBackgroundTextInputLayout newPasswordLayout;
    @NonNull
    private final NoChangingBackgroundTextInputLayout confirmPasswordLayout;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener changePasswordandroidCheckedAttrChanged = new ChangePasswordListener(this);
    /**
     * The four inverse listeners exist from construction but are attached to their widgets only in
     * the 0x400 block of executeBindings.
     */
    @NonNull
    private InverseBindingListener confirmpasswordEtandroidTextAttrChanged = new ConfirmPasswordListener(this);
    @NonNull
    private InverseBindingListener nameEtandroidTextAttrChanged = new NameChangeListener(this);
    @NonNull
    private InverseBindingListener newPasswordEtandroidTextAttrChanged = new NewPasswordChangeListener(this);
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * The ClickCallback id, not the field name, picks the branch in _internalCallbackOnClick; for
     * example mCallback18 carries id 3 and so ends in onClickDownload.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback21;
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 23-slot array, indices 0 to 22, which the private
     * constructor casts into typed fields.
     */
    public AccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 1 gives one observable slot, id 0, which setData registers the
     * AccountData in. Each cast relies on the slot matching the layout; a mismatch fails here with
     * ClassCastException.
     */
    private AccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SwitchCompat) bindings[4]
                , (TextInputEditText) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (LinearLayoutCompat) bindings[17]
                , (TextInputEditText) bindings[3]
                , (NestedScrollView) bindings[1]
                , (TextInputEditText) bindings[7]
                , (CardView) bindings[22]
        );
        // Clears each view's tag, which the layout used to mark the view for binding lookup.
        this.changePassword.setTag(null);
        this.confirmpasswordEt.setTag(null);
        this.download.setTag(null);
        this.downloadRequest.setTag(null);
        this.emailVerificationLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gdprCardTop = (CardView) bindings[10];
        this.gdprCardTop.setTag(null);
        this.deactivateTemporaryButton = (Button) bindings[11];
        this.deactivateTemporaryButton.setTag(null);
        this.deactivatePermanentButton = (Button) bindings[12];
        this.deactivatePermanentButton.setTag(null);
        this.gdprCardBottom = (CardView) bindings[13];
        this.gdprCardBottom.setTag(null);
        this.downloadTextView = (TextView) bindings[14];
        this.downloadTextView.setTag(null);
        this.emailEt = (TextInputEditText) bindings[18];
        this.emailEt.setTag(null);
        this.emailVerificationButton = (AppCompatButton) bindings[19];
        this.emailVerificationButton.setTag(null);
        this.nameLayout = (NoChangingBackgroundTextInputLayout) bindings[2];
        this.nameLayout.setTag(null);
        this.saveAccountInfoButton = (AppCompatButton) bindings[20];
        this.saveAccountInfoButton.setTag(null);
        this.changePasswordLayout = (LinearLayoutCompat) bindings[5];
        this.changePasswordLayout.setTag(null);
        this.newPasswordLayout = (NoChangingBackgroundTextInputLayout) bindings[6];
        this.newPasswordLayout.setTag(null);
        this.confirmPasswordLayout = (NoChangingBackgroundTextInputLayout) bindings[8];
        this.confirmPasswordLayout.setTag(null);
        this.nameEt.setTag(null);
        this.nestedScrollView.setTag(null);
        this.newPasswordEt.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback18 = new ClickCallback(this, 3);
        // Ids 1 to 7 are each used once; a new button needs a new id and a matching case in
        // _internalCallbackOnClick.
        mCallback20 = new ClickCallback(this, 6);
        mCallback14 = new ClickCallback(this, 4);
        mCallback16 = new ClickCallback(this, 7);
        mCallback17 = new ClickCallback(this, 5);
        mCallback15 = new ClickCallback(this, 1);
        mCallback21 = new ClickCallback(this, 2);
        // The first pass is a full bind of every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x400 is part of every mask tested in executeBindings, so
            // the next pass rereads all data and rewires all listeners anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 from setHandler, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((AccountData) variable);
        } else if (3 == variableId) {
            setHandler((AccountInfoHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AccountData Data) {
        // Registers the new data at local field 0 so its property changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is in every data-dependent mask, so a new data object refreshes every value
            // read from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AccountInfoHandler Handler) {
        // The handler is not observed, and bit 0x2 matches no mask in executeBindings, so no view
        // changes; clicks read mHandler when they happen, so a new handler takes effect at the
        // next click.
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
                return onChangeData((AccountData) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each AccountData property id to the bits of the views it feeds. For example, id 26 sets
     * 0xa4, that is 0x4, 0x20 and 0x80, which fall inside masks 0x405, 0x421 and 0x481 and so
     * refresh the name, new-password and confirm-password error layouts. Unknown ids return false
     * and cause no rebind.
     */
    private boolean onChangeData(AccountData Data, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole object changed, so it sets the same bit as setData.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 26: {
                synchronized (this) {
                    mDirtyFlags |= 0xa4L;
                }
                return true;
            }
            case 31: {
                synchronized (this) {
                    // 0xc falls inside both 0x405 and 0x409, so the name error and the name text
                    // both refresh.
                    mDirtyFlags |= 0xcL;
                }
                return true;
            }
            case 60: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    // 0x60 reaches masks 0x421 and 0x441: the new-password error and the
                    // new-password text.
                    mDirtyFlags |= 0x60L;
                }
                return true;
            }
            case 6: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    // 0x180 reaches masks 0x481 and 0x501: the confirm-password error and the
                    // confirm-password text.
                    mDirtyFlags |= 0x180L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean changePassword = false;
        // Read once per pass; with null data every read below is skipped, leaving the switch
        // unchecked, the texts null and, by the null case of the error checks, each error layout
        // enabled.
        AccountData data = mData;
        AccountInfoHandler handler = mHandler;
        String nameError = null;
        String newPasswordError = null;
        String newPassword = null;
        String confirmNewPasswordError = null;
        boolean nameErrorEnabled = false;
        String confirmNewPassword = null;
        String nameDataName = null;
        boolean confirmNewPasswordErrorEnabled = false;
        boolean newPasswordErrorEnabled = false;

        if ((dirtyFlags & 0x400L) != 0) {
            // flags for the email verification and GDPR expressions
            if ((dirtyFlags & 0x400L) != 0) {
                if (CustomerHelper.isEmailVerified(this.getRoot().getContext())) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= CustomerHelper.isEmailVerified(this.getRoot().getContext()) && CustomerHelper.isGdprEnable(this.getRoot().getContext()) ? 0x10000L : 0x8000L;
            }
        }

        // 0x7fd is every bit up to 0x400 except 0x2, so a handler-only change skips all data
        // reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


            if ((dirtyFlags & 0x441L) != 0) {

                    if (data != null) {
                        // read data.newPassword
                        newPassword = data.getNewPassword();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (data != null) {
                        // read data.newPasswordError
                        newPasswordError = data.getNewPasswordError();
                    }


                    // the error stays enabled unless the message is empty
                    newPasswordErrorEnabled = newPasswordError != null ? !newPasswordError.isEmpty() : true;
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (data != null) {
                        // read data.changePassword
                        changePassword = data.isChangePassword();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (data != null) {
                        // read data.nameError
                        nameError = data.getNameError();
                    }


                    // the error stays enabled unless the message is empty
                    nameErrorEnabled = nameError != null ? !nameError.isEmpty() : true;
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (data != null) {
                        // read data.confirmNewPassword
                        confirmNewPassword = data.getConfirmNewPassword();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (data != null) {
                        // read data.confirmNewPasswordError
                        confirmNewPasswordError = data.getConfirmNewPasswordError();
                    }


                    // the error stays enabled unless the message is empty
                    confirmNewPasswordErrorEnabled = confirmNewPasswordError != null ? !confirmNewPasswordError.isEmpty() : true;
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (data != null) {
                        // read data.name
                        nameDataName = data.getName();
                    }
            }



            if ((dirtyFlags & 0x601L) != 0) {

                    if (data != null) {
                        // read data.displayError
                        data.isDisplayError();
                    }
            }
        }

        // One flag drives both the switch state and the visibility of the change-password section.
        if ((dirtyFlags & 0x411L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.changePassword, changePassword);
            ViewHelper.setVisibility(this.changePasswordLayout, changePassword, View.VISIBLE);
        }
        // Runs only after invalidateAll. The CustomerHelper values are read only here, so a change
        // in verification or GDPR state shows after the next invalidateAll, not after a data
        // change.
        if ((dirtyFlags & 0x400L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.changePassword, null, changePasswordandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmpasswordEt, null, null, null, confirmpasswordEtandroidTextAttrChanged);
            this.download.setOnClickListener(mCallback14);
            this.downloadRequest.setOnClickListener(mCallback17);
            // A verified email hides the verification section; an unverified one shows it.
            this.emailVerificationLayout.setVisibility(CustomerHelper.isEmailVerified(this.getRoot().getContext()) ? View.GONE : View.VISIBLE);
            // Both GDPR cards need a verified email and GDPR enabled; if either is false they are
            // hidden.
            this.gdprCardTop.setVisibility(CustomerHelper.isEmailVerified(this.getRoot().getContext()) && CustomerHelper.isGdprEnable(this.getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.deactivateTemporaryButton.setOnClickListener(mCallback15);
            this.deactivatePermanentButton.setOnClickListener(mCallback21);
            this.gdprCardBottom.setVisibility(CustomerHelper.isEmailVerified(this.getRoot().getContext()) && CustomerHelper.isGdprEnable(this.getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.downloadTextView.setOnClickListener(mCallback18);
            TextViewBindingAdapter.setText(this.emailEt, CustomerHelper.getCustomerEmail(this.getRoot().getContext()));
            this.emailVerificationButton.setOnClickListener(mCallback20);
            this.saveAccountInfoButton.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
            // Leaves room below the scroll view equal to one generic button height plus the
            // generic spacing.
            ViewHelper.setLayoutMarginBottom(this.nestedScrollView, this.nestedScrollView.getResources().getDimension(R.dimen.button_height_generic)+ this.nestedScrollView.getResources().getDimension(R.dimen.spacing_generic));
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, null, null, null, newPasswordEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.confirmpasswordEt, confirmNewPassword);
        }
        // Example: nameError "" gives nameErrorEnabled false, while null gives true.
        if ((dirtyFlags & 0x405L) != 0) {

            ViewHelper.setError(this.nameLayout, nameError);
            this.nameLayout.setErrorEnabled(nameErrorEnabled);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            ViewHelper.setError(this.newPasswordLayout, newPasswordError);
            this.newPasswordLayout.setErrorEnabled(newPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            ViewHelper.setError(this.confirmPasswordLayout, confirmNewPasswordError);
            this.confirmPasswordLayout.setErrorEnabled(confirmNewPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.nameEt, nameDataName);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordEt, newPassword);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the ClickCallback id set in the constructor; each branch reads mHandler at
        // click time and does nothing when it is null.
        switch(sourceId) {
            // Id 1 comes from deactivateTemporaryButton and also needs data; with null data the
            // click is ignored. The string from getTemorary goes to onClickDeactivate.
            case 1: {
                // handler
                AccountInfoHandler handler = mHandler;
                // data
                AccountData data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.temorary
                String dataTemorary = null;


                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (handlerJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {


                        dataTemorary = data.getTemorary();

                        handler.onClickDeactivate(dataTemorary);
                    }
                }
                break;
            }
            // Id 3 comes from downloadTextView.
            case 3: {
                // handler
                AccountInfoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickDownload();
                }
                break;
            }
            // Id 4 comes from the download view.
            case 4: {
                // handler
                AccountInfoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickDownloadData();
                }
                break;
            }
            // Id 7 comes from saveAccountInfoButton.
            case 7: {
                // handler
                AccountInfoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.saveAccountInfo();
                }
                break;
            }
            // Id 5 comes from the downloadRequest view.
            case 5: {
                // handler
                AccountInfoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickDownloadRequest();
                }
                break;
            }
            // Id 6 comes from emailVerificationButton.
            case 6: {
                // handler
                AccountInfoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.emailVerification();
                }
                break;
            }
            // Id 2 comes from deactivatePermanentButton and mirrors id 1, passing getPermanent
            // instead.
            case 2: {
                // handler
                AccountInfoHandler handler = mHandler;
                // data
                AccountData data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.permanent
                String dataPermanent = null;


                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (handlerJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {


                        dataPermanent = data.getPermanent();

                        handler.onClickDeactivate(dataPermanent);
                    }
                }
                break;
            }
        }
    }
}
