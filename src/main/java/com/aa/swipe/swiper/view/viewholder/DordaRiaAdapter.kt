/*
 * Holds a replaceable list of interests that submitItems swaps in whole, after which every row is
 * rebound. Each bind loads the icon through ImageLoader2 and turns a tap into a SwiperAction sent
 * to SwiperViewModel, so the adapter itself keeps no selection or tap state.
 */
package com.aa.swipe.swiper.view.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.elvodex.databinding.ItemDordaRiaSwiperBinding

/**
 * The grid of a profile card's "currently into" interests: each cell shows the interest's icon and
 * title, and a tap opens the interest's bottom sheet through the swiper.
 */
class DordaRiaAdapter(
    private val imageLoader: ImageLoader2,
    private val viewModel: SwiperViewModel,
) : RecyclerView.Adapter<DordaRiaAdapter.ViewHolder>() {

    /**
     * Starts empty, so the grid has no cells until submitItems is first called.
     */
    private var items: List<CurrentInterest> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: MutableList<CurrentInterest>) {
        items = newItems
        // There is no diffing here: the whole list is treated as changed and every visible cell is
        // rebound, which is why the lint warning is suppressed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDordaRiaSwiperBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val interest = items[position]
        holder.title.text = interest.title
        // The interest's own icon is preferred and iconUrl is only the fallback; for example, with
        // interestIcon null and iconUrl set, iconUrl is loaded.
        imageLoader.load(holder.icon, tag = "DordaRiaAdapter", url = interest.interestIcon ?: interest.iconUrl)
        // The listener is set again on every bind, so a recycled cell always dispatches the
        // interest bound at its current position rather than an earlier one.
        holder.itemView.setOnClickListener {
            viewModel.dispatchAction(SwiperAction.LaunchDordaRiaBottomSheet(interest))
        }
    }

    class ViewHolder(binding: ItemDordaRiaSwiperBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both views are looked up by id on the inflated root, once per holder, so binds do not
         * repeat the lookup.
         */
        val icon: ImageView = binding.root.findViewById<ImageView>(R.id.icon)!!
        val title: TextView = binding.root.findViewById<TextView>(R.id.title)!!
    }
}
