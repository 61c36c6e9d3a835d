/*
 * Drives the sticker details bottom sheet: it shows one sticker, adds it to the user's profile,
 * and lists other profiles that carry the same sticker so the user can swipe on them.
 * setStickerData must run first, because it fills the lateinit sticker and resources, picks the
 * texts and loads or clears the profile list. Every dispatched state is rebuilt from the sticker
 * fields plus the shared mutable fields usersWithStickers, addButtonText and addEnabled.
 * handleAction routes UI actions to saving, navigation commands or swipe handling. A swiped
 * profile is removed from the list at once and put back at its old index when registering the
 * decision fails.
 */
package com.aa.swipe.sticker.details.viewmodel

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import app.sticker.viewmodel.StickerBottomSheetViewModel
import com.aa.swipe.R
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.cards.PromptState
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.location.LocationClient
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.repo.StickerRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetAction
import com.aa.swipe.sticker.bottomsheet.model.StickerBottomSheetCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsAction
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsCommand
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState.ConfirmSticker
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState.StickerLoaded
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState.StickerProfilesLoaded
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState.StickersSavedFailed
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState.StickersSavedSuccess
import com.aa.swipe.sticker.bottomsheet.model.StickerDetailsState.StickersSaving
import com.aa.swipe.sticker.bottomsheet.model.StickerProfileSearchDTO
import com.elvodex.util.FeatureFlags
import com.elvodex.util.Preferences
import kotlinx.coroutines.launch
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import types.ConnectionType2
import com.aa.swipe.sticker.search.model.StickerSearchType

/**
 * Starts in the Loading state; nothing else is dispatched until setStickerData is called.
 */
