/*
 * Binds one bio row by handing its item and both view models to the data binding layout.
 */
package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemBioV2Binding
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.BioItem

/** The bio row of a profile card (occupation, education, faith, about me, gender, distance, attributes). */
class BioV2ViewHolder(private val binding: ItemBioV2Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        bioItem: BioItem,
        swiperViewModel: SwiperViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
    ) {
        binding.bioItem = bioItem
        binding.swiperViewModel = swiperViewModel
        binding.reactionDrawerViewModel = reactionDrawerViewModel
        // Applies the new values immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous item's bio.
        binding.executePendingBindings()
    }
}
