package com.aa.swipe.swiper.viewmodel

import abtest.FacePhotoFlag
import androidx.lifecycle.viewModelScope
import com.aa.swipe.advancedfilters.domain.AdvancedFiltersVisibilityUseCase
import com.aa.swipe.connections.model.ConnectionsOptionsCommand
import com.app.swipe.main.BoostSource
import com.app.swipe.main.MemberBalanceManager
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.elvodex.util.ClickThrottle
import featureflags.FeatureFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ratecard2.RateCardType
import ratecard2.SourceOrigin
import ratecard2.SubscribeArea

class SwiperViewModel(
    private val userIdProvider: UserIdProvider,
    private val memberManager: MemberBalanceManager,
    private val setAdvancedFiltersVisibilityUseCase: AdvancedFiltersVisibilityUseCase,
) : MviViewModel<SwiperState>() {

    private lateinit var otherUser: User
    private var superLikedUser: User? = null
    private var boostSessionStartedJob: Job? = null
    private var sourceOriginOverride: SourceOrigin? = null

    /**
     * Set by blockUser until 250 ms after the block result; confirmBlock shows no confirmation
     * while it is true.
     */
    private var isBlocking: Boolean = false

    suspend fun toggleAdvancedFilters() {
        // While filters are locked, the settings screen opens and visibility stays unchanged.
        if (state.value.isAdvancedFiltersLocked) {
            dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
            return
        }

        // Asks for the opposite of the current visibility; a null result falls back to the
        // settings screen.
        val setAdvancedFiltersVisibilityResultModel = setAdvancedFiltersVisibilityUseCase.execute(!state.value.showAdvancedFilters)

        if (setAdvancedFiltersVisibilityResultModel != null) {
            dispatchCommand(
                SwiperCommand.LoadAdvancedFilters(
                    advancedFilters = setAdvancedFiltersVisibilityResultModel.getFilters(),
                    showAdvancedFilters = true,
                )
            )
            // state.value is read before this update, so showAdvancedFilters flips from its old
            // value.
            applySwiperState(
                state.value,
                isGamepadVisible = state.value.buttonVisibility,
                previousItemWasAd = false,
                showAdvancedFilters = !state.value.showAdvancedFilters,
            )
        } else {
            dispatchCommand(SwiperCommand.OpenSwiperSettingsActivity())
        }
    }

    suspend fun onBoostClicked(skipDialog: Boolean, source: BoostSource) {
        // Shares the "intentButtons" key with yes/no swipes, so a boost click within 500 ms blocks
        // a swipe decision and the reverse.
        if (!ClickThrottle.allowClick("intentButtons", 500L)) return


        prepareBoostSession()

        // Order matters: an active boost wins even when boosts are also held, and the last two
        // branches cover every other case.
        when {
            memberManager.hasBoostTimeRemaining() -> showBoostActive()
            !memberManager.hasBoost() -> showBoostRateCard()
            memberManager.hasBoost() -> showBoostFlow(skipDialog, source)
        }

        refreshState(skipSWLYTooltipRefresh = true)
    }

    suspend fun addYourOwnPrompt() {
        dispatchCommand(
            SwiperCommand.AddYourOwnPrompt
        )
    }



    suspend fun confirmBlock(user: User) {
        if (ClickThrottle.canClick("blockUser").not() || isBlocking) return
        val name = user.name
        // With a null name no confirmation is dispatched and nothing else happens.
        name?.let {
            dispatchCommand(
                ConnectionsOptionsCommand.ShowBlockConfirmation(
                    userId = user.id,
                    userDisplayName = it
                )
            )
        }
    }

    suspend fun startBoostFlow(source: BoostSource) {
        // Cancel the previous collector first; otherwise each call adds another collection and
        // ShowBoostSessionStarted is dispatched once per earlier call.
        boostSessionStartedJob?.cancel()
        boostSessionStartedJob = viewModelScope.launch {
            memberManager.boostSessionStartedFlow.collect {
                dispatchCommand(SwiperCommand.ShowBoostSessionStarted)
            }
        }

        when{
            memberManager.isPowerBoostOptionsEnabled && memberManager.hasBoost() && !memberManager.hasBoostTimeRemaining() -> {
                dispatchCommand(SwiperCommand.ShowBoostOptions(source))
            }
            !memberManager.isPowerBoostOptionsEnabled && memberManager.hasBoost() && !memberManager.hasBoostTimeRemaining() -> {
                memberManager.startBoost(source)
            }
            !memberManager.hasBoost() && !memberManager.hasBoostTimeRemaining() -> {
                dispatchCommand(
                    SwiperCommand.ShowRateCard(
                        rateCardType = RateCardType.BoostType,
                        sourceOrigin = SourceOrigin.MAIN,
                        focusArea = SubscribeArea.BOOST_CTA,
                        profileUser = null,
                    )
                )
            }
            memberManager.hasBoost() && !memberManager.hasBoostTimeRemaining() -> {
                dispatchCommand(
                    SwiperCommand.ShowRateCard(
                        rateCardType = RateCardType.BoostType,
                        sourceOrigin = SourceOrigin.MAIN,
                        focusArea = SubscribeArea.BOOST_CTA,
                        profileUser = null,
                    )
                )
            }
        }
        refreshState(skipSWLYTooltipRefresh = true)
    }


    suspend fun showBoostActive() {
        // The bottom sheet needs both flags; if either is off, the dialog is shown.
        if (FeatureFlags.RiveBoost.isEnabled() && FacePhotoFlag.Rive.isEnabled(userIdProvider.getUserId())) {
            dispatchCommand(SwiperCommand.ShowBoostActiveBottomSheet)
        } else {
            dispatchCommand(SwiperCommand.ShowBoostActiveDialog)
        }
    }


    suspend fun onSwipeDecision(
        decision: SwipeDecision,
        superLikedUser: User
    ) {
        when (decision) {
            SwipeDecision.YES,
            SwipeDecision.NO,
                -> {
                // Returns before anything is dispatched, so a throttled yes or no is dropped.
                if (!ClickThrottle.allowClick("intentButtons", 500L)) return

                val user = getSingleUserOrNull()
                dispatchCommand(
                    SwiperCommand.AttemptDecision(decision, user)
                )
            }

            SwipeDecision.SUPER -> {
                if (!ClickThrottle.canClick("superlikeButtonId")) return
                if (memberManager.hasSuperLike()) {
                    val user = getSingleUserOrNull()
                    dispatchCommand(
                        SwiperCommand.AttemptDecision(decision, user)
                    )
                } else {
                    // Kept even though the rate card is shown instead of a decision; "this" is
                    // needed because the parameter has the same name.
                    this.superLikedUser = superLikedUser
                    // otherUser is lateinit, so reading it before it is set would throw; without
                    // it the rate card has no profile and is marked as a super like origin.
                    if (::otherUser.isInitialized) {
                        val likedUser = otherUser
                        // Falls back to MAIN when no override is set.
                        val sourceOrigin = sourceOriginOverride ?: SourceOrigin.MAIN

                        dispatchCommand(
                            SwiperCommand.ShowRateCard(
                                rateCardType = RateCardType.SuperLikeType,
                                sourceOrigin = sourceOrigin,
                                focusArea = SubscribeArea.LIKE_CTA,
                                profileUser = likedUser,
                            )
                        )
                    } else {
                        val sourceOrigin = sourceOriginOverride ?: SourceOrigin.MAIN
                        dispatchCommand(
                            SwiperCommand.ShowRateCard(
                                rateCardType = RateCardType.SuperLikeType,
                                sourceOrigin = sourceOrigin,
                                focusArea = SubscribeArea.LIKE_CTA,
                                profileUser = null,
                                isSuperLikeOrigin = true,
                            )
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    fun blockUser(userId: String) {
        if (!ClickThrottle.canClick("blockConfirmDialog")) return
        isBlocking = true
        viewModelScope.launch {
            val result = interactionsRepo.blockUser(userId)
            if (result.isSuccess()) {
                dispatchCommand(ConnectionsOptionsCommand.CloseConnection(userId))
            } else {
                dispatchCommand(ConnectionsOptionsCommand.ErrorBlocking(userId))
            }

            // Recorded whether the block succeeded or failed.
            swipedUsers += userId
            // Keep further block attempts suppressed for a short moment after the result.
            delay(250)
            isBlocking = false
        }
    }

    companion object
}