class StickerDetailsViewModel(
    private val stickerRepo: StickerRepository,
    private val interactionsRepo: InteractionsRepository,
    private val affinityProfileRepo: ProfileRepository,
    private val appConfiguration: PreferenceFlows,
    private val userIdProvider: UserIdProvider,
    private val swipeCountManager: SwipeCountManager,
    private val memberManager: MemberManager,
    private val locationClient: LocationClient,
    private val prefs: Preferences
) : StickerBottomSheetViewModel<StickerDetailsState>(
    StickerDetailsState.Loading
) {

    /**
     * Assigned only in setStickerData; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sticker: Sticker
    /**
     * Only read to choose between the spotlight command and the swiper command when the user
     * starts swiping.
     */
    private var sourceOrigin: SourceOrigin? = null
    /**
     * Set in setStickerData before setStickerTexts runs, because setStickerTexts and the
     * save-success path read strings from it.
     */
    private lateinit var resources: Resources
    /**
     * The three confirm texts are chosen in setStickerTexts, and the loading and success variants
     * depend on hasAnyStickers.
     */
    private lateinit var confirmStickerDialogLoadingText: String
    private lateinit var confirmStickerDialogText: String
    private lateinit var confirmStickerSuccessfullySavedText: String
    /**
     * Profiles shown under the sticker. loadSearchedProfiles replaces the reference, while the
     * add, remove and reset methods change it in place.
     */
    private var usersWithStickers = arrayListOf<User>()
    /**
     * A null value is treated as Dating for the sticker search, and it is the second fallback for
     * the sent intent after a match.
     */
    private var searchMode: SearchMode? = null
    /**
     * When true, adding the sticker first shows a confirm step and uses the variant texts; when
     * false, the sticker is saved at once.
     */
    private var hasAnyStickers: Boolean = false
    /**
     * addButtonText and addEnabled come from setStickerTexts and are changed to the added,
     * disabled pair after a successful save.
     */
    private lateinit var addButtonText: String
    private var addEnabled: Boolean = false

    /**
     * Shows StickersSaving with the loading text before the network call starts, then replaces it
     * with a success or failure state when the coroutine finishes.
     */
    fun saveStickerChanges() {
        dispatchState(
            StickersSaving(
                stickerUrl = sticker.stickerUrl,
                title = sticker.title,
                headline = sticker.headline,
                body = sticker.body,
                addButtonText = addButtonText,
                isAddEnabled = addEnabled,
                addAttachedStickersToProfileText = confirmStickerDialogLoadingText,
                profilesToShow = usersWithStickers,
                viewEmptyStateVisible = getEmptyStateVisibility()
            ),
        )
        viewModelScope.launch {
            // This changes the shared sticker object before the save, so the new position stays on
            // it even if the save fails.
            sticker.selectedPosition = 1
            // Sends a one-element list, so only this sticker is saved.
            val response = stickerRepo.saveStickers(listOf(sticker))
            if (response.isSuccessful()) {
                // Clear the cached self user
                affinityProfileRepo.clearCachedSelfUser()
                // After this the button stays disabled until setStickerTexts runs again, so a
                // second add cannot start from it.
                addButtonText = resources.getString(R.string.sticker_action_added)
                addEnabled = false
                dispatchState(
                    StickersSavedSuccess(
                        stickerUrl = sticker.stickerUrl,
                        title = sticker.title,
                        headline = sticker.headline,
                        body = sticker.body,
                        addButtonText = addButtonText,
                        isAddEnabled = addEnabled,
                        addAttachedStickersToProfileText = confirmStickerSuccessfullySavedText,
                        profilesToShow = usersWithStickers,
                        viewEmptyStateVisible = getEmptyStateVisibility()
                    ),
                )
            } else {
                // On failure the button text and enabled flag are left as they were and the
                // confirm text is shown again, so the user can retry.
                dispatchState(
                    StickersSavedFailed(
                        stickerUrl = sticker.stickerUrl,
                        title = sticker.title,
                        headline = sticker.headline,
                        body = sticker.body,
                        addButtonText = addButtonText,
                        isAddEnabled = addEnabled,
                        addAttachedStickersToProfileText = confirmStickerDialogText,
                        profilesToShow = usersWithStickers,
                        viewEmptyStateVisible = getEmptyStateVisibility()
                    ),
                )
            }
        }
    }

    /**
     * removedPosition must be in 0..size, or add throws IndexOutOfBoundsException. Example: [A, B,
     * C] minus B gives index 1 and [A, C]; adding B at 1 gives [A, B, C] again.
     */
    fun addUserToStickers(user: User, removedPosition: Int) {
        usersWithStickers.add(removedPosition, user)
        dispatchState(
            StickerProfilesLoaded(
                stickerUrl = sticker.stickerUrl,
                title = sticker.title,
                headline = sticker.headline,
                body = sticker.body,
                addButtonText = addButtonText,
                isAddEnabled = addEnabled,
                profilesToShow = usersWithStickers,
                viewEmptyStateVisible = getEmptyStateVisibility()
            )
        )
    }

    /**
     * Keeps the ids as one comma-joined string in prefs, appending the new id each time;
     * duplicates are not removed.
     */
    private fun persistStickerUserId(userId: String) {
        // Save the user id which we swiped on
        val stickerTinderIdsString = prefs.getStickerUserIds()
        // Splits and trims before appending. Example: the stored value "a, b" plus "c" is written
        // back as "a,b,c".
        val stickerTinderIdsList = stickerTinderIdsString.split(",").map { it.trim() }.toMutableList()
        stickerTinderIdsList.add(userId)
        prefs.setStickerUserIds(stickerTinderIdsList.joinToString(","))
    }

    /**
     * Clearing the list makes getEmptyStateVisibility return VISIBLE.
     */
    fun resetStickerState() {
        // Clears the list in place rather than replacing it, so no old user stays in the shown
        // list.
        usersWithStickers.clear()
        dispatchState(
            StickerLoaded(
                stickerUrl = sticker.stickerUrl,
                title = sticker.title,
                headline = sticker.headline,
                body = sticker.body,
                addButtonText = addButtonText,
                isAddEnabled = addEnabled,
                profilesToShow = usersWithStickers,
                viewEmptyStateVisible = getEmptyStateVisibility()
            )
        )
    }

    /**
     * The location call below is made without a permission check in this method; the annotation
     * only silences lint for it.
     */
    @SuppressLint("MissingPermission")
    fun loadSearchedProfiles(firstUser: User?) {
        // A null searchMode falls back to the Dating search type.
        val stickerSearchType = when (searchMode) {
            SearchMode.Dating -> StickerSearchType.Dating
            SearchMode.Social -> StickerSearchType.Social
            null -> StickerSearchType.Dating
        }
        viewModelScope.launch {
            // The location may be null, in which case latitude and longitude are sent as null.
            val location = locationClient.getLocationUpdate()
            val searchRequest = StickerProfileSearchDTO(
                latitude = location?.latitude,
                longitude = location?.longitude,
                stickerId = sticker.id,
                searchType = stickerSearchType.value,
            )
            val response = stickerRepo.searchProfilesForSticker(searchRequest)
            // The list and the state change only when data is non-null and the response succeeded;
            // otherwise the state set by setStickerData remains.
            response.data?.let { data ->
                if (response.isSuccessful()) {
                    val result = data
                    // Set the result from server
                    if (!result.users.isNullOrEmpty()) {
                        // Copies the server users into a new ArrayList, so later in-place edits do
                        // not touch the response list.
                        usersWithStickers = ArrayList(result.users)
                        // If the list contains the selected user, remove it and add it to the top, otherwise just add it to the top.
                        if (firstUser != null) {
                            // Removing by id first avoids a duplicate. Example: server [A, B, C]
                            // with firstUser B becomes [B, A, C]; with firstUser D it becomes [D,
                            // A, B, C].
                            usersWithStickers.removeIf {
                                it.id == firstUser.id
                            }
                            usersWithStickers.add(0, firstUser)
                        }
                    } else {
                        // If there are no profiles from the server, first user is all we have to show.
                        if (firstUser != null) {
                            // If the server returns no users and firstUser is null, the list keeps
                            // whatever it held before.
                            usersWithStickers = arrayListOf(firstUser)
                        }
                    }
                    dispatchState(
                        StickerProfilesLoaded(
                            stickerUrl = sticker.stickerUrl,
                            title = sticker.title,
                            headline = sticker.headline,
                            body = sticker.body,
                            addButtonText = addButtonText,
                            isAddEnabled = addEnabled,
                            profilesToShow = usersWithStickers,
                            viewEmptyStateVisible = getEmptyStateVisibility()
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns VISIBLE when the list has no users and GONE when it has at least one.
     */
    fun getEmptyStateVisibility(): Int {
        // Every state dispatch calls this, so the empty view follows the list size after each add,
        // remove, reset or load.
        return if (usersWithStickers.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The entry point for the screen. Fields are assigned before setStickerTexts because it reads
     * resources and hasAnyStickers, and before the dispatch because the state reads addButtonText
     * and addEnabled.
     */
    fun setStickerData(
        resources: Resources,
        sticker: Sticker,
        isMySticker: Boolean,
        hasAnyStickers: Boolean,
        isFromSwiper: Boolean,
        firstUser: User?,
        sourceOrigin: SourceOrigin?,
        searchMode: SearchMode?
    ) {
        this.resources = resources
        this.sticker = sticker
        this.hasAnyStickers = hasAnyStickers
        this.sourceOrigin = sourceOrigin
        this.searchMode = searchMode
        setStickerTexts(
            isMySticker = isMySticker
        )
        // Shows the sticker at once with the current list, before the search result or the reset
        // arrives.
        dispatchState(
            StickerLoaded(
                stickerUrl = sticker.stickerUrl,
                title = sticker.title,
                headline = sticker.headline,
                body = sticker.body,
                addButtonText = addButtonText,
                isAddEnabled = addEnabled,
                profilesToShow = usersWithStickers,
                viewEmptyStateVisible = getEmptyStateVisibility()
            )
        )
        // From the swiper, profiles are searched in the background; from anywhere else the list is
        // cleared and the empty state is shown.
        if (isFromSwiper) {
            loadSearchedProfiles(firstUser)
        } else {
            resetStickerState()
        }
    }

    /**
     * Needs resources and hasAnyStickers to be set first, and it resets the add button, which also
     * undoes a disabled state left by an earlier save.
     */
    fun setStickerTexts(isMySticker: Boolean) {
        confirmStickerDialogText = resources.getString(R.string.sticker_confirm_title_second)
        if (hasAnyStickers) {
            confirmStickerSuccessfullySavedText = resources.getString(R.string.sticker_attach_success_message_variant)
            confirmStickerDialogLoadingText = resources.getString(R.string.sticker_attach_loading_variant)
        } else {
            confirmStickerSuccessfullySavedText = resources.getString(R.string.sticker_attach_success_message)
            confirmStickerDialogLoadingText = resources.getString(R.string.sticker_attach_loading_second)
        }
        // The user's own sticker shows the added text with the button disabled; any other sticker
        // shows the add text with the button enabled.
        if (isMySticker) {
            addButtonText = resources.getString(R.string.sticker_action_added)
            addEnabled = false
        } else {
            addButtonText = resources.getString(R.string.sticker_action_add)
            addEnabled = true
        }
    }

    /**
     * Finds the index with equals before removing, so the returned index is the position used to
     * reinsert the user; it is -1 if the user is not in the list.
     */
    fun removeUserFromStickers(removingUser: User): Int {
        val removedUserIndex = usersWithStickers.indexOf(removingUser)
        usersWithStickers.remove(removingUser)
        dispatchState(
            StickerProfilesLoaded(
                stickerUrl = sticker.stickerUrl,
                title = sticker.title,
                headline = sticker.headline,
                body = sticker.body,
                addButtonText = addButtonText,
                isAddEnabled = addEnabled,
                profilesToShow = usersWithStickers,
                viewEmptyStateVisible = getEmptyStateVisibility()
            )
        )

        return removedUserIndex
    }

    /**
     * Looks the user up by id, so an id not in the list is ignored, and the removal happens before
     * any network result.
     */
    private fun handleUserProfileRemoved(action: StickerDetailsAction.UserProfileRemoved) {
        val user = usersWithStickers.firstOrNull { it.id == action.userId }
        if (user == null) return

        val userIndex = removeUserFromStickers(user)
        // These static flags on PromptState are set for every removal, whichever decision was
        // made.
        PromptState.forceReload = true
        PromptState.skipLoadingUsers = false
        // A block only stores the id locally: no decision is registered and the user is not put
        // back.
        if (action.decision == SwipeDecision.BLOCK) {
            persistStickerUserId(action.userId)
        } else {
            viewModelScope.launch {
                val eventInfo = EventInfoDTO(
                    sourceEvent = SourceEvent.BUTTON_CLICK,
                    sourceOrigin = SourceOrigin.STICKER_SEARCH
                )

                // The event origin is always STICKER_SEARCH here, whatever sourceOrigin the screen
                // was opened with.
                val response = interactionsRepo.registerDecision(
                    user = user,
                    decision = action.decision,
                    eventInfo = eventInfo,
                    reactionTypeId = action.reactionTypeId,
                    contextTrackingId = action.contextTrackingId
                )

                val data = response.data
                // On success the swiped id is stored, the swipe count and member info are updated,
                // and a super like also uses up one super like.
                if (response.isSuccessful()) {
                    // Save the user id which we swiped on
                    persistStickerUserId(action.userId)

                    AppLogger.logDebug(
                        "SwipeApplication",
                        "Successfully registered decision."
                    )

                    swipeCountManager.incrementSlowDownSwipeCount()
                    memberManager.refreshMemberInfo()
                    if (action.decision == SwipeDecision.SUPER) {
                        memberManager.consumeSuperLike()
                    }
                    // Comparing with true treats a null causedMutualMatch as no match.
                    if (data != null && data.causedMutualMatch == true) {
                        // Consume pending like balance from current member
                        memberManager.consumePendingLike()

                        // The sent intent comes from the server value first, then the screen's
                        // searchMode, then Dating.
                        val sentIntentEnum = SearchMode.fromValue(data.sentInteractionIntent?.value) ?: searchMode ?: SearchMode.Dating
                        // A Mixed mutual intent gives the other side the opposite mode: sent
                        // Social gives Dating, sent Dating gives Social; any other mutual value
                        // copies the sent mode.
                        val mutualIntentEnum = when (data.mutualIntent?.value) {
                            ConnectionType2.Mixed.value -> when (sentIntentEnum) {
                                SearchMode.Social -> SearchMode.Dating
                                else -> SearchMode.Social
                            }
                            else -> sentIntentEnum
                        }
                        dispatchCommand(
                            StickerDetailsCommand.ShowUserMatchedCommand(
                                user = user,
                                mySearchMode = sentIntentEnum,
                                theirSearchMode = mutualIntentEnum,
                                sentReactionTypeId = data.sentReactionTypeId ?: 0,
                                receivedReactionTypeId = data.receivedReactionTypeId ?: 0
                            )
                        )
                    }
                } else if (response.code == SHOW_PREMIUM_CARD_RESULT_CODE) {
                    // Add the user back to the profiles list
                    addUserToStickers(user, userIndex)
                    // A 429 response puts the user back at the old index and asks the UI to show
                    // the premium rate card.
                    dispatchCommand(
                        StickerDetailsCommand.ShowPremiumRateCardCommand(user)
                    )
                } else if (response.code == SHOW_SUPERLIKE_CARD_RESULT_CODE) {
                    // Add the user back to the profiles list
                    addUserToStickers(user, userIndex)
                    // A 402 response also puts the user back, then asks for the super like rate
                    // card.
                    dispatchCommand(
                        StickerDetailsCommand.ShowSuperlikeRateCardCommand(user)
                    )
                } else {
                    // Any other failure is only logged and reverted; the UI gets no command.
                    AppLogger.logDebug(
                        "SwipeApplication",
                        "Registering decision failed."
                    )
                    // Add the user back to the profiles list
                    addUserToStickers(user, userIndex)
                }
            }
        }
    }

    /**
     * Called for each UI action. Every branch except navigation relies on setStickerData having
     * run, because they read sticker.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is StickerBottomSheetAction.AddToProfileAction -> {
                // With existing stickers the confirm state is shown and the UI is asked to open
                // the confirm step; saving waits for ConfirmStickerSelectionAction.
                if (hasAnyStickers) {
                    dispatchState(
                        ConfirmSticker(
                            stickerUrl = sticker.stickerUrl,
                            title = sticker.title,
                            headline = sticker.headline,
                            body = sticker.body,
                            addButtonText = addButtonText,
                            isAddEnabled = addEnabled,
                            addAttachedStickersToProfileText = confirmStickerDialogText,
                            profilesToShow = usersWithStickers,
                            viewEmptyStateVisible = getEmptyStateVisibility()
                        )
                    )
                    // dispatch command to add the sticker to the profile
                    dispatchCommand(StickerBottomSheetCommand.AddToProfileCommand)
                } else {
                    // Even confirmation bottom sheet is skipped in this case
                    saveStickerChanges()
                }
            }

            is StickerBottomSheetAction.CancelStickerConfirmationAction -> {
                // Cancelling goes back to StickerLoaded, which drops the confirm text but keeps
                // the current button and list.
                dispatchState(
                    StickerLoaded(
                        stickerUrl = sticker.stickerUrl,
                        title = sticker.title,
                        headline = sticker.headline,
                        body = sticker.body,
                        addButtonText = addButtonText,
                        isAddEnabled = addEnabled,
                        profilesToShow = usersWithStickers,
                        viewEmptyStateVisible = getEmptyStateVisibility()
                    )
                )
            }

            is StickerBottomSheetAction.PreviewProfileAction -> {
                // The preview command is sent only when FeatureFlags.isClickAllowed passes for
                // this tag.
                if (FeatureFlags.isClickAllowed("previewProfile")) {
                    // The preview is of the signed-in user's own profile, not of a listed user.
                    val userId = userIdProvider.getUserId()
                    // dispatch command to preview the own profile
                    dispatchCommand(StickerBottomSheetCommand.PreviewProfileCommand(userId))
                }
            }

            is StickerBottomSheetAction.StartSwipingAction -> {
                // dispatch command to go to swiper screen
                if (sourceOrigin == SourceOrigin.SPOTLIGHT) {
                    // A sheet opened from spotlight goes back to spotlight; any other origin,
                    // including null, goes to the swiper.
                    dispatchCommand(StickerBottomSheetCommand.GoToSpotlightCommand)
                } else {
                    dispatchCommand(StickerBottomSheetCommand.StartSwipingCommand)
                }
            }

            is StickerBottomSheetAction.ConfirmStickerSelectionAction -> {
                // The confirm step ends here in the same save path used when the user has no
                // stickers.
                saveStickerChanges()
            }

            is StickerDetailsAction.GoToSearchAction -> {
                // dispatch command to go to stickers screen
                dispatchCommand(StickerDetailsCommand.GoToStickersCommand)
            }

            is StickerDetailsAction.CloseAction -> {
                // dispatch command to close the screen
                dispatchCommand(StickerDetailsCommand.CloseCommand)
            }

            is StickerDetailsAction.UserProfileTapped -> {
                // Uses the class tag from the companion object with FeatureFlags.isClickAllowed
                // before opening the profile.
                if (FeatureFlags.isClickAllowed(doubleTapPreventionTag)) {
                    // dispatch command to go to the tapped user's profile
                    dispatchCommand(StickerDetailsCommand.GoToUserProfileCommand(action.user))
                }
            }

            is StickerDetailsAction.UserProfileRemoved -> {
                // Kept in its own method because it launches its own coroutine and reverts the
                // list on failure.
                handleUserProfileRemoved(action = action)
            }
        }
    }

    /**
     * The two codes are compared with response.code in handleUserProfileRemoved; they are the HTTP
     * status codes 429 Too Many Requests and 402 Payment Required.
     */
    companion object {
        private const val doubleTapPreventionTag ="StickerDetailsViewModel"
        // Status code for show free card for premium users
        private const val SHOW_PREMIUM_CARD_RESULT_CODE = 429
        // Status code for show free card for superlike
        private const val SHOW_SUPERLIKE_CARD_RESULT_CODE = 402
    }
}
