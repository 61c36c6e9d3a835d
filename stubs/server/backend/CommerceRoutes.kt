/*
 * Backend stand-in (test scope): membership (subscription summary, features status) and streaks. The
 * stand-in has no app store to verify a purchase against, so every member stays unpaid: the
 * subscription summary says so and a Google Play purchase is refused, never provisioned (only a
 * test may grant a subscription, through BackendStandIn.grantSubscription). Streaks count the days a
 * member opened the app.
 */
package backend

import java.time.LocalDate
import java.time.ZoneOffset
import okhttp3.mockwebserver.MockResponse

internal class CommerceRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store

    fun register() = with(standIn) {
        route("GET", "/api/subscriptions/summary") { call -> val m = member(call); json(mapOf("subscriptionType" to m.subscriptionType, "isAutoRenewActive" to false, "canPurchaseBase" to (m.subscriptionType == SUBSCRIPTION_NONE))) }
        route("GET", "/api/subscriptions") { call -> member(call); json(mapOf("items" to emptyList<Any>())) }
        route("GET", "/api/paymentmethods") { call -> member(call); json(mapOf("items" to emptyList<Any>())) }
        route("POST", "/api/provisiongoogleplay") { call -> member(call); throw ApiError(402, "PURCHASE_NOT_VERIFIED", "The purchase could not be verified.") }
        route("POST", "/api/googleiabfailures") { call ->
            member(call)
            store.analyticsEvents.add(call.body + ("endpoint" to "googleiabfailures"))
            empty()
        }
        route("GET", "/api/affinity/features/status") { call -> json(featuresStatus(member(call))) }
        route("GET", "/services/streaks/status") { streakStatus(it) }
        route("POST", "/services/streaks/event") { streakEvent(it) }
        route("POST", "/services/streaks/status/markasviewed") { call -> member(call); empty() }
        route("GET", "/services/streaks/challenges/status") { call -> member(call); json(mapOf("challenges" to emptyList<Any>())) }
    }

    private fun member(call: Call) = AuthRoutes.member(store, call)

    /** What the member has: no consumables (nothing is ever bought here), a subscription only if a test granted one. */
    private fun featuresStatus(m: Member): Map<String, Any?> = mapOf(
        "subscriptionType" to m.subscriptionType,
        "isIap" to false,
        "isGoogleIab" to false,
        "topSpot" to mapOf("remainingSeconds" to 0),
        "superLike" to mapOf("count" to 0),
        "notes" to mapOf("count" to 0),
        "likesPlus" to mapOf("count" to 0),
        "seeWhoLikedYouConsumable" to mapOf("count" to 0),
        "userFeatures" to emptyMap<String, Boolean>(),
    )

    private fun streakStatus(call: Call): MockResponse {
        val m = member(call)
        val days = m.openDays.sorted()
        val today = LocalDate.now(ZoneOffset.UTC)
        var count = 0
        var day = today
        while (day in days) { count++; day = day.minusDays(1) }
        val start = today.minusDays((count - 1).coerceAtLeast(0).toLong())
        return json(mapOf("streak" to mapOf("count" to count, "startDay" to start.dayOfWeek.value % 7), "challenges" to emptyList<Any>()))
    }

    private fun streakEvent(call: Call): MockResponse {
        val m = member(call)
        val event = call.body["event"]
        if (event == "AppOpen" || call.body.int("event") == STREAK_EVENT_APP_OPEN) m.openDays += LocalDate.now(ZoneOffset.UTC)
        return empty()
    }

    companion object {
        /** Wire values of subscription.SubscriptionType.None and streakevents.StreakEventType.AppOpen. */
        const val SUBSCRIPTION_NONE = 0
        const val STREAK_EVENT_APP_OPEN = 1
    }
}
