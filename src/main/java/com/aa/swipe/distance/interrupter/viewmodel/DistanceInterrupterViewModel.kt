/*
 * Holds the one command that the distance interrupter UI observes and moves it between NONE,
 * START_DIALOG, START_TOAST, DISMISS_DIALOG and DISMISS_TOAST as callers report events.
 * onUserSwiped is the automatic way in, and the seen preference is what stops it: after
 * acknowledgeInterrupter stores true, later swipes no longer raise the dialog. Setting the
 * MutableLiveData value must happen on the main thread.
 */
package com.aa.swipe.distance.interrupter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aa.swipe.model.User
import com.aa.swipe.network.id.UserIdProvider
import distancetoast.InterstitialEvent as DistanceInterrupterCommand
import com.elvodex.util.Preferences
import com.elvodex.util.AnalyticsTracker
import analytics.AnalyticsEvent
import abtest.FacePhotoFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DistanceInterrupterViewModel @Inject constructor(private val prefs: Preferences, private val userIdProvider: UserIdProvider):ViewModel() {

    /**
     * Starts at NONE, so an observer that attaches first receives a no-op command rather than a
     * stale show request.
     */
    private val mDistanceInterrupterDialogCommand = MutableLiveData(DistanceInterrupterCommand.NONE)
    val distanceInterrupterDialogCommand: LiveData<DistanceInterrupterCommand>
        get()=mDistanceInterrupterDialogCommand

    fun acknowledgeInterrupter(){
        prefs.setDistanceInterrupterSeen(true)
        mDistanceInterrupterDialogCommand.value = DistanceInterrupterCommand.NONE
    }

    /** How often the distance toast came up or went away on screen (MainActivity counts both). */
    var interrupterCount = 0
        private set

    fun incrementInterrupterCount(){
        interrupterCount++
    }

    fun showDialog(){
        mDistanceInterrupterDialogCommand.value = DistanceInterrupterCommand.START_DIALOG
    }

    fun showToast(){
        mDistanceInterrupterDialogCommand.value = DistanceInterrupterCommand.START_TOAST
    }

    fun onUserSwiped(userSwiped: User){
        // Comparing with false means a user whose inSearchDistance is null never triggers the
        // dialog.
        if (FacePhotoFlag.SearchDistance.isEnabled(userIdProvider.getUserId()) && userSwiped.inSearchDistance == false && !prefs.isDistanceInterrupterSeen()){
            // In the search distance experiment, show the dialog when the swiped user is outside the search
            // distance and the dialog has not been acknowledged yet
            showDialog()
        }
    }

    /**
     * Only closes the dialog and logs; it does not set the seen preference, which
     * acknowledgeInterrupter alone does here.
     */
    fun onCtaTapped(){
        AnalyticsTracker.trackEvent(AnalyticsEvent.DISTANCE_V2_INTERRUPTER_CTA_TAPPED)
        dismissDialog()
    }

    fun dismissDialog(){
        mDistanceInterrupterDialogCommand.value = DistanceInterrupterCommand.DISMISS_DIALOG
    }

    fun dismissToast(){
        mDistanceInterrupterDialogCommand.value = DistanceInterrupterCommand.DISMISS_TOAST
    }
}
