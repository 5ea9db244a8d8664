/*
 * Adapts View's click listener to a single binding-wide handler. Each instance remembers a fixed
 * source id and passes it with the clicked view to _internalCallbackOnClick.
 */
package app.ui.callback;

import android.view.View;

/**
 * Click listener of a binding: forwards each click to the binding's handler with the id of the
 * listener's source, so one binding can tell its clickable views apart.
 */
public final class ClickCallback implements View.OnClickListener {
    private final ClickHandler mListener;
    /**
     * Fixed at construction and passed back unchanged on every click.
     */
    private final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    /** Implemented by the binding that owns the callbacks. */
    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View v);
    }
}
