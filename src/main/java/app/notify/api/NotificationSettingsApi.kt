package app.notify.api

import Bp.Body
import Bp.GET
import Bp.Headers
import Bp.Query
import com.aa.swipe.network.domains.notify.dto.BulkUpdateNotificationDto
import com.aa.swipe.network.domains.notify.dto.NotifyTokenDto
import com.aa.swipe.network.domains.notify.dto.UpdateNotificationSettingDto
import com.aa.swipe.network.domains.notify.model.UserNotificationSettings
import yp.Response

interface NotificationSettingsApi {
    @GET("/api/usernotificationsettings")
    @Headers("Accept-Version: 1")
    suspend fun getNotificationSettings(
        @Query("communicationType") communicationType: String
    ): Response<UserNotificationSettings>

    /**
     * Changes one setting, chosen by the setting type and communication type; the bulk endpoint
     * takes every change in the body instead.
     */
    @Bp.p_2("/api/usernotificationsettings")
    suspend fun updateNotificationSettings(
        @Query("notificationSettingType") settingType: String,
        @Query("communicationType") communicationType: String,
        @Body body: UpdateNotificationSettingDto
    ): Response<Void>

    /**
     * Returns no body, so callers can only check the response status.
     */
    @Bp.o_2("/api/usernotificationsettings/bulkupdate")
    suspend fun bulkUpdateNotificationSettings(
        @Body body: BulkUpdateNotificationDto,
    ): Response<Void>

    @Bp.o_2("api/userpushnotificationsettings/updatetoken")
    @Headers("Accept-Version: 1")
    suspend fun updatePushToken(@Body body: NotifyTokenDto): Response<Void>




}
