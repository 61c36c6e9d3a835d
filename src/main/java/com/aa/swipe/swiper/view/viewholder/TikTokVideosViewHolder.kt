package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.BaseTikTokVideoItemBinding
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.TikTokVideosItem

/** The TikTok videos row of a profile card; SwiperAdapter rebinds it when the videos arrive. */
class TikTokVideosViewHolder(private val binding: BaseTikTokVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TikTokVideosItem, viewModel: SwiperViewModel) {
        binding.tikTokVideosItem = item
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
