/*
 * Backs a screen where the user picks "currently into" interests from server categories and then
 * saves them. initialize must run first: it sets the origin, rule and skippability, restores
 * existing picks into both selection lists, and starts an asynchronous category fetch that ends in
 * a Loaded state. After that, actions routed through handleAction add or remove picks, and each
 * change dispatches a state with a counter and whether Done is enabled. saveSelections compares
 * the current list against the original snapshot and sends removal and save requests. It then
 * either reports the profile step as completed or completes a challenge, depending on skippability
 * and origin.
 */
package com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaAction
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaCommand
import com.aa.swipe.capturecurrentlyinto.model.capturecurrentlyintomodel.CaptureDordaRiaState
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.dordaria.model.DordaRiaCategories
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterests
import com.aa.swipe.network.domains.dordaria.model.SelfCurrentInterestsRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeCompleteRequest
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.elvodex.util.AnalyticsTracker
import streaks.StreaksRepository
import kotlinx.coroutines.launch
import profile.quality.ProfileQualityStep
import profile.quality.RuleType
import selection.UserSelection
import app.dordaria.DordaRiaRepository
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import challenge.ChallengeDataHolder
import challenge.ChallengeType

class CaptureDordaRiaViewModel(
    private val dordaRiaRepo: DordaRiaRepository,
    private val streaksRepo: StreaksRepository,
    private val appConfiguration: RemoteConfigRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val profileQualityFacade: ProfileQualityRepository,
    private val challengeDataHolder: ChallengeDataHolder,
) : MviViewModel<CaptureDordaRiaState>(CaptureDordaRiaState.Loading) {
    companion object {
        const val CAPTURE_CURRENTLY_INTO_RESULT_CODE = 200
        /**
         * This cap is enforced only when the screen is skippable; otherwise it is just the
         * denominator shown by buildSelectionCounter.
         */
        const val MAX_CURRENT_INTEREST_ALLOWED = 6
        /**
         * This is the counter denominator while skippable; the Done threshold itself comes from
         * hasMinimumInterests, not from this constant.
         */
        const val MINIMUM_REQUIRED_CURRENT_INTEREST = 3
    }

    /**
     * Compared against "ONBOARDING" and "CHALLENGE" to decide the skip CTA, skippability, the Done
     * threshold and whether a challenge is completed on save.
     */
    private var sourceOrigin: String? = ""
    private var dordaRiaCategories: MutableList<DordaRiaCategories> = mutableListOf()
    /**
     * Baseline for the diff in saveSelections. Only restoreSelections adds to it, so picks removed
     * from the current list stay here and are reported as removed on save.
     */
    private var originalInterestsSelectionList: MutableList<UserSelection> = mutableListOf()
    private var currentInterestsSelectionList: MutableList<UserSelection> = mutableListOf()
    /**
     * Set by onCategoryTapped and read by addInterestSelection, so adding before any category tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var parentCategoryIconUrl: String
    /**
     * The default of true is overwritten by initialize; the flag switches between the onboarding
     * save path and the challenge/update save path.
     */
    private var isSkippable: Boolean = true
    private var ruleOverride: ProfileQualityStep? = null
    private var comesFromBlurredCard: Boolean = false

    fun removeInterestById(currentInterestId: String?) {
        // A null or empty id is ignored. A match is removed only from the current list, so the
        // original still holds it.
        if (currentInterestId.isNullOrEmpty()) return

        currentInterestsSelectionList.removeIf { it.id == currentInterestId }
    }

    fun initialize(
        sourceOrigin: String?,
        existingCurrentInterestList: List<CurrentInterest>?,
        currentInterestId: String?,
        ruleOverride: ProfileQualityStep?,
        comesFromBlurredCard: Boolean,
    ) {
        this.sourceOrigin = sourceOrigin
        // A rule override is kept only when its type is DordaRia; any other type is dropped
        // to null.
        this.ruleOverride =
            when (ruleOverride?.type) {
                RuleType.DordaRia -> {
                    ruleOverride
                }

                else -> {
                    null
                }
            }
        this.comesFromBlurredCard = comesFromBlurredCard
        // Only the onboarding origin can be skippable. There it follows the kept rule's flag and
        // defaults to true with no rule, so ONBOARDING without a rule gives true and any other
        // origin gives false.
        isSkippable =
            if (sourceOrigin == "ONBOARDING") {
                this.ruleOverride?.skippable ?: true
            } else {
                false
            }
        // Loading is dispatched before the categories are fetched. If the fetch gives no
        // categories, Loaded is still emitted, with an empty category list.
        dispatchState(CaptureDordaRiaState.Loading)
        // Restore runs before removeInterestById so the removed id is taken from the restored
        // picks. Because the original snapshot keeps it, the next save sends it as a removal.
        existingCurrentInterestList?.let { restoreSelections(it) }
        removeInterestById(currentInterestId)
        loadCategories()
    }

    private fun loadCategories() {
        // The fetch runs in viewModelScope, so Loaded arrives after initialize returns. A null
        // body gives an empty category list rather than an error state.
        viewModelScope.launch {
            val interestCategories = dordaRiaRepo.fetchCategories()
            val dordaRiaCategoriesResponse = interestCategories.body
            dordaRiaCategories =
                dordaRiaCategoriesResponse?.categories?.toMutableList() ?: mutableListOf()
            // Runs before the state is emitted, so every category carries its list position when
            // the UI first sees it.
            reindexCategories()
            emitLoadedState(
                dordaRiaCategories = dordaRiaCategories,
                isSkippable = isSkippable,
                existingCurrentInterestSelections = currentInterestsSelectionList,
            )
        }
    }

    /**
     * Converts server [CurrentInterest] models into [UserSelection] objects and loads them
     * into both the original and current selection lists.
     */
    fun restoreSelections(currentInterestSelections: List<CurrentInterest>) {
        val selections =
            currentInterestSelections.map { interest ->
                UserSelection(
                    id = interest.id,
                    title = interest.name,
                    iconUrl = interest.iconUrl,
                    category = interest.category,
                )
            }
        // Both lists receive the same instances, so the diff's membership checks match restored
        // picks with each other.
        originalInterestsSelectionList.addAll(selections)
        currentInterestsSelectionList.addAll(selections)
    }

    suspend fun onCategoryTapped(
        iconUrl: String,
        categoryId: Int,
        categoryDescription: String,
        categoryTitle: String,
    ) {
        // Every later addInterestSelection uses this icon until another category is tapped.
        parentCategoryIconUrl = iconUrl
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CATEGORY_TAPPED)
        dispatchCommand(
            CaptureDordaRiaCommand.NavigateToSubCategorySuggestions(
                categoryId = categoryId,
                categoryDescription = categoryDescription,
                categoryTitle = categoryTitle,
            ),
        )
    }

    fun addInterestSelection(
        currentInterestId: String,
        currentInterestTitle: String,
        currentInterestCategory: Int,
    ) {
        // Adding is refused only when skippable and already at 6. For example, skippable with 6
        // picks ignores the add without dispatching anything, while non-skippable with 6 still
        // adds. An id already in the list is added again; nothing checks for it.
        val canAddMore =
            !(
                currentInterestsSelectionList.size >= MAX_CURRENT_INTEREST_ALLOWED &&
                    isSkippable
            )
        if (canAddMore) {
            val selection =
                UserSelection(
                    id = currentInterestId,
                    title = currentInterestTitle,
                    iconUrl = parentCategoryIconUrl,
                    category = currentInterestCategory,
                )
            currentInterestsSelectionList.add(selection)

            // The state holds the same mutable list the view model keeps changing, not a snapshot.
            dispatchState(
                CaptureDordaRiaState.AddNewSelection(
                    newAddedSelectionInterest = selection,
                    fullCurrentInterestsSelectionList = currentInterestsSelectionList,
                    interestSelectionCounter = buildSelectionCounter(),
                    isEnableDoneCta = hasMinimumInterests(),
                    shouldShowSkipCta = sourceOrigin == "ONBOARDING",
                    isSkippable = isSkippable,
                    getHeaderResId = getHeaderResId(),
                ),
            )
        }
    }

    fun removeSelection(currentInterestSelectionToRemove: UserSelection) {
        // Every entry with that id is removed, including repeated ones.
        currentInterestsSelectionList.removeIf { it.id == currentInterestSelectionToRemove.id }
        dispatchState(
            CaptureDordaRiaState.RemoveSelection(
                toBeRemoved = currentInterestSelectionToRemove,
                fullCurrentInterestsSelectionList = currentInterestsSelectionList,
                interestSelectionCounter = buildSelectionCounter(),
                isEnableDoneCta = hasMinimumInterests(),
                shouldShowSkipCta = sourceOrigin == "ONBOARDING",
                isSkippable = isSkippable,
                getHeaderResId = getHeaderResId(),
            ),
        )
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_CHOSEN_CONTENT_REMOVAL_TAPPED)
    }

    /**
     * Challenge origin uses its own remote minimum and ignores the rule. Otherwise the rule's
     * minCount wins over the remote value; for example, minCount 3 with 2 picks gives false.
     */
    fun hasMinimumInterests(): Boolean {
        if (sourceOrigin == "CHALLENGE") {
            return currentInterestsSelectionList.size >=
                appConfiguration.challengesDordaRiaMinimumRequired.value.toInt()
        }
        val threshold =
            ruleOverride?.minCount ?: appConfiguration.dordaRiaMinimumRequired.value.toInt()
        return currentInterestsSelectionList.size >= threshold
    }

    fun getSelectionCount(): Int = currentInterestsSelectionList.size

    /** Trigger save/remove network calls based on diff */
    fun saveSelections() {
        // Added means picks in current but not in original; removed is the reverse. Original [a,b]
        // and current [b,c] give added [c] and removed [a].
        val (added, removed) =
            diffInterests(originalInterestsSelectionList, currentInterestsSelectionList)
        val removedIds = extractInterestIds(removed.toMutableList())
        val addedInterestMaps =
            added.map { interest ->
                SelfCurrentInterests(
                    id = interest.id,
                    category = interest.category,
                )
            }
        viewModelScope.launch {
            // The requests run one after another, removal first. A side with no changes sends
            // nothing and leaves its response null.
            val deleteResponse =
                if (removed.isNotEmpty()) {
                    dordaRiaRepo.removeSelfCurrentInterests(removedIds)
                } else {
                    null
                }
            val saveResponse =
                if (added.isNotEmpty()) {
                    dordaRiaRepo.saveSelfCurrentInterests(
                        SelfCurrentInterestsRequest(state = addedInterestMaps),
                    )
                } else {
                    null
                }
            // Success here means an HTTP code of exactly 200; a null response counts as not
            // successful.
            val debounceDeleteResponse = deleteResponse?.code == 200
            val debounceSaveResponse = saveResponse?.code == 200

            // Nothing more to do when requests were sent and none of them succeeded
            val hasSentRequest = deleteResponse != null || saveResponse != null
            // If every sent request failed, the coroutine stops with no command. If nothing was
            // sent because there were no changes, or at least one request succeeded, it continues.
            if (hasSentRequest && !debounceDeleteResponse && !debounceSaveResponse) return@launch

            // On the skippable path, the step is reported as completed with the kept rule's type,
            // or null, and no challenge is attempted.
            if (isSkippable) {
                profileQualityFacade.onStepCompleted(getRuleOverride()?.type)
                dispatchCommand(CaptureDordaRiaCommand.OnBoardingSaveComplete)
                trackEvent(AnalyticsEvent.CURRENTLY_INTO_CONTINUE_TAPPED)
                return@launch
            }

            // Only the CHALLENGE origin calls completeChallenge; a failed call yields a null
            // status.
            val challengeStatus =
                when (sourceOrigin) {
                    "CHALLENGE" -> {
                        val challengeResponse =
                            streaksRepo.completeChallenge(
                                ChallengeCompleteRequest(
                                    challengeType = ChallengeType.CURRENTLY_INTO.value,
                                    isSkipped = false,
                                ),
                            )

                        if (challengeResponse.isSuccessful) {
                            // also returns the status while storing the whole response body in the
                            // shared holder.
                            challengeResponse.body?.status.also {
                                challengeDataHolder.setChallenge(
                                    challengeResponse.body,
                                )
                            }
                        } else {
                            null
                        }
                    }

                    else -> {
                        null
                    }
                }

            // Only the exact string "Completed" counts; a null status gives false.
            val isChallengeCompleted = challengeStatus == "Completed"
            // shouldUpdateProfileCompletion is true on every non-skippable save that gets this
            // far.
            dispatchCommand(
                CaptureDordaRiaCommand.SaveComplete(
                    shouldUpdateProfileCompletion = true,
                    challengeCompleted = isChallengeCompleted,
                ),
            )

            trackEvent(AnalyticsEvent.CURRENTLY_INTO_UPDATE_YOUR_CURRENTLY_INTO_TAPPED)
        }
    }

    /**
     * Reports the step as dismissed, not completed, and then tells the UI to leave through the
     * skip command.
     */
    suspend fun handleSkip() {
        // The step type is null when no DordaRia rule was kept.
        profileQualityFacade.onStepDismissed(getRuleOverride()?.type)
        dispatchCommand(CaptureDordaRiaCommand.SkipDordaRia)
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_WARNING_SCREEN_DISPLAYED)
    }

    /**
     * The counter shows the count out of 3 while skippable or out of 6 otherwise. For example, 2
     * picks while skippable gives "(2/3)" and 4 picks otherwise gives "(4/6)".
     */
    fun buildSelectionCounter(): String {
        val maxCount =
            if (isSkippable) {
                MINIMUM_REQUIRED_CURRENT_INTEREST
            } else {
                MAX_CURRENT_INTEREST_ALLOWED
            }
        return "(${currentInterestsSelectionList.size}/$maxCount)"
    }

    /**
     * The header depends only on whether a DordaRia rule was kept, not on the origin.
     */
    fun getHeaderResId(): Int =
        if (ruleOverride != null) {
            R.string.currently_into_onboarding_title
        } else {
            R.string.currently_into_repeat_user_title
        }

    private fun trackEvent(eventType: AnalyticsEvent) {
        // Only the event name is set; no properties are attached.
        val event =
            AnalyticsEventBuilder()
                .setName(eventType.name)
                .build()
        eventTrackingManager.track(event)
    }

    fun reindexCategories() {
        // Indexes follow the fetched order, from 0 to size-1.
        dordaRiaCategories.forEachIndexed { index, dordaRiaCategory ->
            dordaRiaCategory.setIndex(index)
        }
    }

    /**
     * Action types not listed here are ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureDordaRiaAction.SkipClicked -> {
                handleSkip()
            }

            is CaptureDordaRiaAction.ContinueCtaSelected -> {
                // The blurred-card event goes through the static tracker before the save starts.
                if (comesFromBlurredCard) {
                    AnalyticsTracker.trackEvent(AnalyticsEvent.BLURRED_CURRENTLY_INTO_UPDATE_TAPPED)
                }
                saveSelections()
            }

            is CaptureDordaRiaAction.ExitTapped -> {
                dispatchCommand(CaptureDordaRiaCommand.Exit)
            }

            is CaptureDordaRiaAction.NavigateToSubCategorySuggestions -> {
                onCategoryTapped(
                    iconUrl = action.iconUrl,
                    categoryId = action.categoryId,
                    categoryDescription = action.categoryDescription,
                    categoryTitle = action.categoryTitle,
                )
            }

            is CaptureDordaRiaAction.RemoveSelectedItem -> {
                removeSelection(
                    currentInterestSelectionToRemove = action.selectedItemToRemove,
                )
            }

            is CaptureDordaRiaAction.OptOutOfDordaRiaChallenge -> {
                // Opting out completes the challenge as skipped. The response is not checked and
                // no command or state follows.
                streaksRepo.completeChallenge(
                    request =
                        ChallengeCompleteRequest(
                            challengeType = ChallengeType.CURRENTLY_INTO.value,
                            isSkipped = true,
                        ),
                )
            }

            else -> {}
        }
    }

    private fun emitLoadedState(
        dordaRiaCategories: MutableList<DordaRiaCategories>,
        isSkippable: Boolean,
        existingCurrentInterestSelections: MutableList<UserSelection>,
    ) {
        // originalSelectedInterests receives the current list, which already reflects any removal
        // made in initialize.
        dispatchState(
            CaptureDordaRiaState.Loaded(
                defaultCategoriesList = dordaRiaCategories,
                originalSelectedInterests = existingCurrentInterestSelections,
                interestSelectionCounter = buildSelectionCounter(),
                shouldShowSkipCta = sourceOrigin == "ONBOARDING",
                isSkippable = isSkippable,
                getHeaderResId = getHeaderResId(),
            ),
        )
    }

    private fun diffInterests(
        oldList: List<UserSelection>,
        newList: List<UserSelection>,
    ): Pair<List<UserSelection>, List<UserSelection>> {
        // Membership uses equals, so two selections count as the same only if UserSelection
        // equality says so.
        val added = newList.filterNot { it in oldList }
        val removed = oldList.filterNot { it in newList }
        return added to removed
    }

    private fun extractInterestIds(removedInterests: List<UserSelection>): List<String> =
        removedInterests.mapTo(mutableListOf()) { it.id }

    /**
     * This is null unless initialize received a rule of type DordaRia.
     */
    fun getRuleOverride(): ProfileQualityStep? = ruleOverride
}
