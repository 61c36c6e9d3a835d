/*
 * Retrofit endpoints for reading and changing user notification settings and for registering a
 * push token; each returns a Response, so callers check the status rather than catch HTTP errors.
 */
package app.notify.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import com.aa.swipe.network.domains.notify.dto.BulkUpdateNotificationDto
import com.aa.swipe.network.domains.notify.dto.NotifyTokenDto
import com.aa.swipe.network.domains.notify.dto.UpdateNotificationSettingDto
import com.aa.swipe.network.domains.notify.model.UserNotificationSettings
import retrofit2.Response
interface NotificationSettingsApi {
    @GET("/api/usernotificationsettings")
    @Headers("Accept-Version: 1")
    suspend fun getNotificationSettings(
        @Query("communicationType") communicationType: String
    ): Response<UserNotificationSettings>

    /**
     * Sends both query parameters alongside the JSON body; Response<Void> means any response body
     * is discarded.
     */
    @retrofit2.http.PUT("/api/usernotificationsettings")
    suspend fun updateNotificationSettings(
        @Query("notificationSettingType") settingType: String,
        @Query("communicationType") communicationType: String,
        @Body body: UpdateNotificationSettingDto
    ): Response<Void>

    @retrofit2.http.POST("/api/usernotificationsettings/bulkupdate")
    suspend fun bulkUpdateNotificationSettings(
        @Body body: BulkUpdateNotificationDto,
    ): Response<Void>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @retrofit2.http.POST("api/userpushnotificationsettings/updatetoken")
    @Headers("Accept-Version: 1")
    suspend fun updatePushToken(@Body body: NotifyTokenDto): Response<Void>




}
