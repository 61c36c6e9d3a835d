/*
 * Sends analytics payloads through an AnalyticsService, fetched from the Provider on every call.
 * Both batch senders turn an unsuccessful response and any thrown exception into false, so callers
 * see one Boolean outcome.
 */
package com.aa.swipe.analytics.repo

import javax.inject.Provider
import app.logging2.AppLogger
import com.aa.swipe.network.domains.analytics.dto.NotificationEventsPostRequestItem
import com.aa.swipe.network.domains.analytics.dto.UserActivityEventsPostRequestItem
import com.aa.swipe.network.domains.analytics.service.AnalyticsService
import interstitial.InterstitialType

class EventRepository(private val analyticsService: Provider<AnalyticsService>) {

    /**
     * The Boolean is the isSuccess flag of the service result. Exceptions are logged under the
     * EventRepo tag before false is returned.
     */
    suspend fun sendUserActivityEvents(request: List<UserActivityEventsPostRequestItem>):Boolean {
        return try {
            analyticsService.get().postUserActivityEvents(request).isSuccess
        } catch (e: Exception) {
            AppLogger.logError("EventRepo", e, "Unable to send analytics batch")
            false
        }
    }

    /**
     * Unlike the other senders, this returns nothing and catches nothing, so any failure
     * propagates to the caller.
     */
    suspend fun sendEvent(type: InterstitialType, name: String) {
        analyticsService.get().postInterstitialEvent(type, name)
    }

    suspend fun sendNotificationEvents(request: NotificationEventsPostRequestItem): Boolean {
        return try {
            analyticsService.get().postNotificationEvent(request).isSuccess
        } catch (e: Exception) {
            AppLogger.logError("EventRepo", e, "Unable to send analytics batch")
            false
        }
    }
}
