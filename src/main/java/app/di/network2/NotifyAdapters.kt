/*
 * Hands out the notify-domain JSON adapters as star-projected JsonAdapter values, building a new
 * instance on every call.
 */
package app.di.network2

import app.moshi.adapter.JsonAdapter
import com.aa.swipe.network.domains.notify.moshi.DigestFrequencyAdapter
import com.aa.swipe.network.domains.notify.moshi.UserNotificationTypeAdapter

object NotifyAdapters {
    fun userNotificationTypeAdapter(): JsonAdapter<*> = UserNotificationTypeAdapter()
    fun digestFrequencyAdapter(): JsonAdapter<*> = DigestFrequencyAdapter()
}
