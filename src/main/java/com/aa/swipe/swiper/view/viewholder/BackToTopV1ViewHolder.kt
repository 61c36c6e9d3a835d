package com.aa.swipe.swiper.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemBackToTopV1Binding
import com.aa.swipe.swiper.viewmodel.SwiperViewModel

/** The back-to-top row that ends a profile card (layout version one); its icon shows on other users' profiles only. */
class BackToTopV1ViewHolder(private val binding: ItemBackToTopV1Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: SwiperViewModel, isNotSelf: Boolean) {
        binding.viewModel = viewModel
        binding.icon.visibility = if (isNotSelf) View.VISIBLE else View.GONE
        binding.executePendingBindings()
    }
}
