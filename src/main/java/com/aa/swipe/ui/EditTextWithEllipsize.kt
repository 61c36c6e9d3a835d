package com.aa.swipe.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A one-line text field that ends its text with an ellipsis while it does not have focus.
 */
class EditTextWithEllipsize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        ellipsize = if (focused) null else TextUtils.TruncateAt.END
    }
}
