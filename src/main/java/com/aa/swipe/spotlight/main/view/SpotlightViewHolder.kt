/*
 * Binds one user to a swipe-card layout in the spotlight carousel and forwards taps to a
 * SpotlightListener. bindUser sets per-user transition names, loads the first photo and sticker
 * through ImageLoader2, fills name, age and the distance attribute, and installs click handlers;
 * SpotlightFragment later reads the gem, background and card views from binding to start its
 * shared-element transition.
 */
package com.aa.swipe.spotlight.main.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.SwipeCardBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.User
import com.aa.swipe.swiper.view.SwiperCardViewModel
import kotlin.collections.emptyList

class SpotlightViewHolder(
    val binding: SwipeCardBinding,
    private val listener: SpotlightListener,
    private val imageLoader: ImageLoader2,
    private val swiperUserUtilFactory: SwiperCardViewModel.SwiperCardViewModelFactory,
) : RecyclerView.ViewHolder(binding.root) {
    fun bindUser(user: User) {
        // The prefixes keep the three names distinct on one card, and the id keeps them distinct
        // across cards, so a scene transition finds exactly these views.
        binding.gem.transitionName = "gem:" + user.id
        binding.gemSpinBackground.transitionName = "background:" + user.id
        binding.card.transitionName = "card:" + user.id

        // A user without photos or stickers passes a null url to the loader.
        val firstPhoto = user.photos.firstOrNull()

        imageLoader.load(
            binding.ivPhoto,
            tag = "GenericImageBindingAdapterImage",
            url = firstPhoto?.url,
        )
        val stickerUrl = user.userStickers?.firstOrNull()?.stickerUrl
        imageLoader.load(
            binding.ivSticker,
            tag = "GenericImageBindingAdapterImage",
            url = stickerUrl,
        )

        binding.name.text = user.name
        binding.age.text =
            itemView.context.getString(R.string.user_profile_age, user.age.toString())

        // Build the attribute icon and text shown on the card
        val swiperAttributes = swiperUserUtilFactory.create(user, showGamePad = true, config = emptyList())
        binding.attributeIcon.setImageResource(swiperAttributes.getDistanceIconResId())
        binding.attributeText.text = swiperAttributes.getDistanceText()

        // Listeners are replaced on every bind and capture the user just bound, so a recycled
        // holder reports its current user.
        binding.gemTouch.setOnClickListener { onGemTouchClick(this, user, it) }
        binding.root.setOnClickListener { onCardClick(this, user, it) }
    }

    private fun onGemTouchClick(
        holder: SpotlightViewHolder,
        user: User,
        view: View,
    ) {
        listener.onSendGemClicked(user)
    }

    private fun onCardClick(
        holder: SpotlightViewHolder,
        user: User,
        view: View,
    ) {
        listener.onCardClicked(user)
    }
}
