/*
 * Concrete binding for the login screen. It pushes LoginData fields into the username and password
 * inputs and their error states, shows or hides sign-in options based on CustomerHelper checks,
 * and routes button clicks to a LoginHandler or an ActivityHandler. Setters and LoginData property
 * changes set bits in mDirtyFlags and request a rebind; executeBindings later consumes those bits
 * and updates only the views whose bits are set. Click listeners are ClickCallback instances
 * carrying a source id, dispatched through _internalCallbackOnClick, which reads the current
 * handler at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.shipping.LoginHandler;
import app.ui.auth.ActivityHandler;
import app.core.base.common.model.customer.login.LoginData;
import app.ui.callback.ClickCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

public class LoginFragmentBinding extends FragmentLoginBinding implements ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by id rather than by binding tag: the toolbar goes to slot 13 and the
     * scroll container to slot 14 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 14);
    }
    // views
    private final CoordinatorLayout mboundView0;
    /**
     * These views have binding expressions but no public field in the base class; the number in
     * each name is its index in the bindings array.
     */
    private final TextInputLayout mboundView1;
    private final AppCompatButton mboundView10;
    private final AppCompatButton mboundView11;
    private final TextInputLayout mboundView3;
    private final AppCompatTextView mboundView6;
    private final LinearLayoutCompat mboundView9;
    // click listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each ClickCallback carries a source id equal to the number in its name minus 36 (37 gives 1,
     * 42 gives 6), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    // text change listeners for the two-way bound fields
    private InverseBindingListener passwordEtandroidTextAttrChanged = new LoginPasswordTextListener(this);
    /**
     * Both listeners are attached to the inputs by executeBindings, and only during a full rebind.
     */
    private InverseBindingListener usernameEtandroidTextAttrChanged = new LoginUsernameTextListener(this);

    // bit set of variables and properties awaiting rebinding
    private long mDirtyFlags = -1L;

    /**
     * Returns true only for the three variable ids this layout declares, so a caller setting any
     * other id gets false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setActivityHandler((ActivityHandler) variable);
        }
        else if (4 == variableId) {
            setData((LoginData) variable);
        }
        else if (3 == variableId) {
            setHandler((LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests; the click switch reads
     * mActivityHandler when a button is pressed, so a new handler takes effect without any view
     * update.
     */
    @Override
    public void setActivityHandler(ActivityHandler ActivityHandler) {
        this.mActivityHandler = ActivityHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setData(LoginData Data) {
        // Registers this binding as the observer of Data under local field 0, replacing any
        // earlier registration, so later property changes reach onFieldChange; bit 0x1 is part of
        // every data mask and refreshes all data-driven views.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(LoginHandler Handler) {
        // Sets bit 0x4; like the activity handler, this value is only read during click dispatch.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this
                // bit alone forces a full rebind, including listeners, watchers and visibility.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction onward, because mDirtyFlags starts at -1, until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed LoginData and is the only local field, matching the count
        // of 1 given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LoginData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to the bits executeBindings reads: 0x8 usernameError, 0x10
     * displayError, 0x20 username, 0x40 passwordError, 0x80 password. For example, fieldId 26 sets
     * 0x58 (0x40, 0x10 and 0x8), so both errors and the error-enabled state are reapplied. An
     * unknown id returns false.
     */
    private boolean onChangeData(LoginData Data, int fieldId) {
        // Id 0 means the whole object changed, so bit 0x1, which is in every data mask, refreshes
        // all data views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x28L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x58L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * If the handler is not set, the click does nothing. Ids 5 and 6 go to the activity handler,
     * and ids 1 to 4 go to the login handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
          // localize variables for thread safety
          switch(sourceId) {
            case  1: {
                LoginHandler handler = mHandler;
                if (handler != null) {
                    handler.signIn();
                }
                break;
            }
            case  6: {
                ActivityHandler activityHandler = mActivityHandler;
                if (activityHandler != null) {
                    activityHandler.googleSignIn();
                }
                break;
            }
            case  5: {
                ActivityHandler activityHandler = mActivityHandler;
                if (activityHandler != null) {
                    activityHandler.facebookSignIn();
                }
                break;
            }
            case  3: {
                LoginHandler handler = mHandler;
                if (handler != null) {
                    handler.signUp();
                }
                break;
            }
            case  2: {
                LoginHandler handler = mHandler;
                if (handler != null) {
                    handler.forgetPassword();
                }
                break;
            }
            case  4: {
                LoginHandler handler = mHandler;
                if (handler != null) {
                    handler.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: indices 0 to 12 come from tagged views in the layout, and 13 and 14 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives one local field, for LoginData, plus the views it exposes, each taken
        // from its slot.
        super(bindingComponent, root, 1
            , (ScrollView) bindings[14]
            , (AppCompatButton) bindings[5]
            , (TextInputEditText) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (Toolbar) bindings[13]
            , (TwitterLoginButton) bindings[12]
            , (TextInputEditText) bindings[2]
            );
        this.login.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordEt.setTag(null);
        this.privacy.setTag(null);
        this.signUpNow.setTag(null);
        this.twitterLoginButton.setTag(null);
        this.usernameEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 3);
        mCallback42 = new ClickCallback(this, 6);
        mCallback37 = new ClickCallback(this, 1);
        mCallback40 = new ClickCallback(this, 4);
        mCallback38 = new ClickCallback(this, 2);
        mCallback41 = new ClickCallback(this, 5);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the buttons.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so any change that arrives while the
            // views are updating sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.usernameError
        String dataUsernameError = null;
        // activityHandler
        ActivityHandler activityHandler = mActivityHandler;
        // data
        LoginData data = mData;
        // handler
        LoginHandler handler = mHandler;
        // data.password
        String dataPassword = null;
        // data.passwordError
        String dataPasswordError = null;
        // data.displayError
        boolean dataDisplayError = false;
        // data.username
        String dataUsername = null;

        // 0x1f9 is the union of the five data masks; with null data the locals stay null and
        // false, which clears the texts and errors.
        if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x109L) != 0 && data != null) {
                dataUsernameError = data.getUsernameError();
            }
            if ((dirtyFlags & 0x181L) != 0 && data != null) {
                dataPassword = data.getPassword();
            }
            if ((dirtyFlags & 0x121L) != 0 && data != null) {
                dataUsername = data.getUsername();
            }
            if ((dirtyFlags & 0x141L) != 0 && data != null) {
                dataPasswordError = data.getPasswordError();
            }
            if ((dirtyFlags & 0x111L) != 0 && data != null) {
                dataDisplayError = data.isDisplayError();
            }
        }
                if ((dirtyFlags & 0x109L) != 0) {
                    ViewHelper.setError(this.mboundView1, dataUsernameError);
                }
        // Bit 0x100 is set only by invalidateAll and by the initial -1, so listeners, watchers,
        // visibility and the signup text are applied at construction or after a full invalidate,
        // never on data changes alone.
        if ((dirtyFlags & 0x100L) != 0) {
            // note which conditional branches the static bindings take
            dirtyFlags |= CustomerHelper.getPrivacyURL(getRoot().getContext()) != null ? 0x1000L : 0x800L;
            dirtyFlags |= CustomerHelper.isAllowedSignup(getRoot().getContext()) ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.login.setOnClickListener(mCallback37);
            this.mboundView10.setOnClickListener(mCallback41);
            ViewHelper.setVisibility(this.mboundView10, CustomerHelper.isAllowedFbSignIn(getRoot().getContext()), View.VISIBLE);
            this.mboundView11.setOnClickListener(mCallback42);
            ViewHelper.setVisibility(this.mboundView11, CustomerHelper.isAllowedGmailSignIn(getRoot().getContext()), View.VISIBLE);
            this.mboundView6.setOnClickListener(mCallback38);
            ViewHelper.setVisibility(this.mboundView6, CustomerHelper.isAllowResetPassword(getRoot().getContext()), View.VISIBLE);
            // The social row is considered only when signup is allowed; when signup is off, the
            // condition short-circuits to false.
            ViewHelper.setVisibility(this.mboundView9, CustomerHelper.isAllowedSignup(getRoot().getContext()) ? (CustomerHelper.isSocialLoginAvailable(getRoot().getContext())) : (false), View.VISIBLE);
            // Installs a watcher whose only action is to notify the inverse listener, which
            // carries edits back toward the data.
            TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, passwordEtandroidTextAttrChanged);
            this.privacy.setOnClickListener(mCallback40);
            // Shows the privacy link only when a privacy URL is configured, and removes it from
            // the layout otherwise.
            this.privacy.setVisibility(CustomerHelper.getPrivacyURL(getRoot().getContext()) != null ? View.VISIBLE : View.GONE);
            this.signUpNow.setOnClickListener(mCallback39);
            ViewHelper.setHtmlText(this.signUpNow, this.signUpNow.getResources().getString(R.string.signup_text_on_sign_in_page));
            ViewHelper.setVisibility(this.signUpNow, CustomerHelper.isAllowedSignup(getRoot().getContext()), View.VISIBLE);
            ViewHelper.setVisibility(this.twitterLoginButton, CustomerHelper.isAllowedTwitterSignIn(getRoot().getContext()), View.VISIBLE);
            TextViewBindingAdapter.setTextWatcher(this.usernameEt, null, null, null, usernameEtandroidTextAttrChanged);
        }
        // A single displayError flag controls error display on both the username and the password
        // layouts.
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView1.setErrorEnabled(dataDisplayError);
            this.mboundView3.setErrorEnabled(dataDisplayError);
        }
                if ((dirtyFlags & 0x141L) != 0) {
                    ViewHelper.setError(this.mboundView3, dataPasswordError);
                }
        // Runs only when bit 0x80 or 0x1 is set, for example after fieldId 9 sets 0xc0;
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, which
        // stops edits that come back through the watcher from being rewritten.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEt, dataPassword);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.usernameEt, dataUsername);
        }
    }
}
