/*
 * Robolectric tests for WelsaNiaManager, built from hand-written fakes. The user's premium flag
 * and the consents config can be switched by the tests. The repository counts token requests,
 * records every general-factors call and fails every factors load, so no partner offer ever
 * exists. Unconfined dispatchers run coroutines on the caller's thread up to their first
 * suspension. Each test calls awaitDismissal, signalUserChange or reset, idles the main looper so
 * work posted there runs, and then checks EngineFactory.current() and the repository's counters.
 * The manager is disabled after each test.
 */
package com.aa.swipe.welsania.domain

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherProvider
import app.session.state.AppBrand
import app.session.state.ConfigSource
import app.session.state.SubscriptionSource
import app.session.state.UserStateSource
import app.welsania.model.WelsaNiaConsents
import com.aa.swipe.welsania.repos.transfer.WelsaNiaRepository
import com.lorvobex.coe.profiletransfer.welsania.EngineFactory
import com.lorvobex.coe.profiletransfer.welsania.ProvideTokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelsaNiaManagerTest {
    private val user = object : UserStateSource {
        // The only switch in this fake; the third test turns it off and on again.
        var premium = true
        override suspend fun getToken(): String? = null
        override suspend fun isVerified(): Boolean = false
        override suspend fun isPremium(): Boolean = premium
        override suspend fun isEnabled(): Boolean = true
        override suspend fun getProfile(): AppBrand? = AppBrand.CHISPA
    }
    private val consents = object : ConfigSource {
        // Offers are allowed but sensitive data is not by default; the sensitive-factors test
        // relies on this.
        var config: WelsaNiaConsents? = WelsaNiaConsents(offersAllowed = true, offersAllowedSensitiveData = false)
        override suspend fun getConfig(): WelsaNiaConsents? = config
    }
    private val subscription = object : SubscriptionSource {
        // Each call returns a new flow that stays false; refresh does nothing.
        override suspend fun isSubscribed(): StateFlow<Boolean> = MutableStateFlow(false)
        override suspend fun isTrialActive(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun refresh() = Unit
    }
    private val repository = object : WelsaNiaRepository {
        var tokenRequests = 0
        // Holds the consent and subscription flags of each call, in call order.
        var generalRequests = mutableListOf<Pair<Boolean, Boolean>>()
        override suspend fun loadGeneralFactors(isConsented: Boolean, isSubActive: Boolean): WelsaNiaRepository.GeneralFactorsResult {
            generalRequests += isConsented to isSubActive
            // Always a failure, which leaves the manager with no offer to show.
            return WelsaNiaRepository.GeneralFactorsResult.GeneralFactorsFailure
        }
        var sensitiveRequests = 0
        override suspend fun loadSensitiveFactors(isConsented: Boolean, isSubActive: Boolean): WelsaNiaRepository.SensitiveFactorsResult {
            sensitiveRequests++
            return WelsaNiaRepository.SensitiveFactorsResult.SensitiveFactorsFailure
        }
        // Always succeeds with a fixed token; only the number of calls is checked.
        override suspend fun fetchProvideToken(): ProvideTokenResponse {
            tokenRequests++
            return ProvideTokenResponse.Success("jwt")
        }
        override fun clearCache() = Unit
    }
    private val dispatchers = object : DispatcherProvider {
        // Unconfined starts each coroutine on the calling thread without a dispatch hop.
        override val main = CoroutineScope(Dispatchers.Unconfined)
        override val io = CoroutineScope(Dispatchers.Unconfined)
    }
    /**
     * Built in a field initializer, so each test gets a new manager with new fakes.
     */
    private val manager = WelsaNiaManager(
        ApplicationProvider.getApplicationContext(), dispatchers, repository, user, consents, subscription,
    )

    @After
    fun disableEngine() = manager.disable()

    @Test
    fun enablesOncePerUserWhenPremiumAndConsentedThenReportsAvailability() {
        runBlocking { manager.awaitDismissal() }
        // Runs the work the manager posted to the main looper; without this the engine check below
        // could run before that work.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(EngineFactory.current().isEnabled())
        assertEquals(1, repository.tokenRequests)
        // A single general-factors load, with both flags true.
        assertEquals(listOf(true to true), repository.generalRequests)
        // After the engine is enabled, the dialog result holds Unit.
        assertEquals(Unit, runBlocking { manager.awaitDialogResult() }.value)
        // No partner offer here: nothing to show, no dialog.
        assertFalse(manager.shouldShow())
        // With no offer, both the dialog check and the banner come back empty.
        assertNull(manager.createBanner(ApplicationProvider.getApplicationContext(), {}))

        // An enabled engine is not enabled again.
        runBlocking { manager.awaitDismissal() }
        shadowOf(Looper.getMainLooper()).idle()
        // Still one token request: a second awaitDismissal on an enabled engine asks for no new
        // token.
        assertEquals(1, repository.tokenRequests)

        // A user change clears the result and asks the repository again.
        manager.signalUserChange()
        // The result is cleared at once, before the looper runs anything.
        assertNull(runBlocking { manager.awaitDialogResult() }.value)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the looper runs the new enable pass, which requests a second token.
        assertEquals(2, repository.tokenRequests)
    }

    @Test
    fun givesNoSensitiveFactorsWithoutTheSensitiveDataConsent() {
        // The user allows offers but not the use of sensitive data.
        runBlocking { manager.awaitDismissal() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(EngineFactory.current().isEnabled())
        // The default consents forbid sensitive data, so loadSensitiveFactors is never called.
        assertEquals(0, repository.sensitiveRequests)
    }

    @Test
    fun staysOffWithoutPremiumOrOfferConsentAndResetWithoutConsentsDisables() {
        user.premium = false
        runBlocking { manager.awaitDismissal() }
        shadowOf(Looper.getMainLooper()).idle()
        // A non-premium user leaves the engine off even with offers allowed.
        assertFalse(EngineFactory.current().isEnabled())

        user.premium = true
        consents.config = WelsaNiaConsents(offersAllowed = false, offersAllowedSensitiveData = false)
        runBlocking { manager.awaitDismissal() }
        shadowOf(Looper.getMainLooper()).idle()
        // Premium without offer consent also leaves the engine off.
        assertFalse(EngineFactory.current().isEnabled())

        consents.config = WelsaNiaConsents(offersAllowed = true, offersAllowedSensitiveData = false)
        manager.reset()
        shadowOf(Looper.getMainLooper()).idle()
        // With offers allowed again, reset turns the engine on once the looper has run.
        assertTrue(EngineFactory.current().isEnabled())

        consents.config = null
        manager.reset()
        // With no config at all, reset disables the engine straight away, with no looper idle
        // needed.
        assertFalse(EngineFactory.current().isEnabled())
    }
}
