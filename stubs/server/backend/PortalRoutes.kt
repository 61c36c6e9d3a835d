/*
 * Backend stand-in (test scope): portals. A portal is a voice prompt seen through the other members'
 * recorded answers to it, one card each (GET /api/portals; portalId = the prompt's id, none = the first
 * voice prompt), with each answer's audio (GET /voice/{memberId}/{promptId}). A reaction on a card
 * (POST /api/portals/reactions) likes the card's member, a like both ways making a match, and uses one of
 * the member's reactions in that portal. The member's survey interstitials (GET /api/surveyinterstitials) offer
 * each portal that holds answers for them, as a contest whose call to action opens the portals screen.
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
        route("GET", "/api/surveyinterstitials") { surveyContests(it) }
        route("POST", "/api/portals/reactions") { react(it) }
        route("GET", "/voice/{memberId}/{promptId}") { voiceAnswer(it) }
    }

    private fun prompt(portalId: String?): PromptRecord =
        store.prompts.filter { it.isVoice }.firstOrNull { portalId == null || it.id.toString() == portalId }
            ?: throw ApiError(404, "PORTAL_NOT_FOUND", "This portal is closed.")

    private fun reactionsLeft(me: Member, prompt: PromptRecord) = REACTIONS_PER_PORTAL - (reactionsSent["${me.id}/${prompt.id}"] ?: 0)

    /** The other members' answers to [prompt] that [me] may see, one card each. */
    private fun answers(me: Member, prompt: PromptRecord) = store.members.values
        .filter { it.id != me.id && it.registered && !it.blocked && !store.isBlocked(me, it) && it.id !in me.passes }
        .mapNotNull { m -> m.voicePrompts[prompt.id]?.let { m to it } }
        .sortedBy { it.first.id }

    private fun surveyContests(call: Call): MockResponse {
        val me = AuthRoutes.member(store, call)
        val contests = store.prompts.filter { it.isVoice && answers(me, it).isNotEmpty() }.map { prompt ->
            mapOf("id" to prompt.id.toString(), "header" to prompt.text, "subtext" to "Hear how members answered it and react to the ones you like.",
                "ctaText" to "Listen", "type" to "portals", "ctaType" to "portals", "templateId" to "default", "swipeInterval" to PORTAL_SWIPE_INTERVAL)
        }
        return json(mapOf("contests" to contests, "timeToLiveInMinutes" to 60))
    }

    private fun portal(call: Call): MockResponse {
        val me = AuthRoutes.member(store, call)
        val prompt = prompt(call.query("portalId"))
        val cards = answers(me, prompt)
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
            "portal" to mapOf("id" to prompt.id.toString(), "correlationId" to store.hex(8), "title" to prompt.text,
                "subtitle" to "You've heard every answer to this prompt.", "exitButtonText" to "Back to swiping"),
            "results" to cards,
            "count" to cards.size,
            // Each reaction's icon (served as a photo, coloured after its name) and the value it sends.
            "reactionOptions" to REACTIONS.mapIndexed { i, name -> mapOf("iconUrl" to store.address("/photos/$name.png"), "label" to i + 1) },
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
        /** Swipes on the deck before the swiper offers a portal. */
        const val PORTAL_SWIPE_INTERVAL = 1
        /** The reactions a card takes, by their icons' names. */
        val REACTIONS = listOf("reaction-heart", "reaction-fire", "reaction-laugh")
    }
}
