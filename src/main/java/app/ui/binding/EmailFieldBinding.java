/*
 * Connects a forgot-password dialog layout to a handler and a model that holds the username. Each
 * setter records its change as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and updates only the views they affect. The email field works both ways: the
 * model's username is pushed into the text, and edits come back through UsernameChangeListener.
 * The two text views pass clicks through ClickCallback to _internalCallbackOnClick, which reads
 * the handler at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.shipping.ForgotPasswordHandler;
import app.ui.callback.ClickCallback;
import app.ui.model.data.auth.ForgotPasswordModel;

public class EmailFieldBinding extends DialogFragmentForgotPasswordBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayoutCompat mboundView0;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback97;
    /**
     * The text watcher attached in executeBindings calls this on every edit of the email field, so
     * typed text reaches the model.
     */
    private InverseBindingListener userEmailandroidTextAttrChanged = new UsernameChangeListener(this);
    /**
     * Bits are 0x1 for the handler, 0x2 for the data and 0x4 for a full refresh; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public EmailFieldBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds four bound views at indices 0 to 3; index 1 is the email field handed
        // to the superclass as userEmail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmailFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[1]
        );
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag left on each bound view once mapBindings has picked it out of the layout.
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        userEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ClickCallback(this, 1);
        mCallback97 = new ClickCallback(this, 2);
        // Invalidate
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, because 0x4 alone already makes every
            // block of executeBindings run: masks 0x6 and 0x4 both contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHandler(ForgotPasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Only marks the handler bit, and no block of executeBindings tests 0x1 alone, because
            // the click callbacks read mHandler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(ForgotPasswordModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads the username and resets the
            // field text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 4 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setHandler((ForgotPasswordHandler) variable);
        } else if (4 == variableId) {
            setData((ForgotPasswordModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter running at the same
            // time sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordHandler handler = mHandler;
        ForgotPasswordModel data = mData;
        String dataUsername = null;
        if ((dirtyFlags & 0x6L) != 0) {


                // With no model the username stays null, and the field is given null text.
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                }
        }
        // Listeners and the text watcher are attached only on a full refresh (flags 0x4), not
        // after a plain setData (flags 0x2).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback96);
            this.mboundView3.setOnClickListener(mCallback97);
            TextViewBindingAdapter.setTextWatcher(this.userEmail, null, null, null, userEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.userEmail, dataUsername);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        boolean handlerNotNull = false;
        switch (sourceId) {
            case 1:
                {

                    // A click before setHandler, or after the handler is set to null, does
                    // nothing.
                    handlerNotNull = mHandler != null;
                    if (handlerNotNull) {

                        mHandler.forgetPassword();
                    }
                    break;
                }
            case 2:
                {

                    handlerNotNull = mHandler != null;
                    if (handlerNotNull) {

                        mHandler.dismissDialog();
                    }
                    break;
                }
        }
    }
}
