package app.notify

import com.aa.swipe.network.domains.notify.dto.NotifyTokenDto
import com.aa.swipe.network.domains.notify.service.NotificationSettingsService
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * Registers the device's push token for the signed-in member.
 */
class NotifyRepository(private val service: NotificationSettingsService) {

    suspend fun registerToken(token: String, appVersion: String): ApiResponse<Void> =
        service.registerNotifyToken(NotifyTokenDto(token = token, appVersion = appVersion))
}
