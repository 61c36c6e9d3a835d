/*
 * Checks that a session token written through one app graph is read back by a later graph built
 * over the same application context, and that clearing it carries over too. Each start builds a
 * fresh component, so its providers hand out new objects while the stored data stays, and each
 * graph's database is closed before the next one is built.
 */
package com.aa.swipe.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import auth.AuthToken
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app graph keeps the signed-in session's token in the encrypted app database across starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTokenGraphTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun start() = DaggerAppComponent.builder()
        .applicationContextModule(ApplicationContextModule(context))
        .build() as DaggerAppComponent.SingletonC

    /**
     * Suspends until the token flow emits a value whose token equals expected; with null, an
     * emitted null also matches. It fails after 10 seconds, and otherwise returns expected.
     */
    private fun tokenAfterStart(graph: DaggerAppComponent.SingletonC, expected: String?) = runBlocking {
        withTimeout(10_000) { graph.tokenRepositoryProvider.get().tokenFlow.first { it?.token == expected } }?.token
    }

    @Test
    fun tokenSurvivesRestartAndSignOutClearsIt() {
        val first = start()
        runBlocking { first.tokenRepositoryProvider.get().sendToken("test", AuthToken("session-1")) }
        first.swipeDatabaseProvider.get().close()

        val second = start()
        assertEquals("session-1", tokenAfterStart(second, "session-1"))
        second.tokenRepositoryProvider.get().clearToken()
        assertEquals(null, tokenAfterStart(second, null))
        second.swipeDatabaseProvider.get().close()

        assertEquals(null, tokenAfterStart(start(), null))
    }
}
