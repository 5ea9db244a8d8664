/*
 * Builds a radio list of shipping methods that come in through the arguments. newInstance stores
 * the list as a parcelable ArrayList under ACTIVE_SHIPPING_DATA. onActivityCreated adds a
 * RadioButton per method, each tagged with its id, and after it a hidden description view tagged
 * with the id plus "TAG_EXTRA_INFO" whenever the description is non-empty. A checked-change
 * listener shows only the checked method's description. When the argument list is null, no views,
 * listener or handler are set.
 */
package app.location.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import app.checkout.stripe.ShippingHandler;
import app.data.shipping.ShippingMethodData;
import app.ui.binding.FragmentShippingMethodBinding;

import com.lorvilia.mobikul.odoo.R;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodFragment extends BaseFragment {
    public FragmentShippingMethodBinding mBinding;

    public static ShippingMethodFragment newInstance(List<ShippingMethodData> shippingMethodData) {
        Bundle args = new Bundle();
        // The cast needs the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("ACTIVE_SHIPPING_DATA", (ArrayList) shippingMethodData);
        ShippingMethodFragment fragment = new ShippingMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<ShippingMethodData> shippingMethods = getArguments().getParcelableArrayList("ACTIVE_SHIPPING_DATA");
        if (shippingMethods != null) {
            for (ShippingMethodData shippingMethodData : shippingMethods) {
                RadioButton radioButton = new RadioButton(getContext());
                // The label is the name followed by the price in brackets, e.g. a method "Express"
                // with price 5.0 shows as "Express (5.0)".
                radioButton.setText(String.format("%s (%s)", shippingMethodData.getName(), shippingMethodData.getPrice()));
                // The buttons get no explicit id, so the tag is what links a button to its
                // description.
                radioButton.setTag(shippingMethodData.getId());
                mBinding.shippingMethodRg.addView(radioButton);

                if (!shippingMethodData.getDescription().isEmpty()) {
                    AppCompatTextView infoTV = new AppCompatTextView(getContext());
                    infoTV.setText(shippingMethodData.getDescription());
                    // For example, id 7 gives the tag "7TAG_EXTRA_INFO", matching what the
                    // listener builds from the checked button's tag.
                    infoTV.setTag(shippingMethodData.getId() + "TAG_EXTRA_INFO");
                    infoTV.setVisibility(View.GONE);
                    mBinding.shippingMethodRg.addView(infoTV);
                }
            }
            // Only the description of the checked method is shown
            mBinding.shippingMethodRg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                // checkedId is the view id of the checked button. Its tag plus the suffix names the one
                // description to show.
                String selectedRadioBtnTAG = radioGroup.findViewById(checkedId).getTag().toString() + "TAG_EXTRA_INFO";
                // Every method is visited. Methods without a description have no tagged view, and
                // the null check skips them.
                for (ShippingMethodData tempShippingData : shippingMethods) {
                    String tempTag = tempShippingData.getId() + "TAG_EXTRA_INFO";
                    if (radioGroup.findViewWithTag(tempTag) != null) {
                        if (tempTag.equals(selectedRadioBtnTAG)) {
                            radioGroup.findViewWithTag(tempTag).setVisibility(View.VISIBLE);
                        } else {
                            radioGroup.findViewWithTag(tempTag).setVisibility(View.GONE);
                        }
                    }
                }
            });
            mBinding.setHandler(new ShippingHandler(getContext()));
        }
    }
}
