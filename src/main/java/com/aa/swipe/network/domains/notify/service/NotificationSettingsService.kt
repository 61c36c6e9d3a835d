/*
 * Reads and changes a user's email and push notification settings and registers a push token
 * through NotificationSettingsApi. Each method builds its request inside safeApiCall from
 * BaseRetrofitService and returns its ApiResponse. Writes pass isPostCall = true, while the two
 * fetches use the default. The email and push methods differ only in the communication type string
 * they send to the same API call.
 */
package com.aa.swipe.network.domains.notify.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import com.aa.swipe.network.domains.notify.dto.BulkNotification
import com.aa.swipe.network.domains.notify.dto.BulkUpdateNotificationDto
import com.aa.swipe.network.domains.notify.dto.NotifyTokenDto
import com.aa.swipe.network.domains.notify.dto.UpdateNotificationSettingDto
import com.aa.swipe.network.domains.notify.model.UserNotificationSettings
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import app.notify.api.NotificationSettingsApi

class NotificationSettingsService(api: Provider<NotificationSettingsApi>, moshi: Moshi) :
    BaseRetrofitService<NotificationSettingsApi>(api, moshi) {
    /**
     * Wraps the whole list in one BulkUpdateNotificationDto so several settings go in a single
     * request; the list is passed on unchecked, even when empty.
     */
    suspend fun updateBulkNotifications(notifications: List<BulkNotification>): ApiResponse<Void> {
        return safeApiCall(isPostCall = true) {
            val data = BulkUpdateNotificationDto(notifications)
            api.bulkUpdateNotificationSettings(data)
        }
    }

    suspend fun fetchEmailSettings(): ApiResponse<UserNotificationSettings> {
        return safeApiCall {
            api.getNotificationSettings(communicationType = NOTIFICATION_TYPE_EMAIL)
        }
    }

    suspend fun fetchPushSettings(): ApiResponse<UserNotificationSettings> {
        return safeApiCall {
            api.getNotificationSettings(communicationType = NOTIFICATION_TYPE_PUSH)
        }
    }

    /**
     * Sends one named setting with its new boolean; the second field of
     * UpdateNotificationSettingDto is always null in this class.
     */
    suspend fun updateEmailSetting(
        name: String,
        value: Boolean
    ): ApiResponse<Void> {
        return safeApiCall(isPostCall = true) {
            api.updateNotificationSettings(
                name,
                NOTIFICATION_TYPE_EMAIL,
                UpdateNotificationSettingDto(value, null)
            )
        }
    }

    suspend fun registerNotifyToken(dto: NotifyTokenDto): ApiResponse<Void> {
        return safeApiCall(isPostCall = true) {
            api.updatePushToken(dto)
        }
    }

    suspend fun updatePushSetting(
        name: String,
        value: Boolean
    ): ApiResponse<Void> {
        return safeApiCall(isPostCall = true) {
            api.updateNotificationSettings(
                name,
                NOTIFICATION_TYPE_PUSH,
                UpdateNotificationSettingDto(value, null)
            )
        }
    }

    /**
     * Communication type strings passed to the API; a channel's fetch and update calls use the
     * same constant.
     */
    companion object {
        private const val NOTIFICATION_TYPE_PUSH = "PushNotification"
        private const val NOTIFICATION_TYPE_EMAIL = "Email"
    }
}
