/*
 * Inflates a fixed layout into this FrameLayout and fills its icon and reason views from styled
 * attributes. When an attribute is missing, the offline-behaviour icon and text are used instead.
 * The emoji view is found but left unset here.
 */
package com.aa.swipe.user.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aa.swipe.R

class ReportButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal var icon: ImageView
    internal var emoji: TextView
    internal var reason: TextView

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ReportButtonView, defStyleAttr, 0)

        // Attribute 0 is the icon, attribute 1 the reason text
        val iconId = arr.getResourceId(0, R.drawable.ic_report_offline_behaviour)
        val reasonId = arr.getResourceId(1, R.string.report_reason_offline_behaviour)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot makes the inflated views children of this view, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_report_button, this, true)

        icon = this.findViewById<ImageView>(R.id.icon_view)!!
        icon.setImageResource(iconId)

        emoji = this.findViewById<TextView>(R.id.emoji_textview)!!
        reason = this.findViewById<TextView>(R.id.reason_textview)!!
        reason.setText(reasonId)

        // Both resource ids are already copied into locals by this point, so recycling the array
        // does not affect the values that were applied.
        arr.recycle()
    }
}
