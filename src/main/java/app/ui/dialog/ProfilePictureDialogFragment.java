/*
 * Dialog fragment that only inflates the profile picture layout and keeps its binding. It sets no
 * data or handler here. Subscriptions are cleared on stop by BaseDialogFragment.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ProfilePictureDialogBinding;

import com.lorvilia.mobikul.odoo.R;

public class ProfilePictureDialogFragment extends BaseDialogFragment {

    ProfilePictureDialogBinding mBinding;
    ImageView iv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_picture_dialog, container, false);
        return mBinding.getRoot();
    }
}
