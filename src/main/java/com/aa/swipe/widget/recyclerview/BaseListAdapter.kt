package com.aa.swipe.widget.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A diffing list adapter whose rows are [BaseViewHolder]s: binds each row to its item and reports
 * taps to the [ItemClickListener].
 */
abstract class BaseListAdapter<T, VH : BaseViewHolder<T, *>>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {
    private var itemClickListener: ItemClickListener<T>? = null

    fun setItemClickListener(listener: ItemClickListener<T>?) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, false)
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(item, holder) }
    }
}
