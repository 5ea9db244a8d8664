/*
 * Binds the sign-up form layout to an AccountData object and an AccountPresenter handler. setData
 * registers the data for property-change observation, and onChangeData turns each changed property
 * id into dirty bits in mDirtyFlags. executeBindings later snapshots those bits and updates only
 * the text fields, error messages and error toggles they select. A full pass, marked by bit 8192
 * from invalidateAll, also installs text watchers, click and checked listeners and the visibility
 * of the terms checkboxes. Clicks and checkbox changes arrive through the two _internalCallback
 * methods, which forward them to whatever handler is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.config.BuildConfig;
import app.config.orders.AccountPresenter;
import app.data.account.AccountData;
import app.ui.callback.CheckedChangeCallback;
import app.ui.callback.ClickCallback;

public class SignUpBinding extends FragmentSignUpBinding implements ClickCallback.ClickHandler, CheckedChangeCallback.CheckedCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; the static block maps them to binding slots
     * 18 to 23 so mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once per binding. Each is attached as the InverseBindingListener of the matching
     * field's text watcher during the full pass of executeBindings, which calls it after that
     * field's text changes.
     */
    private InverseBindingListener confirmPasswordEtandroidTextAttrChanged = new SignUpConfirmPasswordListener(this);
    private InverseBindingListener emailEtandroidTextAttrChanged = new EmailChangeListener(this);
    private InverseBindingListener nameEtandroidTextAttrChanged = new SignUpNameChangeListener(this);
    private InverseBindingListener passwordEtandroidTextAttrChanged = new PasswordChangeListener(this);
    private InverseBindingListener profileUrlEtandroidTextAttrChanged = new ProfileUrlChangeListener(this);
    /**
     * Starts as -1, every bit set, until the constructor's invalidateAll call replaces it with the
     * full-pass bit 8192.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextInputLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final CheckBox mboundView11;
    @NonNull
    private final TextInputLayout mboundView12;
    @NonNull
    private final CheckBox mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final AppCompatButton mboundView16;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputLayout mboundView5;
    @NonNull
    private final TextInputLayout mboundView7;
    @NonNull
    private final CheckBox mboundView9;
    /**
     * Listener objects built in the constructor with fixed source ids from 1 to 7; the
     * _internalCallback methods switch on those ids to tell the views apart.
     */
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback132;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback134;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback130;
    @Nullable
    private final View.OnClickListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback131;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 19);
        sViewsWithIds.put(R.id.country_layout, 20);
        sViewsWithIds.put(R.id.country_spinner, 21);
        sViewsWithIds.put(R.id.url_layout, 22);
        sViewsWithIds.put(R.id.marketplace_tnc_layout, 23);
    }

    public SignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover binding indices 0 to 23. Tagged views fill the lower indices, and
        // sViewsWithIds places six untagged views at 18 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the AccountData variable is observed, as local field
        // 0; the other array entries go to FragmentSignUpBinding for its public view fields.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[8], (ScrollView) bindings[19], (LinearLayout) bindings[20], (Spinner) bindings[21], (TextInputEditText) bindings[2], (LinearLayout) bindings[23], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6], (TextInputEditText) bindings[13], (AppCompatTextView) bindings[17], (Toolbar) bindings[18], (LinearLayout) bindings[22]);
        // Clears the binding tags the layout puts on bound views, now that mapBindings has used
        // them to locate each view.
        this.confirmPasswordEt.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEt.setTag(null);
        this.passwordEt.setTag(null);
        this.profileUrlEt.setTag(null);
        this.signUpNow.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        this.setRootTag(root);
        // These ids must match the switch cases in _internalCallbackOnClick (2, 5, 6, 7) and
        // _internalCallbackOnCheckedChanged (1, 3, 4).
        this.mCallback136 = new ClickCallback(this, 7);
        this.mCallback132 = new CheckedChangeCallback(this, 3);
        this.mCallback133 = new CheckedChangeCallback(this, 4);
        this.mCallback134 = new ClickCallback(this, 5);
        this.mCallback130 = new CheckedChangeCallback(this, 1);
        this.mCallback135 = new ClickCallback(this, 6);
        this.mCallback131 = new ClickCallback(this, 2);
        // Sets the full-pass bit and schedules the first executeBindings, so listeners and initial
        // values are applied before the first draw.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((AccountData) variable);
        } else if (3 == variableId) {
            setHandler((AccountPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AccountData Data) {
        // Moves observation from the old data to the new one under local field 0, so property
        // changes reach onFieldChange; passing null drops the observation.
        this.updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 1 is in every mask that reads a data getter, so a new data object refreshes
            // every text and error value.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AccountPresenter Handler) {
        // The handler is not observed, and its bit 2 is outside every mask in executeBindings, so
        // a new handler changes no view; the callbacks read mHandler when each event fires
        // instead.
        this.mHandler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeData((AccountData) object, fieldId);
            default :
                return false;
        }
    }

    // fieldId is a generated property id; each one marks the bindings that depend on that property
    private boolean onChangeData(AccountData data, int fieldId) {
        // Property id 0 means the whole object changed, so it sets bit 1, which every data-reading
        // mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized(this) {
                this.mDirtyFlags |= 2732L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized(this) {
                this.mDirtyFlags |= 20L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized(this) {
                this.mDirtyFlags |= 96L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized(this) {
                this.mDirtyFlags |= 384L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 49) {
            // 1536 = 1024 + 512, so confirmPassword text and its error refresh together.
            synchronized(this) {
                this.mDirtyFlags |= 1536L;
            }
            return true;
        } else if (fieldId == 34) {
            // 6144 = 4096 + 2048, so profileURL text and profileUrlError refresh together.
            synchronized(this) {
                this.mDirtyFlags |= 6144L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving while views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // When data is null, every value below keeps its default, so text fields and errors
        // receive null and error display is turned off.
        AccountData data = this.mData;
        String confirmPasswordError = null;
        AccountPresenter handler = this.mHandler;
        String emailError = null;
        String profileUrlError = null;
        boolean displayError = false;
        String confirmPassword = null;
        String password = null;
        String profileURL = null;
        String nameError = null;
        String email = null;
        String passwordError = null;
        String name = null;

        // 16381 is every bit from 1 to 8192 except 2, the handler bit, so a handler-only change
        // skips all getter calls.
        if ((dirtyFlags & 16381L) != 0L) {
            // Each mask is 8192 plus 1 plus that value's own bit. For example, 8705 = 8192 + 512 +
            // 1, so confirmPasswordError is read on a full pass, for a new data object, or for bit
            // 512 from property 23 or 49.
            if ((dirtyFlags & 8705L) != 0L) {
                if (data != null) {
                    confirmPasswordError = data.getConfirmPasswordError();
                }
            }

            if ((dirtyFlags & 8197L) != 0L) {
                if (data != null) {
                    emailError = data.getEmailError();
                }
            }

            if ((dirtyFlags & 10241L) != 0L) {
                if (data != null) {
                    profileUrlError = data.getProfileURLError();
                }
            }

            if ((dirtyFlags & 8201L) != 0L) {
                if (data != null) {
                    displayError = data.isDisplayError();
                }
            }

            if ((dirtyFlags & 9217L) != 0L) {
                if (data != null) {
                    confirmPassword = data.getConfirmPassword();
                }
            }

            if ((dirtyFlags & 8449L) != 0L) {
                if (data != null) {
                    password = data.getPassword();
                }
            }

            if ((dirtyFlags & 12289L) != 0L) {
                if (data != null) {
                    profileURL = data.getProfileURL();
                }
            }

            if ((dirtyFlags & 8225L) != 0L) {
                if (data != null) {
                    nameError = data.getNameError();
                }
            }

            if ((dirtyFlags & 8209L) != 0L) {
                if (data != null) {
                    email = data.getEmail();
                }
            }

            if ((dirtyFlags & 8321L) != 0L) {
                if (data != null) {
                    passwordError = data.getPasswordError();
                }
            }

            if ((dirtyFlags & 8257L) != 0L) {
                if (data != null) {
                    name = data.getName();
                }
            }

        }

        if ((dirtyFlags & 8192L) != 0L) {
            dirtyFlags |= CustomerHelper.isTermAndCondition(this.getRoot().getContext()) ? 131072L : 65536L;
            if ((dirtyFlags & 8192L) != 0L) {
                dirtyFlags |= (ViewDataBinding.safeUnbox(BuildConfig.isMarketplace)) ? 32768L : 16384L;
            }
        }

        if ((dirtyFlags & 9217L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, so text echoed back from typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.confirmPasswordEt, confirmPassword);
        }

        // Runs only on a full pass. Watchers and listeners are attached once, and visibility from
        // CustomerHelper and BuildConfig.isMarketplace is not observed, so it changes only after
        // invalidateAll.
        if ((dirtyFlags & 8192L) != 0L) {
            // Only the InverseBindingListener is given; the before, on and after text callbacks
            // are all null.
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEt, null, null, null, this.confirmPasswordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, this.emailEtandroidTextAttrChanged);

            this.mboundView10.setOnClickListener(this.mCallback131);

            this.mboundView10.setVisibility(CustomerHelper.isTermAndCondition(this.getRoot().getContext()) ?View.VISIBLE:View.GONE);
            // safeUnbox turns a null Boolean into false, so this checkbox is hidden when the flag
            // is unset.
            this.mboundView11.setVisibility((ViewDataBinding.safeUnbox(BuildConfig.isMarketplace)) ? View.VISIBLE : View.GONE);

            // The third argument is the checked-state InverseBindingListener; null means the
            // checked state is not written back to any variable.
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, this.mCallback132, null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, this.mCallback133, null);

            this.mboundView15.setOnClickListener(this.mCallback134);
            this.mboundView16.setOnClickListener(this.mCallback135);

            this.mboundView9.setVisibility(CustomerHelper.isTermAndCondition(this.getRoot().getContext()) ?View.VISIBLE:View.GONE);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, this.mCallback130, null);

            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, this.nameEtandroidTextAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, this.passwordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.profileUrlEt, null, null, null, this.profileUrlEtandroidTextAttrChanged);

            this.signUpNow.setOnClickListener(this.mCallback136);
            ViewHelper.setHtmlText(this.signUpNow, this.signUpNow.getResources().getString(R.string.signin_text_on_sign_up_page));
        }

        if ((dirtyFlags & 8209L) != 0L) {
            TextViewBindingAdapter.setText(this.emailEt, email);
        }

        if ((dirtyFlags & 8197L) != 0L) {
            ViewHelper.setError(this.mboundView1, emailError);
        }

        if ((dirtyFlags & 8201L) != 0L) {
            // One flag turns error display on or off for all five input layouts at once, while
            // each layout's message comes from its own getter.
            this.mboundView1.setErrorEnabled(displayError);
            this.mboundView12.setErrorEnabled(displayError);
            this.mboundView3.setErrorEnabled(displayError);
            this.mboundView5.setErrorEnabled(displayError);
            this.mboundView7.setErrorEnabled(displayError);
        }

        if ((dirtyFlags & 10241L) != 0L) {
            // profileUrlError belongs to mboundView12, nameError to mboundView3, passwordError to
            // mboundView5 and confirmPasswordError to mboundView7.
            ViewHelper.setError(this.mboundView12, profileUrlError);
        }

        if ((dirtyFlags & 8225L) != 0L) {
            ViewHelper.setError(this.mboundView3, nameError);
        }

        if ((dirtyFlags & 8321L) != 0L) {
            ViewHelper.setError(this.mboundView5, passwordError);
        }

        if ((dirtyFlags & 8705L) != 0L) {
            ViewHelper.setError(this.mboundView7, confirmPasswordError);
        }

        if ((dirtyFlags & 8257L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEt, name);
        }
        if ((dirtyFlags & 8449L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEt, password);
        }
        // profileURL is refreshed on a full pass, for a new data object, or for bit 4096 from
        // property 34.
        if ((dirtyFlags & 12289L) != 0L) {
            TextViewBindingAdapter.setText(this.profileUrlEt, profileURL);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AccountPresenter handler;
        switch (sourceId) {
            case 2:
                handler = this.mHandler;
                if (handler != null) {
                    handler.viewTermNCond();
                }
                break;
            case 5:
                handler = this.mHandler;
                if (handler != null) {
                    handler.viewMarketplaceTermNCond();
                }
                break;
            case 6:
                handler = this.mHandler;
                if (handler != null) {
                    handler.signUp();
                }
                break;
            case 7:
                handler = this.mHandler;
                if (handler != null) {
                    handler.signIn();
                }
        }

    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean hasHandler;
        AccountPresenter handler;
        switch (sourceId) {
            case 1:
                handler = this.mHandler;
                if (callbackArg_1) {
                    hasHandler = handler != null;
                    if (hasHandler) {
                        handler.setTermAndCondition(true);
                    }
                } else {
                    hasHandler = handler != null;
                    if (hasHandler) {
                        handler.setTermAndCondition(false);
                    }
                }
                break;
            case 3:
                handler = this.mHandler;
                if (callbackArg_1) {
                    hasHandler = handler != null;
                    if (hasHandler) {
                        handler.setSeller(true);
                    }
                } else {
                    hasHandler = handler != null;
                    if (hasHandler) {
                        handler.setSeller(false);
                    }
                }
                break;
            case 4:
                handler = this.mHandler;
                if (callbackArg_1) {
                    hasHandler = handler != null;
                    if (hasHandler) {
                        handler.setMarketplaceTermAndCondition(true);
                    }
                } else {
                    hasHandler = handler != null;
                    if (hasHandler) {
                        handler.setMarketplaceTermAndCondition(false);
                    }
                }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the full-pass bit 8192 is in every mask, so no other bit is
            // needed.
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }
}
