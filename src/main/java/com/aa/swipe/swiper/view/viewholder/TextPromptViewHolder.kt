package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemTextPromptV1Binding
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.TextPrompt

/** A written prompt (question and answer) of a profile card; SwiperAdapter picks the layout by layout version. */
class TextPromptViewHolder(private val binding: ItemTextPromptV1Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        textPrompt: TextPrompt,
        swiperViewModel: SwiperViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
    ) {
        binding.textPrompt = textPrompt
        binding.swiperViewModel = swiperViewModel
        binding.reactionDrawerViewModel = reactionDrawerViewModel
        binding.executePendingBindings()
    }
}
