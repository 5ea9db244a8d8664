/*
 * Shows one product image, loaded from mImageUrl with a grey placeholder, and sends clicks to the
 * handler's viewProductImage. Setters record bit 0x1 for the handler and 0x2 for the URL, then
 * request a rebind; invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears
 * the bits under the lock. It reloads the image when 0x2 or 0x4 is set and attaches the click
 * listener only on 0x4.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.product.click.ProductImageHandler;
import app.ui.callback.ClickCallback;
import com.lorvilia.mobikul.odoo.R;

public class ProductImageBindingImpl extends ProductImageBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback107;

  public ProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view is mapped. The root itself is the image, so the superclass receives no child
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback107 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 replaces any pending bits. It still passes both the 0x6 and 0x4 tests, so
      // the next pass refreshes everything.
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
  public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
    // localize variables for thread safety
    // dataHandler
    ProductImageHandler dataHandler = mHandler;

    boolean dataHandlerJavaLangObjectNull = false;


    // mHandler is read at click time, so a handler set later is used without a rebind. A click
    // with no handler does nothing.
    dataHandlerJavaLangObjectNull = (dataHandler) != (null);
    if (dataHandlerJavaLangObjectNull) {


      dataHandler.viewProductImage();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 selects the handler and id 47 the image URL. Other ids report false so the caller knows
    // this layout lacks them.
    if (3 == variableId) {
      setHandler((ProductImageHandler)variable);
    }
    else if (47 == variableId) {
      setImageUrl((java.lang.String)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ProductImageHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together lets a setter that runs during this pass schedule
      // a new one rather than lose its change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // dataHandler
    ProductImageHandler dataHandler = mHandler;
    // dataImageUrl
    String dataImageUrl = mImageUrl;
    if ((dirtyFlags & 0x6L) != 0) {
      // A null URL, for example one never set, is still passed to the helper together with the
      // placeholder drawable.
      com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.mboundView0, dataImageUrl, getDrawableFromResource(mboundView0, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageHelper.ImageType.PRODUCT_LARGE);
    }
    // Handler changes raise only 0x1, which neither test matches. The listener is therefore
    // attached just on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback107);
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;
}
