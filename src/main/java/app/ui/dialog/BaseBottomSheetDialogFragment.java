package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * Base for bottom sheet dialogs; the host context must be a BaseActivity, because onStop casts it
 * to one.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final String TAG = "BaseBottomSheetDialogFr";

    @Override
    public void onStop() {

        /*On stop of any dialog fragment clear out all of it's subscription*/

        super.onStop();
        ((BaseActivity) getContext()).mCompositeDisposable.clear();
    }
}
