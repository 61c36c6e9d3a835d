/*
 * Same forwarding shape as the compound-button callback, but for radio groups: each change reaches
 * the shared listener with the fixed source id.
 */
package com.aa.swipe.generated.callback;

/** Checked-change listener of the data-binding layouts for radio groups. */
public final class CheckedChangeCallback2 implements android.widget.RadioGroup.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public CheckedChangeCallback2(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // callbackArg_1 is the newly checked button's id, which RadioGroup reports as -1 when the
        // check is cleared.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeListener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
