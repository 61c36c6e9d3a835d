/*
 * Backend stand-in (test scope): portals. A portal is a voice prompt seen through the other members'
 * recorded answers to it, one card each (GET /api/portals; portalId = the prompt's id, none = the first
 * voice prompt), with each answer's audio (GET /voice/{memberId}/{promptId}). A reaction on a card
 * (POST /api/portals/reactions) likes the card's member, a like both ways making a match, and uses one of
 * the member's reactions in that portal.
 */
package backend

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.concurrent.ConcurrentHashMap

internal class PortalRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store
    private val interactions = InteractionRoutes(standIn)
    /** "memberId/portalId" -> reactions the member sent in that portal. */
    private val reactionsSent: MutableMap<String, Int> = ConcurrentHashMap()

    fun register() = with(standIn) {
        route("GET", "/api/portals") { portal(it) }
        route("POST", "/api/portals/reactions") { react(it) }
        route("GET", "/voice/{memberId}/{promptId}") { voiceAnswer(it) }
    }

    private fun prompt(portalId: String?): PromptRecord =
        store.prompts.filter { it.isVoice }.firstOrNull { portalId == null || it.id.toString() == portalId }
            ?: throw ApiError(404, "PORTAL_NOT_FOUND", "This portal is closed.")

    private fun reactionsLeft(me: Member, prompt: PromptRecord) = REACTIONS_PER_PORTAL - (reactionsSent["${me.id}/${prompt.id}"] ?: 0)

    private fun portal(call: Call): MockResponse {
        val me = AuthRoutes.member(store, call)
        val prompt = prompt(call.query("portalId"))
        val cards = store.members.values
            .filter { it.id != me.id && it.registered && !it.blocked && it.id !in me.blocks && me.id !in it.blocks && it.id !in me.passes }
            .mapNotNull { m -> m.voicePrompts[prompt.id]?.let { m to it } }
            .sortedBy { it.first.id }
            .map { (m, answer) ->
                mapOf(
                    "user" to mapOf("userId" to m.id, "name" to m.firstName, "age" to m.age, "distance" to Profiles.distanceMiles(m, me)),
                    "promptQuestion" to prompt.text,
                    "imageUrl" to store.address(m.photos.minByOrNull(PhotoRecord::order)?.url),
                    "audioUrl" to store.address("/voice/${m.id}/${prompt.id}"),
                    "voicePromptMetadata" to mapOf("durationInSeconds" to answer.durationInSeconds),
                )
            }
        return json(mapOf(
            "portal" to mapOf("id" to prompt.id.toString(), "correlationId" to store.hex(8), "title" to prompt.text),
            "results" to cards,
            "count" to cards.size,
            "reactionOptions" to (1..3).map { mapOf("label" to it) },
            "reactionCount" to reactionsLeft(me, prompt),
        ))
    }

    private fun react(call: Call): MockResponse {
        val me = AuthRoutes.member(store, call)
        val prompt = prompt(call.body.string("portalId"))
        val targetId = call.body.string("userId")
        val key = "${me.id}/${prompt.id}"
        synchronized(reactionsSent) {
            if (reactionsLeft(me, prompt) <= 0) throw ApiError(429, "NO_REACTIONS_LEFT", "You have no reactions left in this portal.")
            val liked = interactions.like(me, targetId ?: "", superLike = false)
            reactionsSent[key] = (reactionsSent[key] ?: 0) + 1
            return json(mapOf("userId" to targetId, "isMatch" to (liked["causedMutualMatch"] == true), "reactionCount" to reactionsLeft(me, prompt)))
        }
    }

    /** A recorded answer's audio, served like the photos to whoever has its address (the app's player sends no session). */
    private fun voiceAnswer(call: Call): MockResponse {
        val answer = store.members[call.pathParams[0]]?.voicePrompts?.get(call.pathParams[1].toIntOrNull())
            ?: throw ApiError(404, "NOT_FOUND", "No such recording.")
        return MockResponse().setHeader("Content-Type", "audio/mp4").setBody(Buffer().write(answer.audio))
    }

    companion object {
        const val REACTIONS_PER_PORTAL = 5
    }
}
