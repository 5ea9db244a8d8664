/*
 * Binds the login screen. Eight views, plus the login and Twitter buttons held by the superclass,
 * are taken from the inflated layout. Six ClickCallback instances route clicks by source id
 * through _internalCallbackOnClick to the matching ActivityHandler method. Views are configured
 * only on a full rebind (bit 0x2 from invalidateAll): listeners are attached and each visibility
 * is read from CustomerHelper settings using the root view's context. Setting a handler only sets
 * bit 0x1 and changes no view, because each click reads mHandler when it happens. The settings are
 * read once per full rebind, so a later change in them shows only after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.ViewHelper;

import app.ui.callback.ClickCallback;
import app.ui.auth.ActivityHandler;

/**
 * set the xml view to java class
 */
public class LoginActivityBinding extends SignInSignUpBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mainFrame;
    private final AppCompatButton signUpButton;
    private final Button fingerprintButton;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat socialLoginContainer;
    private final AppCompatButton facebookButton;
    private final AppCompatButton googleButton;
    private final AppCompatImageView closeButton;
    /**
     * Each listener carries a fixed source id: 1 login, 2 sign-up, 3 fingerprint, 4 Facebook, 5
     * Google, 6 close.
     */
    private final View.OnClickListener loginCallback;
    private final View.OnClickListener closeCallback;
    private final View.OnClickListener fingerprintCallback;
    private final View.OnClickListener signUpCallback;
    private final View.OnClickListener facebookCallback;
    private final View.OnClickListener googleCallback;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root frame, 1 login button, 2 sign-up, 3 fingerprint, 4 social container,
        // 5 Facebook, 6 Google, 7 Twitter button, 8 close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The login and Twitter buttons are passed up to the superclass, which exposes them as
        // loginButton and twitterLoginButton.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1], (TwitterLoginButton) bindings[7]
        );
        this.loginButton.setTag(null);
        this.mainFrame = (FrameLayout) bindings[0];
        this.mainFrame.setTag(null);
        this.signUpButton = (AppCompatButton) bindings[2];
        this.signUpButton.setTag(null);
        this.fingerprintButton = (Button) bindings[3];
        this.fingerprintButton.setTag(null);
        this.socialLoginContainer = (LinearLayoutCompat) bindings[4];
        this.socialLoginContainer.setTag(null);
        this.facebookButton = (AppCompatButton) bindings[5];
        this.facebookButton.setTag(null);
        this.googleButton = (AppCompatButton) bindings[6];
        this.googleButton.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[8];
        this.closeButton.setTag(null);
        this.twitterLoginButton.setTag(null);
        setRootTag(root);
        // each callback id is dispatched in _internalCallbackOnClick
        signUpCallback = new ClickCallback(this, 2);
        googleCallback = new ClickCallback(this, 5);
        fingerprintCallback = new ClickCallback(this, 3);
        loginCallback = new ClickCallback(this, 1);
        closeCallback = new ClickCallback(this, 6);
        facebookCallback = new ClickCallback(this, 4);
        // Schedules the first full rebind, which attaches every listener and sets every
        // visibility.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no model change can dirty this binding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case copies mHandler to a local and does nothing when it is null. Taps before
        // setHandler, or after it is cleared, are therefore ignored. An id outside 1 to 6 matches
        // no case.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // mHandler.login()
                ActivityHandler handler = mHandler;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mHandler.signUp()
                ActivityHandler handler = mHandler;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.signUp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mHandler.fingerprintLogin()
                ActivityHandler handler = mHandler;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.fingerprintLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mHandler.facebookSignIn()
                ActivityHandler handler = mHandler;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.facebookSignIn();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mHandler.googleSignIn()
                ActivityHandler handler = mHandler;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.googleSignIn();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mHandler.closeActivity()
                ActivityHandler handler = mHandler;
                // mHandler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = handler != null;
                if (handlerJavaLangObjectNull) {
                    handler.closeActivity();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ActivityHandler handler = this.mHandler;

        if ((dirtyFlags & 0x2L) != 0) {
            // the sign-up setting selects one of two extra dirty bits
            dirtyFlags |= CustomerHelper.isAllowedSignup(this.getRoot().getContext()) ? 0x8L : 0x4L;
        }

        // Only the full-rebind bit drives this block. After setHandler alone, dirtyFlags is 0x1
        // and 0x1 & 0x2 is 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(loginCallback);
            this.signUpButton.setOnClickListener(signUpCallback);
            // Sign-up uses the same isAllowedSignup setting that also gates the social container
            // below.
            ViewHelper.setVisibility(this.signUpButton, CustomerHelper.isAllowedSignup(this.getRoot().getContext()), View.VISIBLE);
            this.fingerprintButton.setOnClickListener(fingerprintCallback);
            ViewHelper.setVisibility(this.fingerprintButton, CustomerHelper.getIsAllowedFingerprintLogin(this.getRoot().getContext()), View.VISIBLE);
            // The social container needs both settings. When sign-up is not allowed,
            // isSocialLoginAvailable is never called and false is passed.
            ViewHelper.setVisibility(this.socialLoginContainer, CustomerHelper.isAllowedSignup(this.getRoot().getContext()) ? CustomerHelper.isSocialLoginAvailable(this.getRoot().getContext()) : false, View.VISIBLE);
            this.facebookButton.setOnClickListener(facebookCallback);
            ViewHelper.setVisibility(this.facebookButton, CustomerHelper.isAllowedFbSignIn(this.getRoot().getContext()), View.VISIBLE);
            this.googleButton.setOnClickListener(googleCallback);
            ViewHelper.setVisibility(this.googleButton, CustomerHelper.isAllowedGmailSignIn(this.getRoot().getContext()), View.VISIBLE);
            this.closeButton.setOnClickListener(closeCallback);
            ViewHelper.setVisibility(this.closeButton, CustomerHelper.isAllowedGuestCheckout(this.getRoot().getContext()), View.VISIBLE);
            // The Twitter button only has its visibility set here; this class attaches no click
            // callback to it.
            ViewHelper.setVisibility(this.twitterLoginButton, CustomerHelper.isAllowedTwitterSignIn(this.getRoot().getContext()), View.VISIBLE);
        }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // Only id 3, the id setHandler reports through notifyPropertyChanged, is accepted.
            // Other ids return false.
            case 3:
                setHandler(
                        (ActivityHandler)

                                variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setHandler(
            @androidx.annotation.Nullable ActivityHandler Handler) {
        // The field is written before requestRebind, so clicks after this line reach the new
        // handler even though no view is rebound.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x2, the bit executeBindings acts on, so every
            // listener and visibility is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
