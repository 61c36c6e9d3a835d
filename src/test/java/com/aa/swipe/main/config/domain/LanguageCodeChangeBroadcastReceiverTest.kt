package com.aa.swipe.main.config.domain

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.aa.swipe.core.StandInStart
import com.aa.swipe.start.StartScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The system's locale-change broadcast makes the app fetch its configuration again (in the new language). */
@RunWith(StartScreens.Runner::class)
class LanguageCodeChangeBroadcastReceiverTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun aLocaleChangeReloadsTheAppConfiguration() {
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550181", firstName = "Pat")
        StandInStart.storeSession(me, standIn.sessionFor(me))
        StandInStart.settle()
        // Both configuration endpoints count, so a fetch of either one passes the test.
        val configFetches = { standIn.requests.count { it.endsWith("/api/clientconfigurations") || it.endsWith("/api/affinity/features/config") } }
        val before = configFetches()

        ApplicationProvider.getApplicationContext<Application>().sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        // Polls at most 30 times, settling two steps each time the count has not moved yet; it
        // stops settling once a new fetch shows up.
        repeat(30) { if (configFetches() == before) StandInStart.settle(2) }
        assertTrue("${standIn.requests}", configFetches() > before)
    }
}
