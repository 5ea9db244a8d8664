/*
 * Dialog asking the user to rate the app. The layout is inflated through data binding, and a
 * RateAppHandler is attached to receive the layout's actions. Subscriptions are cleared on stop
 * through BaseDialogFragment.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.RateAppDialogBinding;
import app.ui.auth.RateAppHandler;

import com.lorvilia.mobikul.odoo.R;

/**
 * Rate this app review dialog
 */

public class RateAppDialogFragment extends BaseDialogFragment {
    private static final String TAG = "RateAppDialogFragm";

    public static RateAppDialogFragment newInstance() {
        RateAppDialogFragment rateAppDialogFragment = new RateAppDialogFragment();
        // The style must be set before the dialog is created; STYLE_NO_TITLE drops the title area
        // so only the layout shows.
        rateAppDialogFragment.setStyle(STYLE_NO_TITLE, 0);
        return rateAppDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RateAppDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_rate_app, container, false);
        // A new handler is built on each view creation, so it is tied to the current context and
        // binding.
        binding.setHandler(new RateAppHandler(getContext()));
        return binding.getRoot();
    }
}
