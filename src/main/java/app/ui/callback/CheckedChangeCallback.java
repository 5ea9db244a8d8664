/*
 * Adapts CompoundButton's checked-change listener to a single binding-wide handler. Each instance
 * remembers a fixed source id and passes it, the button and the new state to
 * _internalCallbackOnCheckedChanged.
 */
package app.ui.callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of a binding: forwards each change to the binding's handler with the id
 * of the listener's source.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    private final CheckedCallback mListener;
    /**
     * Fixed at construction and passed back unchanged on every call; one handler can serve many
     * buttons because each one gets its own id.
     */
    private final int mSourceId;

    public CheckedChangeCallback(CheckedCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, buttonView, isChecked);
    }

    /** Implemented by the binding that owns the callbacks. */
    public interface CheckedCallback {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean checked);
    }
}
