package com.aa.swipe.widget.recyclerview

/**
 * Told when a row of a [BaseListAdapter] is tapped.
 */
interface ItemClickListener<T> {
    fun onItemClick(model: T?, holder: BaseViewHolder<T, *>)
}
