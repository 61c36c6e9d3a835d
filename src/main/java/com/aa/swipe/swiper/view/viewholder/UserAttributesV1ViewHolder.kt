package com.aa.swipe.swiper.view.viewholder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemUserAttributesV1Binding
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import app.profile.header.UserProfileAttributesItem

/** The attribute chips row of a profile card: one chip per named selection of each attribute. */
class UserAttributesV1ViewHolder(
    private val binding: ItemUserAttributesV1Binding,
    private val appConfiguration: PreferenceFlows,
    private val parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val layoutVersion: Int,
    private val searchMode: SearchMode?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UserProfileAttributesItem) {
        binding.userProfileAttributesItem = item
        // The renderer only adds chips, so a recycled holder drops the previous user's first.
        binding.userSelectedChipGroup.removeAllViews()
        ProfileAttributeChipRenderer.bindAttributeChips(
            item.profileAttributes,
            appConfiguration,
            binding.userSelectedChipGroup,
            parent,
            lifecycleOwner,
            layoutVersion,
            searchMode
        )
        binding.executePendingBindings()
    }
}
