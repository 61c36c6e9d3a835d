package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemBackToTopBinding
import com.aa.swipe.swiper.viewmodel.SwiperViewModel

/** The back-to-top row that ends a profile card (layout version two); its button dispatches BackToTopTapped. */
class BackToTopViewHolder(private val binding: ItemBackToTopBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: SwiperViewModel) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
