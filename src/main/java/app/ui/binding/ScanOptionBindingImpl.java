/*
 * Connects two text views inside a card to the two choices of a CameraSearchHandler. The
 * constructor captures the three tagged views, creates two ClickCallback listeners and calls
 * invalidateAll, whose 0x2 bit makes executeBindings attach those listeners. Each click then
 * reaches _internalCallbackOnClick, which calls whichever handler is stored at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ScanOptionBindingImpl extends app.ui.binding.CameraSearchChoiceDialogBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra view ids are needed, so mapBindings fills its 3 slots only from tagged views: the
     * card at slot 0 and the two text views at slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    private long mDirtyFlags = -1L;

    public ScanOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScanOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent binding receives no views, so the three bound views are held only by this
        // class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new app.ui.callback.ClickCallback(this, 2);
        mCallback55 = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted; any other id returns false. A value that is not a
        // CameraSearchHandler fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3: handler variable id
        if (3 == variableId) {
            setHandler((app.checkout.camera.CameraSearchHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.checkout.camera.CameraSearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 changes nothing in executeBindings, because clicks read mHandler when they
            // happen, so the new handler is used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setHandler call made
            // during this pass leaves its bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.checkout.camera.CameraSearchHandler handler = mHandler;

        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView1 gets source 1 (scan as text) and mboundView2 gets source 2 (scan as
            // product). These listeners are attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback56);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.checkout.camera.CameraSearchHandler handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        // If no handler has been set yet, a tap on either view is ignored.
        if (sourceId == 1) {
            // is handler != null
            if (handlerJavaLangObjectNull) {
                // handler.onClickScanAsText()
                handler.onClickScanAsText();
            }
        }
        else if (sourceId == 2) {
            // is handler != null
            if (handlerJavaLangObjectNull) {
                // handler.onClickScanAsProduct()
                handler.onClickScanAsProduct();
            }
        }
    }
    /**
     * Created in the constructor before invalidateAll, because the first binding pass attaches
     * them.
     */
    private  final android.view.View.OnClickListener mCallback56;
    private  final android.view.View.OnClickListener mCallback55;

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
