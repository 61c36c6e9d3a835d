/*
 * Fetches push notification settings and reports the outcome as a command: Update with the types
 * when the call succeeds with a non-empty list, otherwise Disable. State moves through Loading to
 * NotificationsLoaded around each fetch. resetCommand returns the command to its initial Enable
 * value.
 */
package com.aa.swipe.settings.notifications.push

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvodex.util.setLiveDataValue
import kotlinx.coroutines.launch
import livedata.MutableEventLiveData
import notificationsettings.NotificationSettingsUpdate
import notificationsettings.PushSettingsState
import app.notify.NotifyRepository

class PushNotificationSettingsViewModel(
    private val notifyRepo: NotifyRepository
) :
    ViewModel() {

    /**
     * Enable is the neutral starting value and the value resetCommand restores.
     */
    private val mCommand = MutableEventLiveData<NotificationSettingsUpdate>(NotificationSettingsUpdate.Enable())
    val command: LiveData<NotificationSettingsUpdate> = mCommand

    private val mState = MutableEventLiveData<PushSettingsState>(PushSettingsState.NotificationsLoaded)
    val state: LiveData<PushSettingsState> = mState

    fun loadNotificationSettings() {
        mState.setLiveDataValue(PushSettingsState.Loading)
        viewModelScope.launch {
            val result = notifyRepo.fetchNotificationSettings()
            val types = result.data?.notificationTypes

            // A successful response with no types is still treated as a failure.
            if (result.isSuccessful && !types.isNullOrEmpty()) {
                mCommand.setLiveDataValue(NotificationSettingsUpdate.Update(types))
            } else {
                mCommand.setLiveDataValue(NotificationSettingsUpdate.Disable())
            }
            mState.setLiveDataValue(PushSettingsState.NotificationsLoaded)
        }
    }

    /**
     * Called from the activity's onPause, replacing any held Update or Disable.
     */
    fun resetCommand() {
        mCommand.setLiveDataValue(NotificationSettingsUpdate.Enable())
    }

}
