package com.aa.swipe.realtime

import com.aa.swipe.network.AppNetwork
import com.aa.swipe.start.StartScreens
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The app's RtnManager (started by SwipeApplication.initNetworkAndRtn once signed in) hands on a match's messages. */
@RunWith(StartScreens.Runner::class)
class RtnManagerTest {
    private val network = AppNetwork()
    private val ana = "5eed0001"

    @After
    fun stop() = network.close()

    @Test
    fun aSignedInMemberGetsHisMatchsMessageAsItIsSent() = runBlocking {
        val me = network.signIn("7185550140")
        network.standIn.likeAs(me, ana)
        network.app.initNetworkAndRtn()
        withTimeout(10_000) { while (!network.standIn.realtimeConnected(me)) delay(20) }

        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already subscribed to notifyFlow when sendMessageAs runs on the next line.
        val arriving = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10_000) { network.graph.rtnManager.notifyFlow.filterIsInstance<SourcedValue.Marked>().first() }
        }
        network.standIn.sendMessageAs(ana, me, "Hola")
        val message = arriving.await()
        assertEquals(RtnSource.WebSocket, message.source)
        assertEquals(ana, message.value.senderUserId)
        assertEquals("Hola", message.value.messageText)
    }
}
