/*
 * Sends a single notification switch change to NotifyRepository and reports progress and failure
 * through two LiveData streams. updateConsentType has to be called before consentType is read,
 * because the field is lateinit. setNotificationEnabled picks the repository call from the consent
 * type, marks state as Loading, and runs the request in viewModelScope. When the request finishes,
 * it posts Dismissed on command if the response was not successful, then sets state back to
 * Loaded. resetCommand returns command to Saved so a consumed failure is not kept as the current
 * value.
 */
package com.aa.swipe.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import com.aa.swipe.network.domains.notify.dto.BulkNotification
import notificationsettings.ConsentType
import notificationsettings.NotificationSettingsEffect
import notificationsettings.NotificationState
import com.elvodex.util.setLiveDataValue
import livedata.MutableEventLiveData
import notification.NotifyType
import kotlinx.coroutines.launch
import app.notify.NotifyRepository

class NotificationSettingsViewModel(private val notifyRepo: NotifyRepository) : ViewModel() {

    companion object {
        private const val NOTIFICATION_TYPE_EMAIL = "Email"
        private const val NOTIFICATION_TYPE_PUSH = "PushNotification"
    }

    /**
     * Reading this before updateConsentType has run throws UninitializedPropertyAccessException.
     */
    lateinit var consentType: ConsentType

    /**
     * Starts as Saved, so an observer's first value is not a failure.
     */
    private val mCommand = MutableEventLiveData<NotificationSettingsEffect>(NotificationSettingsEffect.Saved())
    val command: LiveData<NotificationSettingsEffect> = mCommand

    private val mState = MutableEventLiveData<NotificationState>(NotificationState.Loaded)
    val state: LiveData<NotificationState> = mState

    fun updateConsentType(consentType: ConsentType) {
        this.consentType = consentType
    }

    fun setNotificationEnabled(type: ConsentType?, notifyType: NotifyType?, isOn: Boolean?) {
        // If any argument is null, the method returns without touching state and without making a
        // request.
        if (type == null || notifyType == null || isOn == null) return
        setLiveDataValue(mState, NotificationState.Loading)
        // The type's name string is the identifier passed to the single-setting push and email
        // calls.
        val id = notifyType.name

        AppLogger.logDebug("SwipeApplication", "type = $type, id = $notifyType isOn = $isOn")
        viewModelScope.launch {
            // The when is used as an expression with only PUSH and EMAIL branches, and each branch
            // yields the response checked below.
            val response = when (type) {
                ConsentType.PUSH -> {
                    // Likes and super likes are always switched together
                    if (notifyType == NotifyType.Likes || notifyType == NotifyType.SuperLikes) {
                        // A change to either Likes or SuperLikes sends both settings in one bulk
                        // request, each with the same isOn value.
                        notifyRepo.updateBulkNotifications(
                            listOf(
                                BulkNotification(settingType = "Likes", communicationType = NOTIFICATION_TYPE_PUSH, isEnabled = isOn),
                                BulkNotification(settingType = "SuperLikes", communicationType = NOTIFICATION_TYPE_PUSH, isEnabled = isOn)
                            )
                        )
                    } else {
                        notifyRepo.updatePushNotification(idString = id, isOn = isOn)
                    }
                }

                ConsentType.EMAIL -> {
                    notifyRepo.updateEmailNotification(id, isOn)
                }
            }

            // A failed response posts Dismissed before Loaded is set. Loaded is set whether or not
            // the request succeeded.
            if (!response.isSuccessful) {

                setLiveDataValue(mCommand, NotificationSettingsEffect.Dismissed())
            }
            setLiveDataValue(mState, NotificationState.Loaded)

        }
    }

    /**
     * Puts command back to its starting Saved value.
     */
    fun resetCommand() {
        setLiveDataValue(mCommand, NotificationSettingsEffect.Saved())
    }
}
