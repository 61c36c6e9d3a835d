/*
 * Writes a session, a setting and two preferences through the running app's graph, closes its
 * database, then builds a second component over the same application and reads each value back
 * through that component's providers.
 */
package com.aa.swipe.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import auth.AuthToken
import com.aa.swipe.start.StartScreens
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * What the app keeps on the device (its encrypted SwipeDatabase and its preferences) is read back by the graph of
 * a restarted app: a new graph opening the same database file with the stored key.
 */
@RunWith(StartScreens.Runner::class)
class StoredDataRestartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun graph() = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent() as DaggerAppComponent.SingletonC

    /**
     * Polls up to 50 times, settling one 100 ms step whenever the read differs, then returns the
     * last read so a mismatch shows in the assertion.
     */
    private fun <T> awaitValue(expected: T, read: () -> T): T {
        repeat(50) { if (read() != expected) StandInStart.settle(1) }
        return read()
    }

    @Test
    fun theSessionSettingsAndPreferencesAreThereAfterARestart() {
        val first = graph()
        first.userIdProvider.get().updateUserId("member42")
        runBlocking { first.tokenRepositoryProvider.get().sendToken("StoredDataRestartTest", AuthToken("token42")) }
        first.settingsManagerProvider.get().saveSetting("theme", "dark")
        first.preferencesProvider.get().setEmail("pat@example.com")
        first.preferencesProvider.get().setShowStreaksIntroForAccount(true)
        // Waits until the user id reads back from the settings store as USER_ID, so the database
        // is closed only after that write is readable.
        awaitValue("member42") { first.settingsManagerProvider.get().getSetting("USER_ID")?.value }
        first.swipeDatabaseProvider.get().close()

        val restarted = DaggerAppComponent.builder().applicationContextModule(ApplicationContextModule(app)).build()
            as DaggerAppComponent.SingletonC
        assertEquals("member42", awaitValue("member42") { restarted.userIdProvider.get().getUserId() })
        assertEquals("token42", awaitValue("token42") { restarted.tokenRepositoryProvider.get().tokenFlow.value?.token })
        // The setting and both preferences are read once, with no polling.
        assertEquals("dark", restarted.settingsManagerProvider.get().getSetting("theme")?.value)
        assertEquals("pat@example.com", restarted.preferencesProvider.get().getEmail())
        assertEquals(true, restarted.preferencesProvider.get().hasStreaksIntroSeen())
    }
}
