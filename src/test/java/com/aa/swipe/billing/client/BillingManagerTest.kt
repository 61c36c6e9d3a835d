/*
 * Drives BillingManager with the Robolectric application, a user-id provider that stores nothing,
 * and a repository whose service provider throws if it is ever asked for. A subscription purchase
 * is launched from a bare activity, and the purchase state is polled until it settles, expecting
 * the Unavailable failure.
 */
package com.aa.swipe.billing.client

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.network.domains.billing.service.BillingService
import com.aa.swipe.network.id.UserIdProvider
import com.squareup.moshi.Moshi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import purchase.PurchaseResult
import purchase.PurchaseType
import scope.ScopeManager

/**
 * A purchase through the real Play Billing library on a host without the store: the membership
 * stays unpaid (the store is reported unavailable, nothing is provisioned).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    /**
     * appScope reuses the io scope, and SupervisorJob keeps one failing coroutine from cancelling
     * its siblings.
     */
    private val scopes = object : ScopeManager {
        override val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        override val main = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        override val appScope = io
    }

    private val userIds = object : UserIdProvider() {
        override fun saveUserId(userId: String) = Unit
    }

    /**
     * The Provider calls error, so reaching the backend throws with that message instead of making
     * a request.
     */
    private val manager = BillingManager(
        ApplicationProvider.getApplicationContext(),
        userIds,
        BillingRepository(BillingService(Provider { error("no purchase reaches the backend") }, Moshi.Builder().build())),
        scopes,
    )

    private fun awaitOutcome(): PurchaseResult? {
        // This runs at most 200 rounds of main-looper idling with 25 ms sleeps, roughly five
        // seconds. The first value that is neither Loading nor null is returned; otherwise the
        // method returns whatever the state holds then.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            manager.purchaseState.value.takeIf { it != PurchaseResult.Loading && it != null }?.let { return it }
            Thread.sleep(25)
        }
        return manager.purchaseState.value
    }

    @Test
    fun purchaseWithoutTheStoreFailsUnavailable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.launchPurchase(activity, PurchaseType.SUBSCRIPTION, "tier_one_monthly", 1, "ref", null, null)
        val outcome = awaitOutcome()
        assertTrue("$outcome", outcome is PurchaseResult.Failure.Unavailable)
    }
}
