/*
 * Drives a bottom sheet that shows one current interest, and lets the user wave or update it
 * depending on where the sheet was opened from. showInterest stores the interest and the origin,
 * then emits a Loaded state whose wave and update flags are computed from that origin, so the
 * origin must be stored first. Wave and update taps are each logged as an analytics event and
 * turned into a one-shot command, and every other action is ignored. Each event carries the
 * interest's category and interest names and ids as string context data.
 */
package com.aa.swipe.capturecurrentlyinto.vm.bottomsheet

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.capturecurrentlyinto.model.bottomsheet.DordaRiaBottomAction
import com.aa.swipe.capturecurrentlyinto.model.bottomsheet.DordaRiaBottomSheetCommand
import com.aa.swipe.capturecurrentlyinto.model.bottomsheet.DordaRiaBottomSheetState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import ratecard2.SourceOrigin

class DordaRiaBottomSheetViewModel(
    private val eventTrackingManager: EventTrackingManager,
) : MviViewModel<DordaRiaBottomSheetState>(DordaRiaBottomSheetState.Loading) {
    /**
     * Kept so a later wave tap can attach the interest to its analytics event.
     */
    private var currentInterest: CurrentInterest? = null
    /**
     * Read by isUpdateAllowed and isWaveAllowed, so it must be set before emitLoadedState runs.
     */
    private var origin: SourceOrigin? = null

    override suspend fun handleAction(action: MviAction) =
        when (action) {
            DordaRiaBottomAction.WaveClicked -> {
                trackEvent(AnalyticsEvent.CURRENTLY_INTO_DRAWER_WAVE_TAPPED, currentInterest)
                dispatchCommand(DordaRiaBottomSheetCommand.SendWave)
            }
            DordaRiaBottomAction.UpdateDordaRiaClicked -> {
                trackEvent(AnalyticsEvent.CURRENTLY_INTO_DRAWER_UPDATE_TAPPED)
                dispatchCommand(DordaRiaBottomSheetCommand.UpdateDordaRia)
            }
            else -> Unit
        }

    fun showInterest(
        currentInterest: CurrentInterest?,
        sourceOrigin: SourceOrigin?,
    ) {
        this.origin = sourceOrigin
        this.currentInterest = currentInterest
        // A null interest leaves the state at Loading, but the displayed event below is still
        // tracked.
        currentInterest?.let {
            emitLoadedState(it)
        }
        trackEvent(AnalyticsEvent.CURRENTLY_INTO_DRAWER_DISPLAYED)
    }

    fun emitLoadedState(currentInterest: CurrentInterest) {
        dispatchState(
            DordaRiaBottomSheetState.Loaded(
                currentInterest.title,
                currentInterest.interestIcon,
                currentInterest.categoryName,
                currentInterest.name,
                currentInterest.updatedAt,
                isWaveAllowed(),
                isUpdateAllowed(),
            ),
        )
    }

    fun trackEvent(
        eventType: AnalyticsEvent,
        currentInterest: CurrentInterest? = null,
    ) {
        val map: MutableMap<String, String> = mutableMapOf()
        // A null interest yields the string "null" for every key, because toString on a null
        // receiver returns "null".
        map["CategoryName"] = currentInterest?.categoryName.toString()
        map["InterestName"] = currentInterest?.name.toString()
        map["CategoryId"] = currentInterest?.categoryId.toString()
        map["InterestId"] = currentInterest?.interestId.toString()
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .eventName(eventType.name)
                .contextData(map)
                .build(),
        )
    }

    /**
     * Opening from STICKER_SEARCH disables update but not wave, while a null origin falls to else
     * and allows both.
     */
    fun isUpdateAllowed() =
        when (origin) {
            SourceOrigin.ACCOUNT, SourceOrigin.CONNECTIONS, SourceOrigin.SEE_WHO_LIKED_YOU, SourceOrigin.STICKER_SEARCH -> {
                false
            }
            else -> true
        }

    fun isWaveAllowed() =
        when (origin) {
            SourceOrigin.ACCOUNT, SourceOrigin.CONNECTIONS -> {
                false
            }
            else -> true
        }
}
