/*
 * Binds a profile header row: the item and user on the binding, a subtitle line that hides when
 * blank, a name-and-note message, and a Compose reaction badge. bind stores the SwiperViewModel on
 * the binding and resolves the reaction icon URL from the drawer state before calling bindHeader.
 * bindHeader then reads the view model back from the binding for the message's source origin.
 */
package com.aa.swipe.swiper.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvodex.databinding.ItemProfileHeaderBinding
import com.aa.swipe.model.User
import com.aa.swipe.reactions.component.model.ReactionDrawerState
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import app.profile.header.ProfileHeaderItem

class ProfileHeaderViewHolder(
    private val itemProfileHeaderBinding: ItemProfileHeaderBinding,
) :
    RecyclerView.ViewHolder(itemProfileHeaderBinding.root) {

    fun bind(
        profileHeaderItem: ProfileHeaderItem,
        user: User,
        reactionDrawerViewModel: ReactionDrawerViewModel,
        viewModel: SwiperViewModel,
    ) {
        itemProfileHeaderBinding.viewModel = viewModel
        // Empty unless the drawer state is ReactionsLoaded and holds a reaction whose type id
        // matches the item's latest received like reaction.
        val receivedLikeReactionUrl =
            (reactionDrawerViewModel.state.value as? ReactionDrawerState.ReactionsLoaded)
                ?.reactions
                ?.firstOrNull { it.reactionTypeId == profileHeaderItem.getLatestReceivedUserLikeReactionTypeId() }
                ?.imageUrl
                .orEmpty()
        bindHeader(profileHeaderItem, receivedLikeReactionUrl, user)
    }

    fun bindHeader(profileHeaderItem: ProfileHeaderItem, reactionIconUrl: String, user: User) {
        itemProfileHeaderBinding.item = profileHeaderItem
        itemProfileHeaderBinding.user = user
        val profileHeaderItems = itemProfileHeaderBinding.profileHeaderItems
        val headerMetadata = profileHeaderItem.buildSubtitle()
        // GONE rather than INVISIBLE, so a blank or whitespace-only subtitle takes no space in the
        // layout.
        if (headerMetadata.isNotBlank()) {
            profileHeaderItems.text = headerMetadata
            profileHeaderItems.visibility = View.VISIBLE
        } else {
            profileHeaderItems.visibility = View.GONE
        }

        itemProfileHeaderBinding.message.bindMessage(
            name = user.name ?: "",
            message = profileHeaderItem.getNoteMessage(),
            sourceOrigin = itemProfileHeaderBinding.viewModel?.sourceOriginOverride,
        )

        // The reaction content is set only for a nonzero type id. With zero, the reaction view is
        // not touched by this method.
        if (profileHeaderItem.getLatestReceivedUserLikeReactionTypeId() != 0) {
            itemProfileHeaderBinding.reaction.setContent {
                ProfileHeaderReactionContent(
                    item = profileHeaderItem,
                    reactionIconUrl = reactionIconUrl,
                )
            }
        }
    }
}
