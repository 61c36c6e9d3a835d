package com.aa.swipe.analytics.domain.workers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.analytics.di.AnalyticsDependencies
import backend.BackendStandIn
import com.aa.swipe.core.StandInStart
import com.aa.swipe.start.StartScreens
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The analytics worker the app schedules runs under WorkManager and uploads the events the app stored. */
@RunWith(StartScreens.Runner::class)
class AnalyticsWorkerTest {
    private val standIn = BackendStandIn().start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = standIn.close()

    @Test
    fun storedEventsAreUploadedByTheScheduledWorker() {
        StandInStart.pointAppAt(standIn)
        val me = standIn.registerMember("2125550171", firstName = "Pat")
        StandInStart.storeSession(me, standIn.sessionFor(me))
        val tracker = EntryPointAccessors.fromApplication(app, AnalyticsDependencies::class.java).getTracker()
        val runs = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("AnalyticsWorkerBackground").get() }
        // This is counted afresh on each call, and matching on the screen name ignores any other
        // event the app uploads.
        val uploaded = { standIn.analyticsEvents.count { it.toString().contains("WorkerTestScreen") } }
        tracker.trackScreenEvent("WorkerTestScreen")
        StandInStart.settle(5) // stored on the device (the analytics database)
        tracker.flush()
        // takeIf turns false into null, so waitFor keeps polling until an upload shows.
        assertTrue("the worker uploads the stored event", StandInStart.waitFor(50, 2) { (uploaded() > 0).takeIf { it } } == true)
        assertEquals(1, uploaded())
        assertTrue("${runs()}", StandInStart.waitFor(50, 2) { runs().takeIf { r -> r.any { it.state == WorkInfo.State.SUCCEEDED } } } != null)
    }
}
