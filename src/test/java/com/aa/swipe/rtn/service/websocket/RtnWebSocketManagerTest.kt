package com.aa.swipe.rtn.service.websocket

import com.aa.swipe.network.AppNetwork
import com.aa.swipe.settings.DevSettings
import com.aa.swipe.start.StartScreens
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import rtn.event.AppState
import rtn.event.ConnectionState

/** The app graph's realtime socket (RtnWebSocketManager on its session-cookie client). */
@RunWith(StartScreens.Runner::class)
class RtnWebSocketManagerTest {
    private val network = AppNetwork()
    private val rtn = network.graph.rtnWebSocket

    @After
    fun stop() {
        rtn.attachSource(AppState.Logout)
        network.close()
    }

    @Test
    fun aSocketWithoutAValidSessionIsRefused() = runBlocking {
        network.graph.sessionManager.refreshSession("5eed0001", "no-such-session")
        // The return value is not checked; only the states that follow are.
        rtn.isUrlReachable(DevSettings.environment.rtnBaseUrl + "eventType=Message")
        // Because && binds tighter than ||, this waits for Error or for any Rejected whose reason
        // is not "Not Initialized". The assertion below then requires that state to be Error.
        val refused = withTimeout(10_000) { rtn.states.first { it is ConnectionState.Error || it is ConnectionState.Rejected && it.reason != "Not Initialized" } }
        assertTrue(refused is ConnectionState.Error)
        assertFalse(network.standIn.realtimeConnected("5eed0001"))
    }
}
