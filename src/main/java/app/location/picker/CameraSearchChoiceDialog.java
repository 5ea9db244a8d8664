/*
 * A dialog without a title or frame, on a transparent background, that shows a data-bound choice
 * layout and passes its actions to a CameraSearchHandler. The handler also receives this dialog.
 * It is set in onViewCreated, after onCreateView has assigned mBinding.
 */
package app.location.picker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.checkout.camera.CameraSearchHandler;
import app.ui.binding.CameraSearchChoiceDialogBinding;

import com.lorvilia.mobikul.odoo.R;

public class CameraSearchChoiceDialog extends DialogFragment {

    private CameraSearchChoiceDialogBinding mBinding;

    public static CameraSearchChoiceDialog newInstance() {
        // An empty Bundle is attached so getArguments never returns null for instances made here.
        Bundle args = new Bundle();
        CameraSearchChoiceDialog fragment = new CameraSearchChoiceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_search_choice_dialog, container, false);
        // The window feature is requested while the view is being created, before the dialog shows
        // its content, which Android requires for requestWindowFeature.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setHandler(new CameraSearchHandler(getContext(), this));
    }
}
