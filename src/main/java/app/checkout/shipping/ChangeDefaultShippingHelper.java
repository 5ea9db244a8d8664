/*
 * Acts on the change-default-shipping dialog, which it finds by using the dialog class's simple
 * name as the fragment tag. cancel dismisses the dialog. setDefault reads the tag of the checked
 * radio button and sends its last slash-separated piece to ApiClient.setDefaultShippingAddress on
 * an IO thread, then passes the reply to a ChangeShippingSubscriber on the main thread. The
 * context must be an AppCompatActivity, because both methods cast it to reach the support fragment
 * manager. When the dialog is absent or not added, both methods do nothing.
 */
package app.checkout.shipping;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.dialog.ChangeDefaultShippingDialogFragment;

import com.lorvilia.mobikul.odoo.connection.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeDefaultShippingHelper {

    //Constants
    private static final String TAG = "ChangeDefaultShippingDi";

    //Variables
    Context mContext;

    public ChangeDefaultShippingHelper(Context context) {
        this.mContext = context;
    }


    public void cancel() {
        Fragment dialogFragment = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag(ChangeDefaultShippingDialogFragment.class.getSimpleName());
        if (dialogFragment != null && dialogFragment.isAdded()) {
            ((ChangeDefaultShippingDialogFragment) dialogFragment).dismiss();
        }
    }

    public void setDefault() {
        Fragment dialogFragment = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag(ChangeDefaultShippingDialogFragment.class.getSimpleName());
        if (dialogFragment != null && dialogFragment.isAdded()) {
            ChangeDefaultShippingDialogFragment changeDefaultShippingDialogFragment = ((ChangeDefaultShippingDialogFragment) dialogFragment);
            RadioGroup radioGroup = changeDefaultShippingDialogFragment.mBinding.selectShippingRg;
            // With a single address nothing is preselected: no choice, nothing to send.
            if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
                return;
            }
            // The tag is split on '/' and only its last piece is sent. For example, a tag
            // "partner/42" sends "42", and a tag with no '/' is sent whole.
            String[] shippingTag = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString().split("/");
            ApiClient.setDefaultShippingAddress(mContext, shippingTag[shippingTag.length - 1]).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeShippingSubscriber(this, mContext, changeDefaultShippingDialogFragment));
        }
    }
}
