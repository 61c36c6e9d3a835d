/*
 * Sends a push or email consent change through the user repository, exposing progress as state and
 * results as commands. A call shows Loading, runs the request in the view model scope, emits Error
 * if the response is unsuccessful, then shows Loaded; clearCommand resets the command once it has
 * been handled.
 */
package com.aa.swipe.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import swipe.app.core.settings.notifications.model.ConsentType
import swipe.app.core.settings.notifications.model.NotificationCommand
import swipe.app.core.settings.notifications.model.NotificationState
import swipe.app.core.data.user.UserRepository
import swipe.app.core.util.set
import swipe.app.core.livedata.ObservableValue

import kotlinx.coroutines.launch

class NotificationToggleViewModel(val userRepo: UserRepository) : ViewModel() {

    /**
     * Reading this before updateConsentType throws; setNotificationEnabled uses its own type
     * argument instead.
     */
    lateinit var consentType: ConsentType

    /**
     * Starts as Reset so observers see no pending error.
     */
    private val mCommand = ObservableValue<NotificationCommand?>(NotificationCommand.Reset())
    val command: LiveData<NotificationCommand?> = mCommand

    private val mState = ObservableValue(NotificationState.Loaded)
    val state: LiveData<NotificationState> = mState

    fun updateConsentType(consentType: ConsentType) {
        this.consentType = consentType
    }

    fun setNotificationEnabled(type: ConsentType, id: Int, isOn: Boolean) {
        mState.set(NotificationState.Loading)
        q.a.a.a("type = $type, id = $id isOn = $isOn")

        viewModelScope.launch {
            val apiResponse = when (type) {
                ConsentType.PUSH -> userRepo.updatePushNotification(isOn, id)
                ConsentType.EMAIL -> userRepo.updateEmailNotification(isOn, id)
            }
            if (!apiResponse.isSuccessful) {
                mCommand.set(NotificationCommand.Error())
            }
            // Runs after both success and failure, so the loading state ends once a response
            // arrives.
            mState.set(NotificationState.Loaded)
        }
    }

    fun clearCommand() {
        mCommand.set(NotificationCommand.Reset())
    }
}
