/*
 * Checks that the app's image loader sends no Authorization header to a host other than the app's
 * backend, even while a member's session is stored.
 */
package com.aa.swipe.image

import com.aa.swipe.core.StandInStart
import com.aa.swipe.network.AppNetwork
import com.aa.swipe.start.StartScreens
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(StartScreens.Runner::class)
class ImageLoader2Test {
    private val network = AppNetwork()
    /**
     * This server answers its one request with 404. The test only inspects the request, so the
     * failed image does not matter.
     */
    private val elsewhere = MockWebServer().apply { enqueue(MockResponse().setResponseCode(404)); start() }

    @After
    fun stop() {
        elsewhere.shutdown()
        network.close()
    }

    @Test
    fun anImageOfAnotherHostIsFetchedWithoutTheSessionToken() {
        val me = network.standIn.registerMember("7185550142")
        StandInStart.storeSession(me, network.standIn.sessionFor(me))

        network.graph.imageLoader.prefetch(elsewhere.url("/photo.png").toString())

        // Each try waits up to 100 ms and gives null when no request has come.
        val request = StandInStart.waitFor { elsewhere.takeRequest(100, TimeUnit.MILLISECONDS) }!!
        assertNull(request.getHeader("Authorization"))
    }
}
