@file:JvmName("BubbleBindings")

package bubble

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Places a chat message's bubble (or its status row) on the side of its sender: the end of the
 * row for an outgoing message, the start for an incoming one.
 */
fun View.setOutgoing(outgoing: Boolean) {
    val side = if (outgoing) Gravity.END else Gravity.START
    when (val params = layoutParams) {
        is LinearLayout.LayoutParams -> params.gravity = side
        is FrameLayout.LayoutParams -> params.gravity = side
    }
    // A bubble as wide as the row lines its content up on that side instead.
    when (this) {
        is TextView -> gravity = side or Gravity.CENTER_VERTICAL
        is LinearLayout -> gravity = side or Gravity.CENTER_VERTICAL
    }
    requestLayout()
}
