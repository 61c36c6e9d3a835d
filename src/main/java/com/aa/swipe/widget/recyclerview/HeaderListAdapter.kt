package com.aa.swipe.widget.recyclerview

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * A diffing list adapter whose first [headerCount] positions are header rows (view type 0) and
 * whose following positions show the submitted items (view type 1). Positions passed in and out
 * are adapter positions: item i of [currentList] sits at position headerCount + i.
 */
abstract class HeaderListAdapter<T : Any>(
    private val headerCount: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // List changes are reported to the adapter shifted past the header rows.
    private val differ = AsyncListDiffer(
        object : ListUpdateCallback {
            private val target = AdapterListUpdateCallback(this@HeaderListAdapter)
            override fun onInserted(position: Int, count: Int) = target.onInserted(position + headerCount, count)
            override fun onRemoved(position: Int, count: Int) = target.onRemoved(position + headerCount, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                target.onMoved(fromPosition + headerCount, toPosition + headerCount)
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                target.onChanged(position + headerCount, count, payload)
        },
        AsyncDifferConfig.Builder(diffCallback).build(),
    )

    /** The items shown below the header, as last committed. */
    val currentList: List<T>
        get() = differ.currentList

    /** Diffs [items] against the current list on a background thread; [onCommitted] runs once they show. */
    fun submitItems(items: List<T>, onCommitted: Runnable? = null) {
        differ.submitList(items.toList(), onCommitted)
    }

    /** The item at adapter [position], or null for a header row or a position past the end. */
    fun getItem(position: Int): T? = currentList.getOrNull(position - headerCount)

    override fun getItemCount(): Int = headerCount + currentList.size

    override fun getItemViewType(position: Int): Int =
        if (position < headerCount) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
