package com.aa.swipe.spotlight.notesratecard.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvodex.databinding.ItemNotesPackageBinding
import ratecard2.RateCardPackage

/**
 * Shows one row per rate card package; every row reports clicks through the single callback passed
 * in.
 */
class NotesPackageAdapter(
    private val onNotesPackageClicked: (RateCardPackage) -> Unit
) : ListAdapter<RateCardPackage, NotesPackageViewHolder>(diffCallback) {

    companion object {
        // Packages are identified by their vendor product id
        private val diffCallback = object : DiffUtil.ItemCallback<RateCardPackage>() {
            // Items are matched by vendorProductId; contents are compared as whole packages, so a
            // change to price or text under the same id rebinds the row.
            override fun areItemsTheSame(oldItem: RateCardPackage, newItem: RateCardPackage): Boolean {
                return oldItem.vendorProductId == newItem.vendorProductId
            }

            override fun areContentsTheSame(oldItem: RateCardPackage, newItem: RateCardPackage): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: NotesPackageViewHolder, position: Int) {
        holder.bindPackage(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesPackageViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return NotesPackageViewHolder(
            ItemNotesPackageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), onNotesPackageClicked
        )
    }
}
