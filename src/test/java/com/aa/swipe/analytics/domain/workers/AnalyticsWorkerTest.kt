package com.aa.swipe.analytics.domain.workers

import android.app.Application
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.di.AnalyticsDependencies
import backend.BackendStandIn
import com.aa.swipe.core.StandInStart
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/** The analytics worker the app schedules runs under WorkManager and uploads the events the app stored. */
@RunWith(AnalyticsWorkerTest.Runner::class)
class AnalyticsWorkerTest {
    /**
     * StartScreens.Runner's start (the manifest's content providers installed, so the start-up provider initialises
     * WorkManager) with this test's own WorkManager: the sandbox keeps library statics from test to test, so the
     * WorkManager an earlier test's app made (bound to that app and its graph) is dropped before this app starts.
     */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            fun clear(type: Class<*>, vararg fields: String) = fields.forEach {
                sandbox.bootstrappedClass<Any>(type).getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
            clear(WorkManagerImpl::class.java, "sDelegatedInstance", "sDefaultInstance")
            clear(AppInitializer::class.java, "sInstance") // else the start-up provider takes WorkManager as initialised
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    private val standIn = BackendStandIn().start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = standIn.close()

    private fun awaitTrue(check: () -> Boolean): Boolean {
        repeat(50) { if (!check()) StandInStart.settle(2) }
        return check()
    }

    @Test
    fun storedEventsAreUploadedByTheScheduledWorker() {
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550171", firstName = "Pat")
        StandInStart.storeSession(me, standIn.sessionFor(me))
        val tracker = EntryPointAccessors.fromApplication(app, AnalyticsDependencies::class.java).getTracker()
        val runs = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("AnalyticsWorkerBackground").get() }
        val uploaded = { standIn.analyticsEvents.count { it.toString().contains("WorkerTestScreen") } }
        tracker.trackScreenEvent("WorkerTestScreen")
        StandInStart.settle(5) // stored on the device (the analytics database)
        tracker.flush()
        assertTrue("the worker uploads the stored event", awaitTrue { uploaded() > 0 })
        assertEquals(1, uploaded())
        assertTrue("${runs()}", awaitTrue { runs().any { it.state == WorkInfo.State.SUCCEEDED } })
    }
}
