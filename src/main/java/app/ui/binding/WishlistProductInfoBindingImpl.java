/*
 * Fills a wishlist row from a wishlist item: the thumbnail, the name, a reduced price shown only
 * when present, and the unit price struck through whenever a reduced price exists. It also wires
 * three click targets. Setters store the handler or item, set bit 0x1 or 0x2 and request a rebind;
 * invalidateAll sets 0x4, the full-refresh bit. executeBindings takes and clears the bits, then
 * derives the price state once. It updates the item views on 0x2 or 0x4, and the fixed label and
 * listeners on 0x4 only.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.checkout.shipping.WishlistHandler;
import app.ui.callback.ClickCallback;
import app.shop.client.core.model.customer.wishlist.WishlistItemData;
import com.lorvilia.mobikul.odoo.R;

public class WishlistProductInfoBindingImpl extends WishlistProductInfoBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final android.widget.Button mboundView6;
  @NonNull
  private final android.widget.ImageButton mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback106;
  @Nullable
  private final android.view.View.OnClickListener mCallback104;
  @Nullable
  private final android.view.View.OnClickListener mCallback105;

  public WishlistProductInfoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight views are mapped by index, 0 through 7, and are reached only through this array and
    // the mboundView fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WishlistProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView)bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView)bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.Button)bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageButton)bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback106 = new ClickCallback(this, 3);
    mCallback104 = new ClickCallback(this, 1);
    mCallback105 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x4 passes every test in executeBindings, because 0x6 also
      // contains 0x4.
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
    // Each case copies mHandler into a local before testing it, so a handler cleared between the
    // test and the call cannot cause a NullPointerException.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // handler
        WishlistHandler handler = mHandler;

        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.viewProduct();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler
        WishlistHandler handler = mHandler;

        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.addProductToBag();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // handler
        WishlistHandler handler = mHandler;

        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.deleteProduct();
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 selects the handler and id 4 the item. Other ids return false and change nothing.
    if (3 == variableId) {
      setHandler((WishlistHandler)variable);
    }
    else if (4 == variableId) {
      setData((WishlistItemData)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable WishlistHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable WishlistItemData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under one lock keeps any change made during this pass for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // handler
    WishlistHandler handler = mHandler;
    // data
    WishlistItemData data = mData;
    java.lang.String dataThumbNail = null;
    java.lang.String dataPriceUnit = null;
    java.lang.String dataName = null;
    boolean dataPriceReduceEmpty = false;
    boolean dataPriceReduceNotEmpty = false;
    Drawable dataPriceReduceNotEmptyBgStrikethrough = null;
    java.lang.String dataPriceReduce = null;

    if ((dirtyFlags & 0x6L) != 0) {


      // With no item, every derived string stays null, and those nulls are still written to the
      // views below.
      if (data != null) {
        // read data.priceReduce
        dataPriceReduce = data.getPriceReduce();
        // read data.priceUnit
        dataPriceUnit = data.getPriceUnit();
        // read data.name
        dataName = data.getName();
        // read data.thumbNail
        dataThumbNail = data.getThumbNail();
      }


      // read data.priceReduce.empty
      dataPriceReduceEmpty = false;
      // Only a non-null empty string counts as empty. For example, priceReduce "" gives empty
      // true, while "9.50" gives empty false.
      if (dataPriceReduce != null) {
        dataPriceReduceEmpty = dataPriceReduce.isEmpty();
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(dataPriceReduceEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read !data.priceReduce.empty
      dataPriceReduceNotEmpty = !dataPriceReduceEmpty;
      // read !data.priceReduce.empty ? @drawable/bg_strikethrough : null
      if (dataPriceReduceNotEmpty) {
        // The strikethrough drawable is fetched only when a reduced price is shown. Otherwise the
        // null initial value is passed to setBackground for the unit price.
        dataPriceReduceNotEmptyBgStrikethrough = getDrawableFromResource(mboundView5, R.drawable.bg_strikethrough);
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // This label depends on no variable, so it is set only on a full refresh: the unit_price
      // string followed by a colon.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.unit_price)+":");
    }
    if ((dirtyFlags & 0x6L) != 0) {
      com.lorvilia.mobikul.odoo.helper.ViewHelper.setImageUrl(this.mboundView1, dataThumbNail, getDrawableFromResource(mboundView1, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageHelper.ImageType.PRODUCT_SMALL);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPriceReduce);
      // Visibility of the reduced price follows the not-empty flag through the view helper. With
      // "9.50", the reduced price shows and the unit price beside it gets the strikethrough
      // background.
      com.lorvilia.mobikul.odoo.helper.ViewHelper.setVisibility(this.mboundView4, dataPriceReduceNotEmpty, View.VISIBLE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, dataPriceReduceNotEmptyBgStrikethrough);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPriceUnit);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners never change, so they are attached only on a full refresh. Root clicks view the
      // product, mboundView6 adds it to the bag and mboundView7 deletes it.
      this.mboundView0.setOnClickListener(mCallback104);
      this.mboundView6.setOnClickListener(mCallback105);
      this.mboundView7.setOnClickListener(mCallback106);
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;
}
