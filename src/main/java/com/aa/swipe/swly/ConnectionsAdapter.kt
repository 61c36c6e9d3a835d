/*
 * Shows a header plus a grid of people who liked the member, turning each Connection into a card
 * and keeping the header's count and first-up section in step with adapter state. Callers push
 * lists through updateConnections, addConnections or the remove methods, and each submits a new
 * list for diffing. The companion flag refreshAll forces every card to rebind for one diff when
 * entitlement flips, and the commit callback clears it. The header holder is cached when bound, so
 * later state changes can update its text without a full rebind. When the member is not entitled,
 * at most 12 cards are submitted and names are obscured.
 */
package com.aa.swipe.swly

import com.aa.swipe.main.MemberManager as MemberBalanceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import attributes.AttributeType
import com.aa.swipe.R.drawable
import com.aa.swipe.R.layout
import com.aa.swipe.R.string
import com.elvodex.databinding.SwlyConnectionItemBinding
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.network.domains.interactions.model.GreenFlag
import com.aa.swipe.network.domains.interactions.model.MediaType
import com.aa.swipe.model.Gender
import com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.removeAtOrNull
import com.aa.swipe.widget.recyclerview.HeaderListAdapter
import features.FeatureFlags
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import types.ConnectionType2
import types.DisplayType
import app.notes.visibility.NotesVisibility
import app.reactions.model.ReactionItem
import androidx.appcompat.content.res.AppCompatResources
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import swly.ui.ConnectionViewHolder
import swly.ui.SwlyCountViewHolder

