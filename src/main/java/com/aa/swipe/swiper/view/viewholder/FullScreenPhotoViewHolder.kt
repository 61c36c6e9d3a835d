/*
 * Binds one full-screen profile photo row: the user and item on the data binding, a name-and-note
 * message, the photo with a gender-based placeholder, and an optional Compose reaction badge. bind
 * sets the SwiperViewModel on the binding and then delegates to bindContent. bindContent reads
 * that view model back from the binding, so bind must run first for the message to get the
 * source-origin override. The reaction icon URL is looked up in the reaction drawer's current
 * state at bind time.
 */
package com.aa.swipe.swiper.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.elvodex.databinding.ItemFullScreenPhotoBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.User
import com.aa.swipe.model.Gender
import com.aa.swipe.reactions.component.model.ReactionDrawerState
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.logging2.AppLogger
import app.profile.header.FullScreenPhotoItem

class FullScreenPhotoViewHolder(
    private val itemUserFullScreenPhotoBinding: ItemFullScreenPhotoBinding,
    private val imageLoader: ImageLoader2,
) : RecyclerView.ViewHolder(itemUserFullScreenPhotoBinding.root) {

    fun bind(
        fullScreenPhotoItem: FullScreenPhotoItem,
        user: User,
        viewModel: SwiperViewModel,
        reactionDrawerViewModel: ReactionDrawerViewModel,
    ) {
        // Must come before bindContent, which reads viewModel?.sourceOriginOverride from the
        // binding.
        itemUserFullScreenPhotoBinding.viewModel = viewModel
        bindContent(fullScreenPhotoItem, user, reactionDrawerViewModel)
    }

    /**
     * Can also be called alone to refresh content, but then the message's source origin comes from
     * whatever view model was last set on the binding, or null if none was set.
     */
    fun bindContent(
        fullScreenPhotoItem: FullScreenPhotoItem,
        user: User,
        reactionDrawerViewModel: ReactionDrawerViewModel,
    ) {
        itemUserFullScreenPhotoBinding.user = user
        itemUserFullScreenPhotoBinding.item = fullScreenPhotoItem
        itemUserFullScreenPhotoBinding.reactionDrawerViewModel = reactionDrawerViewModel

        itemUserFullScreenPhotoBinding.gemMessageContainer.message.bindMessage(
            user.name ?: "",
            fullScreenPhotoItem.noteText,
            itemUserFullScreenPhotoBinding.viewModel?.sourceOriginOverride,
        )

        AppLogger.logInfo("FullScreenPhotoLoad", fullScreenPhotoItem.photoUrl ?: "")
        imageLoader.load(
            imageView = itemUserFullScreenPhotoBinding.fullScreenPhoto,
            tag = "GenericImageBindingAdapterImage",
            url = fullScreenPhotoItem.photoUrl,
            placeholder = getPlaceholderResId(fullScreenPhotoItem.gender),
        )

        // Reaction content is set when reactionTypeId is nonzero, and cleared otherwise.
        if (fullScreenPhotoItem.latestReceivedUserLikeReactionTypeId != 0) {
            // Resolves to the matching reaction's imageUrl only when the drawer state is
            // ReactionsLoaded and a reaction with the same type id exists. Otherwise it is the
            // empty string.
            val reactionUrl =
                (reactionDrawerViewModel.state.value as? ReactionDrawerState.ReactionsLoaded)
                    ?.reactions
                    ?.firstOrNull { it.reactionTypeId == fullScreenPhotoItem.latestReceivedUserLikeReactionTypeId }
                    ?.imageUrl
                    .orEmpty()
            itemUserFullScreenPhotoBinding.reaction.setContent {
                FullScreenPhotoReactionContent(
                    item = fullScreenPhotoItem,
                    reactionIconUrl = reactionUrl,
                )
            }
        } else {
            // Clearing matters because holders are recycled, and a badge from a previous user
            // would otherwise stay visible.
            itemUserFullScreenPhotoBinding.reaction.setContent {}
        }
    }

    /**
     * Only FEMALE maps to the female placeholder; null and every other Gender value fall through
     * to the male one.
     */
    fun getPlaceholderResId(genderForPhoto: Gender?): Int = when (genderForPhoto) {
        Gender.FEMALE -> R.drawable.ic_female_placeholder
        else -> R.drawable.ic_male_placeholder
    }
}
