/*
 * Checks that when the signed-in member's only photo points at a file that is not there, the
 * thumbnail download still completes and leaves nothing for getScaledPhotoBytes to return. The
 * member is registered with the network's standIn backend, and its session is stored so the repo
 * acts as that member. The repo then runs on coroutine scopes built here, and the test waits for
 * the job before asserting.
 */
package com.app.swipe.boost.repo

import backend.PhotoRecord
import com.aa.swipe.core.StandInStart
import com.aa.swipe.network.AppNetwork
import com.aa.swipe.start.StartScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import scope.ScopeManager

@RunWith(StartScreens.Runner::class)
class ActiveUserPhotoRepoTest {
    /**
     * Created per test instance and closed in stop after each test.
     */
    private val network = AppNetwork()

    @After
    fun stop() = network.close()

    @Test
    fun aThumbnailThatFailsToLoadLeavesNoCachedPhoto() {
        val me = network.standIn.registerMember("7185550141")
        // The photo's path names a file that does not exist, so loading the thumbnail is meant to
        // fail.
        network.standIn.member(me)!!.photos += PhotoRecord("gone", "/nowhere/gone.png", 0)
        StandInStart.storeSession(me, network.standIn.sessionFor(me))
        val scope = object : ScopeManager {
            override val io = CoroutineScope(Dispatchers.IO)
            override val main = CoroutineScope(Dispatchers.Main)
            // appScope is the IO scope, so work launched on the app scope also runs on IO threads.
            override val appScope = io
        }
        val repo = ActiveUserPhotoRepo(network.app, network.graph.profileRepository, scope, network.graph.imageLoader)

        val job = repo.downloadProfileThumbnail()
        // takeIf turns an unfinished job into null, so the wait only yields true once the job
        // completes. Comparing with == true also fails the assertion if the wait gives back null.
        assertTrue(StandInStart.waitFor { job.isCompleted.takeIf { it } } == true)

        // A null for a 10 by 10 request means no photo bytes were kept after the failed load.
        assertNull(repo.getScaledPhotoBytes(10, 10))
    }
}
