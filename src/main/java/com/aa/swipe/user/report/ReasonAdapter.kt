/*
 * Lists report reasons as rows. Each holder is built with the shared image loader and tap
 * listener, then binds the reason at its position. Submitted lists are diffed by DIFF.
 */
package com.aa.swipe.user.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.aa.swipe.image.ImageLoader2

/** The list of report reasons; a tap goes to [listener]. */
class ReasonAdapter(
    private val listener: ReasonViewHolder.ReasonSelectionListener,
    private val imageLoader: ImageLoader2,
) : ListAdapter<ReportReason, ReasonViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
        ReasonViewHolder(LayoutInflater.from(parent.context), parent, imageLoader, listener)

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) = holder.bindReason(getItem(position))

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ReportReason>() {
            // Rows match by report type, so two reasons with the same type count as one row that
            // changed. Contents compare every field of the data class.
            override fun areItemsTheSame(oldItem: ReportReason, newItem: ReportReason) = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: ReportReason, newItem: ReportReason) = oldItem == newItem
        }
    }
}
