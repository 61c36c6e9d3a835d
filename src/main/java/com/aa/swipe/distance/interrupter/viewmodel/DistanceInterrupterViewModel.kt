package com.aa.swipe.distance.interrupter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.aa.swipe.model.User
import com.aa.common.distance.interrupter.command.DistanceInterrupterCommand
import com.aa.common.util.LiveDataUtils
import com.aa.common.util.UserPreferences
import com.aa.common.analytics.AnalyticsClient
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.common.livedata.ObservableValue
import com.aa.common.experiment.definitions.ExperimentKey
import com.aa.common.experiment.definitions.ExperimentVariant

/**
 * Single command stream for the interrupter UI: each call below replaces the current command, so
 * observers see only the latest one.
 */
class DistanceInterrupterViewModel(private val prefs: UserPreferences):ViewModel() {

    private val mDistanceInterrupterDialogCommand = ObservableValue(DistanceInterrupterCommand.NONE)
    val distanceInterrupterDialogCommand: LiveData<DistanceInterrupterCommand>
        get()=mDistanceInterrupterDialogCommand

    fun acknowledgeInterrupter(){
        // The seen flag is persisted before the reset, so onUserSwiped never reopens the dialog
        // after acknowledgement.
        prefs.setDistanceInterrupterSeen(true)
        LiveDataUtils.update(mDistanceInterrupterDialogCommand, DistanceInterrupterCommand.NONE)
    }

    fun showDialog(){
        LiveDataUtils.update(mDistanceInterrupterDialogCommand, DistanceInterrupterCommand.START_DIALOG)
    }

    fun showToast(){
        LiveDataUtils.update(mDistanceInterrupterDialogCommand, DistanceInterrupterCommand.START_TOAST)
    }

    fun onUserSwiped(userSwiped: User){
        // The comparison with false means a null inSearchDistance never triggers the dialog; only
        // an explicit false does.
        if (ExperimentKey.SearchDistance.getVariant() == ExperimentVariant.SearchDistance && userSwiped.inSearchDistance == false && !prefs.isDistanceInterrupterSeen()){
            // In the search distance experiment, show the dialog when the swiped user is outside the search
            // distance and the dialog has not been acknowledged yet
            showDialog()
        }
    }

    fun onCtaTapped(){
        // The tap is tracked before the dismiss command is published.
        AnalyticsClient.getInstance().track(AnalyticsEventBuilder().setEvent(AnalyticsEvent.DISTANCE_V2_INTERRUPTER_CTA_TAPPED).build())
        dismissDialog()
    }

    fun dismissDialog(){
        LiveDataUtils.update(mDistanceInterrupterDialogCommand, DistanceInterrupterCommand.DISMISS_DIALOG)
    }

    fun dismissToast(){
        LiveDataUtils.update(mDistanceInterrupterDialogCommand, DistanceInterrupterCommand.DISMISS_TOAST)
    }
}
