/*
 * Binds the empty-cart layout: a root layout, an image, title and subtitle text views, and a
 * continue-shopping button, driven by five variables (handler, hide flag, title, image resource
 * and subtitle). Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty mask under the lock and updates only the views
 * whose bits are set. A click on the button goes through a ClickCallback with source id 1 into
 * _internalCallbackOnClick, which calls continueShopping on the current handler when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyCartBinding extends EmptyFragmentBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView emptyImageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtitleTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton continueShoppingBtn;
    @Nullable
    private final android.view.View.OnClickListener continueShoppingCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EmptyCartBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 bound views into an array that the private
        // constructor reads by index 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmptyCartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no bound variable is observed for its own property
        // changes, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.emptyImageView.setTag(null);
        this.titleTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleTv.setTag(null);
        this.subtitleTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleTv.setTag(null);
        this.continueShoppingBtn = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.continueShoppingBtn.setTag(null);
        setRootTag(root);
        // listeners
        this.continueShoppingCallback = new app.ui.callback.ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; an unknown id returns false so the caller can tell the
        // variable belongs to another layout. Ids 8 and 24 unbox a Boolean or Integer, so passing
        // null for them throws NullPointerException.
        if (3 == variableId) {
            setHandler((app.ui.auth.HomeNavigator) variable);
        } else if (8 == variableId) {
            setHideContinueShoppingBtn((Boolean) variable);
        } else if (41 == variableId) {
            setTitle((String) variable);
        } else if (24 == variableId) {
            setEmptyImage((Integer) variable);
        } else if (29 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.ui.auth.HomeNavigator Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No block in executeBindings tests bit 0x1, because the click handler reads mHandler
            // when the click happens rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHideContinueShoppingBtn(boolean HideContinueShoppingBtn) {
        this.mHideContinueShoppingBtn = HideContinueShoppingBtn;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setEmptyImage(int EmptyImage) {
        this.mEmptyImage = EmptyImage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 0x1 handler, 0x2 hideContinueShoppingBtn, 0x4 title, 0x8 emptyImage,
    // 0x10 subtitle, 0x20 full rebind
    @Override
    protected void executeBindings() {
        // Copying and clearing the mask inside the lock means a setter running while views are
        // written sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        int hideContinueShoppingBtnViewGONEViewVISIBLE = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String subtitle = null;
        int emptyImage = 0;
        app.ui.auth.HomeNavigator handler = mHandler;
        boolean hideContinueShoppingBtn = mHideContinueShoppingBtn;


        // Mask 0x22 means the hide flag changed or a full rebind is pending; for example after
        // setHideContinueShoppingBtn(true) the mask is 0x2, 0x2 & 0x22 is nonzero, and the button
        // ends up GONE.
        if ((dirtyFlags & 0x22L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {
                if (hideContinueShoppingBtn) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (hideContinueShoppingBtn) {
                hideContinueShoppingBtnViewGONEViewVISIBLE = android.view.View.GONE;
            } else {
                hideContinueShoppingBtnViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            title = mTitle;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            subtitle = mSubtitle;
        }
        // Mask 0x28 covers the image bit and full rebind; when neither is set emptyImage keeps 0,
        // but the image view is then also left untouched.
        if ((dirtyFlags & 0x28L) != 0) {

            emptyImage = mEmptyImage;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageDrawable(this.emptyImageView, emptyImage);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, subtitle);
        }
        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // sets, so it is wired on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueShoppingBtn.setOnClickListener(continueShoppingCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.continueShoppingBtn.setVisibility(hideContinueShoppingBtnViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at click time, so a handler set after binding takes effect without a
        // rebind, and a click with no handler does nothing; sourceId is not checked because only
        // the one callback exists.
        app.ui.auth.HomeNavigator handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);


        if (handlerJavaLangObjectNull) {

            handler.continueShopping();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x20 instead of OR-ing it in; every mask tested in
            // executeBindings includes 0x20, so the next pass rewrites all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
