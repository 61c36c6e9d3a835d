package com.aa.swipe.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row bound to one entity through its view binding.
 */
abstract class BaseViewHolder<T, B : ViewBinding>(binding: B) : RecyclerView.ViewHolder(binding.root) {
    @get:JvmName("viewBinding")
    val binding: B = binding

    var entity: T? = null
        private set

    fun getBinding(): B = binding

    /**
     * Shows [newEntity]; [newSelected] tells whether the row is the selected one.
     */
    open fun bind(newEntity: T?, newSelected: Boolean) {
        entity = newEntity
    }
}
