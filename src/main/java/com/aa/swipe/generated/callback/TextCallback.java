/*
 * Forwards data binding's after-text-changed events to a listener, together with the source id
 * chosen when the callback was built.
 */
package com.aa.swipe.generated.callback;

/** After-text-changed listener of the data-binding layouts. */
public final class TextCallback implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final TextCallbackListener mListener;
    final int mSourceId;

    public TextCallback(TextCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        // The Editable is the field's own text, so changes the listener makes to it show in the
        // view.
        mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface TextCallbackListener {
        void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}
