/*
 * Renders one report reason as a list row and reports taps back to the listener. The constructor
 * inflates the row, looks up its icon, emoji and description views, and makes the row its own
 * click handler; bindReason stores the reason that a later click hands to the listener.
 */
package com.aa.swipe.user.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2

class ReasonViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val imageLoader: ImageLoader2,
    private val listener: ReasonSelectionListener
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_report_reason, parent, false)), View.OnClickListener {
    private var mIcon: ImageView? = itemView.findViewById(R.id.report_item_icon)
    private var mEmoji: TextView? = itemView.findViewById(R.id.report_item_emoji)
    private var mDescription: TextView? = itemView.findViewById(R.id.report_item_description)
    /**
     * Stays null until bindReason runs, so a click on a row that was never bound is ignored.
     */
    private var mReason: ReportReason? = null

    interface ReasonSelectionListener {
        fun onReasonSelected(reason: ReportReason?)
    }

    init {
        itemView.setOnClickListener(this)
    }

    fun bindReason(reason: ReportReason) {
        mReason = reason

        // The icon is bound only when both the emoji and icon views were found in the layout.
        mEmoji?.let { emoji -> mIcon?.let { icon -> ReasonBinder.bindIcon(icon, emoji, reason, imageLoader) } }
        mDescription?.let { ReasonBinder.bindDescription(it, reason) }
    }

    override fun onClick(v: View?) {
        mReason?.let { reason -> listener.onReasonSelected(reason) }
    }
}
