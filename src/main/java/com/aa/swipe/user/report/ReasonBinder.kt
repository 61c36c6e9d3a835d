package com.aa.swipe.user.report

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aa.swipe.image.ImageLoader2

/** Binds a report reason's icon and text into a reason row. */
object ReasonBinder {
    fun bindIcon(icon: ImageView, emoji: TextView, reason: ReportReason, imageLoader: ImageLoader2) {
        emoji.visibility = View.GONE
        icon.visibility = View.VISIBLE
        icon.setImageResource(reason.iconRes)
    }

    fun bindDescription(description: TextView, reason: ReportReason) {
        description.setText(reason.textRes)
    }
}
