/*
 * Adapts the compound-button checked-change listener to one handler that several bindings can
 * share, tagging each event with the source id given at construction so the handler can tell which
 * expression fired.
 */
package com.aa.swipe.generated.callback;

/** Checked-change listener of the data-binding layouts for compound buttons (switches, check boxes). */
public final class CheckedChangeCallback implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler mListener;
    final int mSourceId;

    public CheckedChangeCallback(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The button and its new checked state pass through unchanged.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeHandler {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
