package com.aa.swipe.onboarding.upsell.viewmodel

import android.content.res.Resources
import analytics.AnalyticsEventBuilder
import app.settings.AppResources
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.onboarding.upsell.model.POBUpsellAction
import com.aa.swipe.onboarding.upsell.model.POBUpsellCommand
import com.aa.swipe.onboarding.upsell.model.POBUpsellState

/**
 * [MviViewModel] that is responsible for handling [POBUpsellAction] and dispatching [POBUpsellCommand].
 *
 * @property resources is instance of [Resources]
 * @property repository is instance of [AppResources]
 * @property appConfiguration [PreferenceFlows] instance.
 */
class UpsellViewModel(
    private val resources: Resources,
    private val repository: AppResources,
    private val appConfiguration: PreferenceFlows,
    private val eventTrackingManager: EventTrackingManager,
) : MviViewModel<POBUpsellState>(POBUpsellState.Default) {


    /**
     * Only YesClicked and NoClicked are handled; any other action matches no branch and is
     * ignored.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            POBUpsellAction.YesClicked -> {
                onYesClicked()
            }

            POBUpsellAction.NoClicked -> {
                onNoClicked()
            }

        }
    }

    /**
     * Method that handles on yes clicked action and dispatches [POBUpsellCommand.GoToRateCard].
     *
     */
    private suspend fun onYesClicked() {
        // The click is tracked before the navigation command is dispatched, so the event is sent
        // first on every tap.
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .eventName("UPSELL_BANNER_CLICKED")
                .build()
        )

        dispatchCommand(POBUpsellCommand.GoToRateCard)
    }

    /**
     * Method that handles action on no clicked event and dispatches [POBUpsellCommand.Exit] command.
     *
     */
    private suspend fun onNoClicked() {
        // Dismissal is tracked before Exit is dispatched, in the same order as the yes path.
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .eventName("UPSELL_BANNSER_DISMISSED")
                .build()
        )
        dispatchCommand(POBUpsellCommand.Exit)
    }

}
