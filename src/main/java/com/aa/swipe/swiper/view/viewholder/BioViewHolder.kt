/*
 * Binds one bio row by setting its item and the swiper and reaction drawer view models on the
 * binding.
 */
package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemBioBinding
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.BioItem

/** The bio row of a profile card (occupation, education, faith, about me, gender, distance, attributes). */
class BioViewHolder(private val binding: ItemBioBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        bioItem: BioItem,
        swiperViewModel: SwiperViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
    ) {
        binding.bioItem = bioItem
        binding.swiperViewModel = swiperViewModel
        binding.reactionDrawerViewModel = reactionDrawerViewModel
        // Runs the binding at once, so the row's views already hold this item when the
        // RecyclerView measures and draws them.
        binding.executePendingBindings()
    }
}
