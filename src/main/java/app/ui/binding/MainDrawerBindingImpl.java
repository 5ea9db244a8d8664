/*
 * Drives the home screen's drawer layout: it fills the HomeActivityBinding views and sets
 * visibility and click listeners on seven further bound views. Setters record a dirty bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then applies only the parts they mark. Click listeners are ClickCallback objects
 * carrying ids 1 to 5, and every click returns through _internalCallbackOnClick, which reads the
 * current handler and language map at that moment. Bit 0x4 marks a full refresh; invalidateAll
 * sets it, and the constructor calls invalidateAll as its last step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

public class MainDrawerBindingImpl extends app.ui.binding.HomeActivityBinding implements app.ui.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 16 of the 17-slot array built by mapBindings. Slots 0 to 7
        // hold the root and the views found through their tags, and the constructor reads those
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(com.lorvilia.mobikul.odoo.R.id.container, 11);
        sViewsWithIds.put(R.id.search_view, 12);
        sViewsWithIds.put(R.id.bottom_navigation, 13);
        sViewsWithIds.put(R.id.nav_view_start, 14);
        sViewsWithIds.put(R.id.nav_start_scroll_view, 15);
        sViewsWithIds.put(R.id.category_rv, 16);
    }
    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public MainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 17 covers slots 0 to 16; index 16 is the highest one the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.roughike.bottombar.BottomBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.navigation.NavigationView) bindings[14]
            , (com.lorvilia.mobikul.odoo.custom.MaterialSearchView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Tags are cleared once each view has been captured, because mapBindings needed them only
        // to find the views. setRootTag then links the root back to this binding.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new app.ui.callback.ClickCallback(this, 3);
        mCallback57 = new app.ui.callback.ClickCallback(this, 1);
        mCallback60 = new app.ui.callback.ClickCallback(this, 4);
        mCallback58 = new app.ui.callback.ClickCallback(this, 2);
        mCallback61 = new app.ui.callback.ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. 0x4 alone is
                // still enough: executeBindings tests 0x5 for the language views, so both of its
                // blocks run.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 58: languageData variable id, 3: handler variable id
        if (58 == variableId) {
            setLanguageData((java.util.HashMap) variable);
        }
        else if (3 == variableId) {
            setHandler((app.featured.wishlist.DrawerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageData(@Nullable java.util.HashMap languageData) {
        this.mLanguageData = languageData;
        synchronized(this) {
            // Takes the same lock that executeBindings uses to read and reset the flags, so a
            // change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable app.featured.wishlist.DrawerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 triggers no block in executeBindings, because clicks read mHandler at the
            // moment they happen. A new handler therefore takes effect without rebinding any
            // listeners.
            mDirtyFlags |= 0x2L;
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
            // The snapshot and reset happen in one locked step, so flags that setters raise while
            // this method runs stay in mDirtyFlags and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap languageData = mLanguageData;
        app.featured.wishlist.DrawerHandler handler = mHandler;
        int languageDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x4L) != 0) {

            if ((dirtyFlags & 0x4L) != 0) {
                if(CustomerHelper.isMarketplaceAllowed(getRoot().getContext()
))
                {
                        dirtyFlags |= 0x40L;
                }
                else
                {
                        dirtyFlags |= 0x20L;
                }
            }
            // Marketplace visibility is evaluated only when bit 0x4 is set. A change in
            // CustomerHelper's answer therefore shows only after invalidateAll, not after
            // setLanguageData or setHandler.
            this.mboundView1.setVisibility(((CustomerHelper.isMarketplaceAllowed(getRoot().getContext()
))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Click sources by view: mboundView2 gets source 1 (marketplace), mboundView4 source 2
            // (language), mboundView5 source 3 (settings), mboundView6 source 4 (share) and
            // mboundView7 source 5 (rate).
            this.mboundView2.setOnClickListener(mCallback57);
            this.mboundView2.setVisibility(((CustomerHelper.isMarketplaceAllowed(getRoot().getContext()
))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mboundView4.setOnClickListener(mCallback58);
            this.mboundView5.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback60);
            this.mboundView7.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if(languageData != null)
                {
                        dirtyFlags |= 0x10L;
                }
                else
                {
                        dirtyFlags |= 0x8L;
                }
            }

                        // Only null hides these views. With languageData null, mboundView3 and
                        // mboundView4 become GONE; any map, even an empty one, makes them VISIBLE.
                        languageDataViewVISIBLEViewGONE = ((languageData != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            this.mboundView3.setVisibility(languageDataViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(languageDataViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Handler and languageData are read into locals once, so each click works from a single
        // snapshot of both fields.
        // handler
        app.featured.wishlist.DrawerHandler handler = mHandler;
        // languageData
        java.util.HashMap languageData = mLanguageData;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        // A null handler turns every branch into a no-op, so clicks made before setHandler are
        // ignored. Source 2 forwards the language map, which may itself be null.
        if (sourceId == 1) {
            // is handler != null
            if (handlerJavaLangObjectNull) {


                // handler.onClickMarketplaceIcon()
                handler.onClickMarketplaceIcon();
            }
        }
        else if (sourceId == 2) {
            // is handler != null
            if (handlerJavaLangObjectNull) {


                // handler.onClickLanguageIcon(languageData)
                handler.onClickLanguageIcon(languageData);
            }
        }
        else if (sourceId == 3) {
            // is handler != null
            if (handlerJavaLangObjectNull) {


                // handler.onClickSettings()
                handler.onClickSettings();
            }
        }
        else if (sourceId == 4) {
            // is handler != null
            if (handlerJavaLangObjectNull) {


                // handler.shareApp()
                handler.shareApp();
            }
        }
        else if (sourceId == 5) {
            // is handler != null
            if (handlerJavaLangObjectNull) {


                // handler.rateUs()
                handler.rateUs();
            }
        }
    }
    /**
     * Built in the constructor and attached to their views on the first binding pass.
     */
    private  final android.view.View.OnClickListener mCallback59;
    private  final android.view.View.OnClickListener mCallback57;
    private  final android.view.View.OnClickListener mCallback60;
    private  final android.view.View.OnClickListener mCallback58;
    private  final android.view.View.OnClickListener mCallback61;
    /* flag mapping
        flag 0 (0x1L): languageData
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): languageData != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): languageData != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): MarketplaceAllowed(view.context) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): MarketplaceAllowed(view.context) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
