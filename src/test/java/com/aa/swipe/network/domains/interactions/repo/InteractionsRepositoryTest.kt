package com.aa.swipe.network.domains.interactions.repo

import backend.BackendStandIn
import backend.Route
import com.aa.swipe.api.dto.EventInfoDTO
import com.aa.swipe.api.dto.SearchUsersDTO
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.network.AppNetwork
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import com.aa.swipe.start.StartScreens
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import kotlinx.coroutines.runBlocking
import messaging.ChatType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import types.MessageType2

/** The deck, likes and messages through the app graph's ProfileRepository and InteractionsRepository. */
@RunWith(StartScreens.Runner::class)
class InteractionsRepositoryTest {
    private val network = AppNetwork()
    private val interactions = network.graph.interactionsRepository

    /** Ana (seed) likes back whoever likes her; Lucia (seed) does not. */
    private val ana = "5eed0001"
    private val lucia = "5eed0002"

    @After
    fun stop() = network.close()

    private fun deck() = runBlocking {
        network.graph.profileRepository.searchUsers(SearchUsersDTO(null, null, 20, modeType = SearchMode.Dating.value)).body!!.users!!
    }

    private fun like(id: String) = runBlocking {
        // single throws if the id is not in the current deck, as happens for a member already
        // matched.
        interactions.registerDecision(deck().single { it.id == id }, SwipeDecision.YES, EventInfoDTO(sourceEvent = SourceEvent.BUTTON_CLICK, sourceOrigin = SourceOrigin.MAIN))
    }

    private fun message(to: String, text: String) =
        SendMessageDto(to, text, ChatType.Conversation, MessageType2.Message, deleteReceivedLike = false, useFreeMessage = false, contextTrackingId = "")

    @Test
    fun aLikedMemberWhoLikesBackIsAMatchAndOnlyAMatchTakesMessages() = runBlocking {
        val me = network.signIn("7185550123")
        assertTrue(deck().map { it.id }.containsAll(listOf(ana, lucia)))

        assertEquals(false, like(lucia).body!!.causedMutualMatch)
        // Before a match, the repository hands back the service error NOT_MATCHED rather than a
        // body.
        assertEquals("NOT_MATCHED", interactions.sendMessage(message(lucia, "Hola")).serviceException?.code)
        assertEquals(true, like(ana).body!!.causedMutualMatch)
        assertTrue(network.standIn.matched(me, ana))
        // Once matched, the member leaves the deck.
        assertFalse(deck().any { it.id == ana })

        assertEquals("Hola Ana", interactions.sendMessage(message(ana, "Hola Ana")).body!!.message)
        assertEquals(listOf("Hola Ana"), network.standIn.messagesBetween(me, ana).map { it.content })
    }

    @Test
    fun anExpiredSessionIsRefreshedAndTheCallRepeated() = runBlocking {
        val me = network.signIn("7185550124")
        // With the tokens expired, the like can only succeed if the client refreshes and repeats
        // the request; the session still holds the same user afterwards.
        network.standIn.expireTokens()
        assertTrue(like(lucia).isSuccessful)
        assertEquals(me, network.graph.sessionManager.state.value.userId)
    }

    @Test
    fun aRefreshTheNetworkCutsOffFailsTheCallAndKeepsTheSession() = runBlocking {
        val me = network.signIn("7185550125")
        // Expiring the tokens sends the next call through the refresh route that is replaced just
        // below.
        network.standIn.expireTokens()
        // The connection drops once the refresh is sent: the stand-in reads it and answers nothing.
        @Suppress("UNCHECKED_CAST")
        (BackendStandIn::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(network.standIn) as MutableList<Route>)
            .add(0, Route("POST", Regex("^/api/auth/refresh/?$")) { MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) })
        // The call fails because its refresh got no answer, yet the session keeps the member's id.
        assertFalse(interactions.sendMessage(message(ana, "Hola")).isSuccessful)
        assertEquals(me, network.graph.sessionManager.state.value.userId)
    }
}
