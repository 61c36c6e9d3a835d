/*
 * Hands the essay item and both view models to the generated data binding; the layout's binding
 * expressions are what read and use them.
 */
package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemEssayBinding
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.EssayItem

/** The about-me row of a profile card. */
class EssayViewHolder(private val binding: ItemEssayBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        essayItem: EssayItem,
        swiperViewModel: SwiperViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
    ) {
        binding.essayItem = essayItem
        binding.swiperViewModel = swiperViewModel
        binding.reactionDrawerViewModel = reactionDrawerViewModel
        // Applies the new variables now instead of on the next frame, so a recycled row never
        // draws the previous card's essay.
        binding.executePendingBindings()
    }
}
