package com.aa.swipe.sticker.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.sticker.bottomsheet.model.StickerSearchAction
import com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel
import com.elvodex.databinding.StickerCardBinding
import com.elvodex.databinding.StickerCategoryBinding
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.network.domains.profile.model.sticker.StickerCategory
import items.StickerListItem

class StickerSearchAdapter(
    private val stickerSearchViewModel: StickerSearchViewModel,
    private val stickerItems: ArrayList<StickerListItem> = arrayListOf(),
    private val filteredItems: ArrayList<StickerListItem> = arrayListOf(),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val STICKER_TYPE = 1
        const val CATEGORY_TYPE = 2
    }

    /**
     * Shows the stickers whose title or one of whose tags contains [search]; an empty search
     * shows all items again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterItems(search: String) {
        if (search.isEmpty()) {
            filteredItems.clear()
            filteredItems.addAll(stickerItems)
        } else {
            val matchingItems = stickerItems.filter { item ->
                when (item) {
                    is Sticker -> {
                        item.title.contains(search, true)
                                || item.tags.any { tag -> tag.contains(search, true) }
                    }
                    else -> false
                }
            }
            filteredItems.clear()
            filteredItems.addAll(matchingItems)
        }
        notifyDataSetChanged()
    }

    fun selectSticker(sticker: Sticker, replacedPosition: Int?) {
        // Both lists can hold the same Sticker instances, since updateItems fills both from one
        // list; each is still walked so the selection holds whichever list a sticker came from. At
        // most one sticker ends up with selectedPosition 1.
        stickerItems.forEach { item ->
            if (item is Sticker) {
                if (item.id == sticker.id) {
                    item.selectedPosition = 1
                } else {
                    item.selectedPosition = null
                }
            }
        }
        filteredItems.forEach { item ->
            if (item is Sticker) {
                if (item.id == sticker.id) {
                    item.selectedPosition = 1
                } else {
                    item.selectedPosition = null
                }
            }
        }
        // Only the previously selected row is refreshed; the clicked row's button was already
        // updated by its own listener.
        replacedPosition?.let {
            notifyItemChanged(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<StickerListItem>) {
        stickerItems.clear()
        stickerItems.addAll(items)
        filteredItems.clear()
        filteredItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a StickerCategory gets the sticker layout.
        return when (filteredItems[position]) {
            is Sticker -> STICKER_TYPE
            is StickerCategory -> CATEGORY_TYPE
            else -> STICKER_TYPE
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StickerViewHolder -> {
                // The binding variable has to be set before bind(), which reads the sticker back
                // from the binding.
                holder.itemStickerCardBinding.sticker = filteredItems[position] as Sticker
                holder.bind()
            }
            is CategoryViewHolder -> {
                holder.itemStickerCategoryBinding.category = filteredItems[position] as StickerCategory
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to
     * represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than CATEGORY_TYPE builds a sticker card, matching the fallback in
        // getItemViewType.
        return if (viewType == CATEGORY_TYPE) {
            val stickerCategoryBinding: StickerCategoryBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.sticker_category,
                    parent, false
                )
            CategoryViewHolder(stickerCategoryBinding)
        } else {
            val stickerCardBinding: StickerCardBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.sticker_card,
                    parent, false
                )
            StickerViewHolder(stickerCardBinding)
        }
    }

    /**
     * Inner so the listeners can read filteredItems and call selectSticker on this adapter.
     */
    inner class StickerViewHolder(val itemStickerCardBinding: StickerCardBinding) :
        RecyclerView.ViewHolder(itemStickerCardBinding.root) {

        fun bind() {
            itemStickerCardBinding.sticker?.let { sticker ->

                itemStickerCardBinding.stickerAddButton.isSelected =
                    sticker.selectedPosition == 1

                // Listeners are set on every bind so a reused holder acts on the sticker it now
                // shows.
                itemStickerCardBinding.stickerAddButton.setOnClickListener {
                    val itemPosition: Int?

                    if (!itemStickerCardBinding.stickerAddButton.isSelected) {
                        // Position of the previously selected sticker, so it can be refreshed
                        itemPosition = filteredItems.indexOf(filteredItems.find { item ->
                            val isSelected = (item is Sticker
                                    && item.selectedPosition != null
                                    && item.selectedPosition == 1)
                            isSelected
                        })

                        itemStickerCardBinding.stickerAddButton.isSelected = true
                        sticker.selectedPosition = 1

                        selectSticker(sticker, itemPosition)
                    } else {
                        itemStickerCardBinding.stickerAddButton.isSelected = false
                        sticker.selectedPosition = null
                    }

                    // The toggle is reported for both select and deselect.
                    stickerSearchViewModel.dispatchAction(
                        StickerSearchAction.ToggleStickerAction(
                            sticker
                        )
                    )
                }

                itemStickerCardBinding.stickerDetailsButton.setOnClickListener {
                    stickerSearchViewModel.dispatchAction(
                        StickerSearchAction.StickerDetailsAction(
                            sticker
                        )
                    )
                }
            }
        }
    }

    inner class CategoryViewHolder(val itemStickerCategoryBinding: StickerCategoryBinding) :
        RecyclerView.ViewHolder(itemStickerCategoryBinding.root)

}
