package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemReportBlockV1Binding
import com.aa.swipe.model.User
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.ReportBlockItem

/** The closing report / block row of another user's profile card; its buttons dispatch ReportTapped / BlockTapped for [User]. */
class ReportBlockV1ViewHolder(private val binding: ItemReportBlockV1Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReportBlockItem, user: User, viewModel: SwiperViewModel) {
        binding.item = item
        binding.user = user
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
