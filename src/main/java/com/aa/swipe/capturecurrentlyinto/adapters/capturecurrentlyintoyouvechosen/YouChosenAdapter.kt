/*
 * Keeps an ordered list of user selections and shows each one as a chip in a RecyclerView.
 * addSelection appends a selection unless its interestId is already present, replaceSelections
 * swaps in a whole list, and removeSelection drops one by its selectionId. Binding loads the icon,
 * picks one of two color sets from fromOnboarding and sets the title. Tapping a chip only
 * dispatches RemoveSelectedItem to the view model, and the list itself changes only through the
 * three public mutators.
 */
package com.aa.swipe.capturecurrentlyinto.adapters.capturecurrentlyintoyouvechosen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaAction
import com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel
import com.elvodex.databinding.BaseItemCardBinding
import com.aa.swipe.image.ImageLoader2
import selection.UserSelection

class YouChosenAdapter(
    private val captureDordaRiaViewModel: CaptureDordaRiaViewModel,
    private val imageLoader: ImageLoader2,
    private val fromOnboarding: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs getItemCount and onBindViewHolder, and each change to it is followed by a notify call
     * so the RecyclerView stays in step.
     */
    private val userSelections = mutableListOf<UserSelection>()

    fun addSelection(dordaRiaUserSelection: UserSelection) {
        // A match on interestId ends the call with no insert and no notify.
        for (item in userSelections) {
            //do not allow duplicate interest
            if (item.interestId == dordaRiaUserSelection.interestId) {
                return
            }
        }
        // Inserting at the current size appends, so with 2 items the new one lands at position 2
        // and notifyItemInserted(2) animates it in.
        val index = userSelections.size
        userSelections.add(index, dordaRiaUserSelection)
        notifyItemInserted(index)
    }

    fun removeSelection(dordaRiaUserSelection: UserSelection) {
        // Matching here is by selectionId, not by interestId as in addSelection, and the -1
        // returned when nothing matches fails the range check below, so the call does nothing.
        val index = userSelections.indexOfFirst {
            it.selectionId == dordaRiaUserSelection.selectionId
        }

        if (index in userSelections.indices) {
            userSelections.removeAt(index)
            notifyItemRemoved(index)
            // Rebinds rows from index onward, so removing position 1 of 3 leaves 2 items and calls
            // notifyItemRangeChanged(1, 2).
            notifyItemRangeChanged(index, userSelections.size)
        }
    }

    fun replaceSelections(items: List<UserSelection>) {
        userSelections.clear()
        userSelections.addAll(items)
        // Refreshes every row at once with no per-item animation.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return userSelections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns YouChosenViewHolder.
        val itemYouChosenBinding = (holder as YouChosenViewHolder).getBinding()
        val userSelection = userSelections[position]
        imageLoader.loadImage(
            itemYouChosenBinding.categoryIcon,
            tag = "GenericImageBindingAdapterImage",
            url = userSelection.iconUrl
        )

        // Both branches set all four colors, so a recycled row never keeps the colors from its
        // previous binding.
        if (fromOnboarding) {
            itemYouChosenBinding.youChosenChipBorder.setStrokeColor(
                holder.itemView.resources.getColor(
                    R.color.swipe_milk
                )
            )
            itemYouChosenBinding.youChosenCategoryTitle.setTextColor(
                holder.itemView.resources.getColor(
                    R.color.swipe_woods
                )
            )
            itemYouChosenBinding.categoryIcon.setColorFilter(holder.itemView.resources.getColor(R.color.swipe_cocoa))
            itemYouChosenBinding.removeSelection.setColorFilter(holder.itemView.resources.getColor(R.color.swipe_cocoa))

        } else {
            itemYouChosenBinding.youChosenChipBorder.setStrokeColor(
                holder.itemView.resources.getColor(
                    R.color.swipe_vanilla
                )
            )
            itemYouChosenBinding.youChosenCategoryTitle.setTextColor(
                holder.itemView.resources.getColor(
                    R.color.swipe_woods_whitesmoke
                )
            )
            itemYouChosenBinding.categoryIcon.setColorFilter(holder.itemView.resources.getColor(R.color.swipe_whitesmoke))
            itemYouChosenBinding.removeSelection.setColorFilter(holder.itemView.resources.getColor(R.color.swipe_whitesmoke))
        }
        itemYouChosenBinding.youChosenCategoryTitle.text = userSelection.title
        // The listener captures this row's selection, so a tap reports that item even if positions
        // shift before the row is rebound.
        itemYouChosenBinding.increasedClickRegion.setOnClickListener {
            //remove selection clicked
            captureDordaRiaViewModel.dispatchAction(
                CaptureDordaRiaAction.RemoveSelectedItem(userSelection)
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemYouChosenBinding: BaseItemCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.base_item_card,
            parent,
            false
        )
        return YouChosenViewHolder(itemYouChosenBinding)
    }

    inner class YouChosenViewHolder(private val itemYouChosenBinding: BaseItemCardBinding) :
        RecyclerView.ViewHolder(itemYouChosenBinding.root) {
        fun getBinding(): BaseItemCardBinding {
            return itemYouChosenBinding
        }
    }
}