class ConnectionsAdapter(
    isInterestReceivedEntitled: Boolean,
    private val itemClickListener: ConnectionClickListener,
    private val imageLoader: ImageLoader2,
    private val appConfiguration: PreferenceFlows,
    private val notesHelper: NotesVisibility,
    private val swlyFiltersViewModel: SwlyFiltersViewModel,
    private val featureFlagHelper: FeatureFlagHelper,
    private val memberManager: MemberBalanceManager,
) :
    HeaderListAdapter<Connection>(HEADER_COUNT, ConnectionDiffCallback()) {
    /**
     * Starts at -1 so the first real count, including 0, counts as a change in setLikesInCategory
     * and reaches the header.
     */
    private var likesInCategory: Int = -1
    private var isInterestReceivedEntitled: Boolean = false
    private var reactions: ImmutableList<ReactionItem> = emptyList<ReactionItem>().toImmutableList()
    /**
     * Set by bindHeader and cleared on detach; while null, header updates wait for the next
     * bindHeader.
     */
    private var headerViewHolder: SwlyCountViewHolder? = null
    private var isFirstUpSectionVisible = false
    /**
     * Kept so that each rebind of the header reapplies the most recent Compose content passed to
     * setFirstUpSection.
     */
    private var firstUpBinder: (ComposeView) -> Unit = {}

    init {
        // Copies the constructor argument into the mutable field, so that updateConnections can
        // compare the old and new values.
        this.isInterestReceivedEntitled = isInterestReceivedEntitled
    }

    companion object {
        private const val HEADER_COUNT = 1
        private const val HEADER_POSITION = 0

        private const val IS_ALL_FILTER_CATEGORY = 0
        private const val MAX_USERS_FOR_NON_ELITE = 12
        /**
         * Shared through the companion because ConnectionDiffCallback is a nested class with no
         * adapter reference; the setter is private, so only the adapter can change it.
         */
        var refreshAll: Boolean = false
            private set
    }

    class ConnectionDiffCallback : DiffUtil.ItemCallback<Connection>() {
        /**
         * Returns false for every pair while refreshAll is set, so each card rebinds. Otherwise
         * userId and primaryPhotoUri match ignoring case and age must be equal. A null handle on
         * the old item also makes the result false.
         */
        override fun areContentsTheSame(oldItem: Connection, newItem: Connection): Boolean {
            if (refreshAll) return false
            return oldItem.userId.equals(newItem.userId, ignoreCase = true)
                    && oldItem.handle?.equals(newItem.handle, ignoreCase = true) == true
                    && oldItem.age == newItem.age
                    && oldItem.primaryPhotoUri.equals(newItem.primaryPhotoUri, ignoreCase = true)
        }

        override fun areItemsTheSame(oldItem: Connection, newItem: Connection): Boolean {
            // A null userId never counts as the same item, so such rows are removed and reinserted
            // rather than moved.
            return oldItem.userId != null && oldItem.userId.equals(newItem.userId, ignoreCase = true)
        }
    }

    /**
     * Also the only place where card-list visibility and the first-up binder reach the header;
     * other setters change only the count text.
     */
    fun bindHeader(holder: SwlyCountViewHolder) {
        holder.bindCountText(
            likesInCategory = likesInCategory,
            isFirstUpSectionVisible = isFirstUpSectionVisible,
            isAllFilterCategory = isAllFilterCategory(),
            shouldUseSwlyCopyDeck = featureFlagHelper.isEnabled(),
            hasSubscriptionLevel = memberManager.hasSubscriptionLevel()
        )
        holder.bindUpgradeVisibility(isInterestReceivedEntitled, featureFlagHelper.isEnabled())
        headerViewHolder = holder
        holder.setCardListVisible(isFirstUpSectionVisible)
        holder.applyCardListBinder(firstUpBinder)
    }

    fun isFirstUpSectionVisible(): Boolean = isFirstUpSectionVisible
    fun getLikesInCategory(): Int = likesInCategory
    fun getReactions(): ImmutableList<ReactionItem> = reactions
    fun isInterestReceivedEntitled() = isInterestReceivedEntitled
    fun setReactions(reactions: ImmutableList<ReactionItem>) {
        this.reactions = reactions
    }

    fun bindConnection(holder: ConnectionViewHolder, position: Int) {
        // Returns with the holder left unchanged when getItem has no item for this position.
        val data = getItem(position) ?: return

        val defaultIcon = Gender.UNDEFINED.defaultSilhouetteRes
        val primaryPhotoUri = data.primaryPhotoUri
        imageLoader.load(
            imageView = holder.profileImage,
            tag = "SeeWhoLikedYouUserImage",
            url = primaryPhotoUri,
            placeholder = defaultIcon
        )

        holder.itemView.setOnClickListener {
            itemClickListener.onConnectionClick(
                data.userId.orEmpty(),
                data.primaryPhotoUri,
                data,
                holder.itemView
            )
        }

        // Green flags, the superlike icon, the note styling and reactions are bound in that order.
        // Later visibility assignments decide the final state of the green flag section.
        val hasNote = notesHelper.hasConnectionNoteFlag(data)
        holder.binding.obfuscatedName.obfuscatedText = "${data.handle},"
        // Shows the name obscured only for members who are not entitled to see who liked them.
        holder.binding.obfuscatedName.setObfuscated(!isInterestReceivedEntitled)
        holder.ageView.text = data.age?.toString() ?: ""
        holder.selfieVerifiedIcon.visibility = when (data.isSelfieVerified) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // The dating badge needs more than one supported search mode, so with a single mode it
        // stays hidden even for Dating connections.
        holder.datingBadge.visibility = if (
            appConfiguration.supportedSearchModes.value.size > 1 && data.interactionIntent == ConnectionType2.Dating
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Display first green flag if available
        val firstGreenFlag = data.reveal?.greenFlags?.firstOrNull()
        // When getGreenFlagIconRes has no icon, the icon is hidden but the flag text is still
        // shown.
        firstGreenFlag?.let { greenFlag ->
            val iconRes = getGreenFlagIconRes(greenFlag)
            if (iconRes != null) {
                holder.binding.greenFlagIcon.setImageResource(iconRes)
            }
            holder.binding.greenFlagIcon.visibility = if (iconRes != null) View.VISIBLE else View.GONE
            holder.binding.greenFlagText.text = greenFlag.displayText
        }
        // Provisional value; the assignment after the reaction lookup replaces it.
        holder.binding.userInfoHeaderGreenFlagsSection.visibility = when (firstGreenFlag) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        // Example: with two search modes and isLikePlusReceived true, this is true. With one mode,
        // or with a null or false value, it is false.
        val isSuperLike =
            appConfiguration.supportedSearchModes.value.size > 1 && data.isLikePlusReceived == true

        // Uses the like-plus drawable unless both the remote reactionsEnabled setting and the
        // Reactions feature flag are on.
        val interestReceivedIcon =
            if (!appConfiguration.reactionsEnabled.value || !FeatureFlags.Reactions.isEnabled()) {
                drawable.like_plus
            } else {
                drawable.bos_sticker_new_like
            }

        holder.binding.superLikedReceived.setImageResource(interestReceivedIcon)
        holder.binding.superLikedReceived.visibility =
            if (isInterestReceivedEntitled && isSuperLike)
                View.VISIBLE
            else
                View.GONE
        bindInteractionIntent(holder, data.interactionIntent)
        val connectionNote = notesHelper.getConnectionNote(data)
        val spotlightText = "\"$connectionNote\""
        // A card with a note drops the middle-item background and shows the gradient, note sticker
        // and quoted note instead.
        holder.binding.userInfoHeader.background =
            if (!hasNote) AppCompatResources.getDrawable(
                holder.itemView.context,
                drawable.component_item_middle
            ) else {
                null
            }
        holder.binding.spotlightGradient.visibility = if (hasNote) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.binding.spotlightNote.visibility = if (hasNote) View.VISIBLE else View.GONE
        holder.binding.spotlightNote.setImageResource(drawable.bos_sticker_new_spotlightnote)
        holder.binding.spotlightMessage.text = spotlightText
        holder.binding.spotlightMessage.visibility = if (hasNote) View.VISIBLE else View.GONE
        // Matches the member's received reaction type against the list from setReactions; with an
        // empty list no reaction section is ever shown.
        val reaction = reactions.firstOrNull { it.reactionTypeId == data.receivedReactionTypeId }
        holder.binding.userInfoReactionSection.visibility =
            if (reaction != null) View.VISIBLE else View.GONE
        // The reaction section takes precedence. Green flags show only when there is no matched
        // reaction and a first flag exists.
        holder.binding.userInfoHeaderGreenFlagsSection.visibility =
            if (reaction == null && firstGreenFlag != null) View.VISIBLE else View.GONE
        // Reaction text and icon are set only when the like also carries context. MediaType.None
        // leaves the text null.
        if (reaction != null && data.receivedLikeContext != null) {
            val type = data.receivedLikeContext?.mediaType ?: MediaType.None
            val type_txt_id = when (type) {
                MediaType.Prompt -> string.generic_prompt
                MediaType.Photo -> string.generic_photo
                MediaType.Bio -> string.generic_bio
                MediaType.None -> null
            }
            holder.binding.reactionText.text =
                type_txt_id?.let { holder.itemView.context.getString(it) }

            imageLoader.load(
                imageView = holder.binding.reactionIcon,
                tag = "",
                url = reaction.imageUrl,
            )
        }
    }

    /**
     * Maps a flag to a sticker. Profile attribute answers only have icons for Education and
     * Intent, and every other case gives null, which hides the icon.
     */
    private fun getGreenFlagIconRes(greenFlag: GreenFlag): Int? = when (greenFlag.displayType) {
        DisplayType.ProfileAttributeAnswer -> when (greenFlag.attributeType) {
            AttributeType.Education -> drawable.bos_sticker_new_c_education
            AttributeType.Intent -> drawable.bos_sticker_relationship_status
            else -> null
        }
        DisplayType.JobTitle -> drawable.bos_sticker_my_category
        DisplayType.Distance -> drawable.bos_sticker_e_distance
        DisplayType.OnlineNow, DisplayType.OnlineRecently -> drawable.bos_sticker_e_online
        else -> null
    }

    private fun bindInteractionIntent(
        holder: ConnectionViewHolder,
        interactionIntent: ConnectionType2?
    ) {
        // Only Social gets the Social icons; Dating, any other type and null all fall back to the
        // Dating icons.
        when (interactionIntent) {
            ConnectionType2.Social -> {
                holder.binding.ivYes.setImageResource(SearchMode.Social.getYesIconRes())
                holder.binding.ivYesIcon.setImageResource(SearchMode.Social.getYesIconDetailRes())
            }

            else -> {
                holder.binding.ivYes.setImageResource(SearchMode.Dating.getYesIconRes())
                holder.binding.ivYesIcon.setImageResource(SearchMode.Dating.getYesIconDetailRes())
            }
        }
    }

    fun updateConnections(
        list: List<Connection>,
        likesInCategory: Int,
        isInterestReceivedEntitled: Boolean
    ) {
        // Runs first, so the header count updates right away, before the new list is diffed.
        setLikesInCategory(likesInCategory)
        val visibilityChanged = isInterestReceivedEntitled != this.isInterestReceivedEntitled
        // Set before submitItems so that the diff triggered by this submit treats every row as
        // changed and rebinds names with the new obscuring state.
        refreshAll = visibilityChanged
        val onCommitted: Runnable? = if (visibilityChanged) {
            Runnable {
                // Clears the flag once the list is committed, then rebinds the header with this
                // call's count and entitlement values.
                refreshAll = false
                headerViewHolder?.let { header ->
                    header.bindCountText(
                        likesInCategory = likesInCategory,
                        isFirstUpSectionVisible = isFirstUpSectionVisible,
                        isAllFilterCategory = isAllFilterCategory(),
                        shouldUseSwlyCopyDeck = featureFlagHelper.isEnabled(),
                        hasSubscriptionLevel = memberManager.hasSubscriptionLevel()
                    )
                    header.bindUpgradeVisibility(isInterestReceivedEntitled, featureFlagHelper.isEnabled())
                }
            }
        } else null

        // Updated before submitting, so the rebinds caused by refreshAll read the new entitlement.
        this.isInterestReceivedEntitled = isInterestReceivedEntitled
        if (isInterestReceivedEntitled) {
            submitItems(list, onCommitted)
        } else {
            val elements =
                list.subList(0, list.size.coerceAtMost(MAX_USERS_FOR_NON_ELITE))
            submitItems(elements, onCommitted)
        }
    }

    fun setLikesInCategory(value: Int) {
        // Skips header work when the count is unchanged, as with repeated updates carrying the
        // same value.
        if (value != likesInCategory) {
            likesInCategory = value
            headerViewHolder?.bindCountText(
                likesInCategory = value,
                isFirstUpSectionVisible = isFirstUpSectionVisible,
                isAllFilterCategory = isAllFilterCategory(),
                shouldUseSwlyCopyDeck = featureFlagHelper.isEnabled(),
                hasSubscriptionLevel = memberManager.hasSubscriptionLevel()
            )
        }
    }

    fun addConnections(list: List<Connection>) {
        // union keeps the current order and appends new entries. Entries equal to an existing one
        // under Connection's equals are dropped.
        val elements = currentList.union(list).toList()
        submitItems(elements)
    }

    fun removeConnectionAt(position: Int): Connection? {
        val mutableSet = currentList.toMutableList()
        val item = mutableSet.removeAtOrNull(position)
        // Submits only when removeAtOrNull returned an item, so a position it cannot remove leaves
        // the list unchanged.
        if (item != null) submitItems(mutableSet)
        return item
    }

    fun removeConnectionByUserId(userId: String?): Connection? {
        // Exact, case-sensitive match. With no match, -1 is passed on, and something is removed
        // only if removeAtOrNull returns an item for it.
        val index = currentList.indexOfFirst { it.userId == userId }
        return removeConnectionAt(index)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View type 0 is the header; HeaderListAdapter decides which position gets it, and every
        // other type becomes a connection card.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(
                layout.swly_grid_header,
                parent,
                false,
            )
            return SwlyCountViewHolder(view)
        }
        return ConnectionViewHolder(
            SwlyConnectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    fun setFirstUpSectionVisible(value: Boolean) {
        // Updates only the count text. Card-list visibility in the header is applied by
        // bindHeader, which setFirstUpSection triggers through notifyItemChanged(0).
        if (value != isFirstUpSectionVisible) {
            isFirstUpSectionVisible = value
            headerViewHolder?.bindCountText(
                likesInCategory = likesInCategory,
                isFirstUpSectionVisible = value,
                isAllFilterCategory = isAllFilterCategory(),
                shouldUseSwlyCopyDeck = featureFlagHelper.isEnabled(),
                hasSubscriptionLevel = memberManager.hasSubscriptionLevel()
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is SwlyCountViewHolder) {
            bindHeader(holder)
        } else if (holder is ConnectionViewHolder) {
            bindConnection(holder, position)
        }
    }

    private fun isAllFilterCategory(): Boolean {
        // No category chosen and category 0 both count as the All filter.
        return swlyFiltersViewModel.filteredCategory == null ||
                swlyFiltersViewModel.filteredCategory == IS_ALL_FILTER_CATEGORY
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Drops the cached header, so header updates made while detached do nothing until it is
        // bound again.
        super.onDetachedFromRecyclerView(recyclerView)
        // Drop the cached header holder; bindHeader() sets it again.
        headerViewHolder = null
    }

    fun setFirstUpSection(
        showFirstUpSection: Boolean?,
        visibleMatches: List<Connection>,
        showEmptyState: Boolean,
        viewBinder: (ComposeView) -> Unit
    ) {
        // Reduces to showFirstUpSection being true, the feature flag being on, and either the
        // empty state or at least one visible match. Example: with no empty state and no matches,
        // the section stays hidden.
        val firstUpSectionShouldBeVisible =
            showFirstUpSection == true &&
                    ((!showEmptyState && visibleMatches.isNotEmpty()) || showEmptyState) &&
                    FeatureFlags.SWLYFirstUpSectionsEnabled.isEnabled()

        // Stored before the rebind below, so bindHeader applies this binder.
        firstUpBinder = viewBinder

        setFirstUpSectionVisible(firstUpSectionShouldBeVisible)
        // Rebinds the header at position 0, which reapplies the card-list visibility and the
        // Compose content.
        notifyItemChanged(0)
    }

    fun notifyItemChangedAt(position: Int) {
        // Notifies only for positions where getItem finds an item.
        if (getItem(position) != null) {
            notifyItemChanged(position)
        }
    }
}
