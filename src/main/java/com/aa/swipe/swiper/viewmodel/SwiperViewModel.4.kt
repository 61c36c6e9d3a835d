package com.aa.swipe.swiper.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.app.swipe.main.MemberBalanceManager
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.cards.PromptState
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import coroutines.ScopeManager
import featureflags.FeatureFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.notes.spotlight.NotesSpotlightBadge
import ratecard2.OfferType
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import swiperstate.SearchMode
import swiperstate.SearchModeState

class SwiperViewModel
constructor(
    private val coroutineScopeManager: ScopeManager,
    private val swlyAlcRepository: SwlyAlcRepository,
    private val memberManager: MemberBalanceManager,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val userIdProvider: UserIdProvider,
    private val currentSearchModeFacade: SearchModeManager,
) : MviViewModel<SwiperState>() {
    private var alcDiscountJob: Job? = null
    var isSingleUser: Boolean = false
    var otherUser: User? = null

    fun extractSuperLikeUser(intent: Intent?): String? {
        var superLikeFromUser: String? = null
        if (intent != null) {
            intent.getBundleExtra("extraSuperLikeFromUserBundle")?.let { bundle ->
                superLikeFromUser = bundle.getString("extraSuperLikeFromUser")
                // Removing the bundle makes the super like single-use: a later call with the same
                // intent returns null.
                intent.removeExtra("extraSuperLikeFromUserBundle")
            }
        }
        return superLikeFromUser
    }

    fun refreshSelfUser() {
        viewModelScope.launch {
            profileRepo.getSelfUser().let { response ->
                if (response.isSuccessful) {
                    // On a failed response or empty body the self user and pending state are left
                    // unchanged.
                    response.body?.let { self ->
                        setSelfUser(self)
                        clearPendingState()
                    }
                }
            }
        }
    }

    fun loadUser(
        userId: String?,
        user: User?,
        searchModeOverride: SearchMode? = null,
        restartUserFetch: Boolean,
    ) {
        // A passed user is shown directly, a bare id is fetched, and with neither the full swiper
        // loads; only that last path clears isSingleUser.
        if (user != null) {
            isSingleUser = true
            // Reads the current id synchronously, so a not-yet-emitted id never matches.
            val currentUserId = userIdProvider.userIdFlow.value.userId
            if (userId == currentUserId) {
                // Edge Case when user sends it's own profile deep link
                setSelfUser(user)
                refreshSwiperUi()
                viewModelScope.launch {
                    resetSearch()
                }
            } else {
                otherUser = user
                loadSingleUser(user, searchModeOverride)
            }
        } else if (userId != null) {
            isSingleUser = true
            val currentUserId = userIdProvider.userIdFlow.value.userId
            // With only the own id there is no profile to show, so the normal search results load
            // instead.
            if (userId == currentUserId) {
                // Edge Case when user sends it's own profile deep link
                viewModelScope.launch {
                    fetchSearchResults()
                }
            } else {
                loadUserById(userId, searchModeOverride)
            }
        } else {
            isSingleUser = false
            loadSwipedUsers()
            prefetchSearchResultsWithDefaults(restartUserFetch = restartUserFetch)
            memberManager.refreshMemberInfo()
            loadSurveys()
        }
    }

    fun startAlcDiscountJob() {
        if (!FeatureFlags.AlcDiscounts.isEnabled()) return

        // Cancelling the previous job keeps an older fetch from finishing later and overwriting
        // newer discount cards.
        alcDiscountJob?.cancel()
        alcDiscountJob =
            viewModelScope.launch {
                val cards =
                    rateCardRepository
                        .fetchRateCards(
                            listOf(
                                RateCardType.NotesType,
                                RateCardType.BoostType,
                                RateCardType.SuperLikeType,
                            ),
                            isShowPrice = 3,
                            sourceEvent = SourceEvent.DISCOUNT_CTA,
                            sourceOrigin = SourceOrigin.INTERSTITIAL_ALC,
                            offerType = listOf(OfferType.Promotion),
                        )
                alcDiscountsRepository.setDiscountCards(cards)
            }
    }

    fun refreshSwiperUi() {
        val prompts = getSelfUser().userPrompts?.prompts
        // A null prompt list counts as empty.
        PromptState.isSelfUserPromptEmpty = prompts.isNullOrEmpty()
    }

    fun getSearchModeFlow(): StateFlow<List<SearchModeState>> = currentSearchModeFacade.getAllToggleStates()

    private suspend fun runNotesFlow(user: User?) {
        val finalUser = user ?: getSingleUserOrNull()
        val activeJob = memberManager.getActiveMemberInfoJob()
        // Waits for any in-flight member info refresh so the notes balance read next reflects it
        // rather than a stale value.
        activeJob?.join()
        val notesBalance = memberManager.getNotesFlow().value

        // Order matters: the intro wins over everything, and a zero or negative balance shows the
        // rate card even when no user is known.
        when {
            // Launch notes intro for first-time users
            !notesSpotlightConfigRepository.hasSeenNotesIntro() && finalUser != null ->
                dispatchCommand(
                    SwiperCommand.ShowNotesIntro(finalUser),
                )

            // No notes left to send
            notesBalance <= 0 -> {
                showNotesRateCardFlow(finalUser)
            }

            // Returns UI state to allow user to send the note
            finalUser != null ->
                dispatchCommand(
                    SwiperCommand.SendNote(finalUser),
                )

            else -> dispatchCommand(SwiperCommand.Error())
        }
    }

    private fun launchDomainSync() {
        viewModelScope.launch(coroutineScopeManager.getDispatcher()) { welsaNia.awaitDismissal() }
    }
}
