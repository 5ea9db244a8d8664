/*
 * Abstract binding for the new address form layout. It exposes twelve views: text fields for name,
 * street, city, zip and telephone; country and state spinners and the state container; two
 * floating buttons; the scrolling form; and the save button's card. It also holds three variables:
 * the address type, the form data and the handler. Subclasses pass the views through the
 * constructor and implement the three setters, while the getters only return the stored fields.
 * The static inflate and bind overloads all resolve against fragment_new_address and pass the
 * library's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.odoo.R;

import app.checkout.shipping.AddressHandler;
import app.data.address.AddressFormData;
import app.location.picker.AddressFormFragment;

public abstract class FragmentNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final FloatingActionButton currentLocation;

  @NonNull
  public final NestedScrollView form;

  @NonNull
  public final FloatingActionButton mapMarker;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final CardView saveAddressBtnContainer;

  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final TextInputEditText streetEt;

  @NonNull
  public final TextInputEditText telephoneEt;

  @NonNull
  public final TextInputEditText zipEt;

  /**
   * The three variables are protected so a concrete binding can write them in its setters and read
   * them while binding.
   */
  protected AddressFormFragment.AddressType mAddressType;

  protected AddressFormData mData;

  protected AddressHandler mHandler;

  /**
   * Each view parameter is assigned to the final field of the same name, so a subclass must pass
   * them in exactly this order. The two FloatingActionButtons and the five TextInputEditTexts
   * share types, so swapping two of them still compiles but wires the wrong view.
   */
  protected FragmentNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cityEt, AppCompatSpinner countrySpinner, FloatingActionButton currentLocation,
      NestedScrollView form, FloatingActionButton mapMarker, TextInputEditText nameEt,
      CardView saveAddressBtnContainer, LinearLayout stateContainer, AppCompatSpinner stateSpinner,
      TextInputEditText streetEt, TextInputEditText telephoneEt, TextInputEditText zipEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEt = cityEt;
    this.countrySpinner = countrySpinner;
    this.currentLocation = currentLocation;
    this.form = form;
    this.mapMarker = mapMarker;
    this.nameEt = nameEt;
    this.saveAddressBtnContainer = saveAddressBtnContainer;
    this.stateContainer = stateContainer;
    this.stateSpinner = stateSpinner;
    this.streetEt = streetEt;
    this.telephoneEt = telephoneEt;
    this.zipEt = zipEt;
  }

  /**
   * Left to the subclass, which decides whether a new type marks the layout for rebinding.
   */
  public abstract void setAddressType(@Nullable AddressFormFragment.AddressType addressType);

  @Nullable
  public AddressFormFragment.AddressType getAddressType() {
    return mAddressType;
  }

  /**
   * Left to the subclass; getData returns whatever was last stored in mData.
   */
  public abstract void setData(@Nullable AddressFormData data);

  @Nullable
  public AddressFormData getData() {
    return mData;
  }

  /**
   * Left to the subclass; getHandler returns whatever was last stored in mHandler.
   */
  public abstract void setHandler(@Nullable AddressHandler handler);

  @Nullable
  public AddressHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both name the same layout id.
    return ViewDataBinding.<FragmentNewAddressBinding>inflateInternal(inflater, R.layout.fragment_new_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentNewAddressBinding>inflateInternal(inflater, R.layout.fragment_new_address, null, false, component);
  }

  public static FragmentNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_new_address layout; the cast takes whatever binding
    // the library maps to that layout.
    return (FragmentNewAddressBinding)bind(component, view, R.layout.fragment_new_address);
  }
}
