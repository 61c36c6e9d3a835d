package app.notify

import com.aa.swipe.network.domains.notify.dto.BulkNotification
import com.aa.swipe.network.domains.notify.dto.NotifyTokenDto
import com.aa.swipe.network.domains.notify.model.UserNotificationSettings
import com.aa.swipe.network.domains.notify.service.NotificationSettingsService
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * Registers the device's push token for the signed-in member, and reads and changes the member's
 * push and e-mail notification settings.
 */
class NotifyRepository(private val service: NotificationSettingsService) {

    suspend fun registerToken(token: String, appVersion: String): ApiResponse<Void> =
        service.registerNotifyToken(NotifyTokenDto(token = token, appVersion = appVersion))

    /** The member's push notification settings. */
    suspend fun fetchNotificationSettings(): ApiResponse<UserNotificationSettings> = service.fetchPushSettings()

    /** The member's e-mail notification settings. */
    suspend fun fetchUserNotificationSettings(): ApiResponse<UserNotificationSettings> = service.fetchEmailSettings()

    /** Switches several settings in one request (each names its own setting and channel). */
    suspend fun updateBulkNotifications(notifications: List<BulkNotification>): ApiResponse<Void> =
        service.updateBulkNotifications(notifications)

    /** Switches one push setting, named by its type (e.g. "Matches"). */
    suspend fun updatePushNotification(idString: String, isOn: Boolean): ApiResponse<Void> =
        service.updatePushSetting(idString, isOn)

    /** Switches one e-mail setting, named by its type. */
    suspend fun updateEmailNotification(idString: String, isOn: Boolean): ApiResponse<Void> =
        service.updateEmailSetting(idString, isOn)
}
