/*
 * Backend stand-in (test scope): the deck (other members the signed-in member has not decided on
 * yet, as the search asks), likes, super-likes and passes (a mutual like makes a match and both
 * sides hear of it over the realtime socket), rewind, matches, messages between matched members,
 * blocks, reports, unmatching and the counts.
 */
package backend

import okhttp3.mockwebserver.MockResponse

internal class InteractionRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store

    fun register() = with(standIn) {
        route("POST", "/api/affinity/search/swiperstack") { deck(it) }
        route("POST", "/api/userlikes") { call -> decision(call) { me, target -> like(me, target, superLike = false) } }
        route("POST", "/api/likesplus") { call -> decision(call) { me, target -> like(me, target, superLike = true) } }
        route("POST", "/api/userdislikes") { call -> decision(call) { me, target -> pass(me, target) } }
        route("POST", "/api/userdislikes/rewind") { rewind(it) }
        route("GET", "/api/affinity/matches") { matches(it) }
        route("DELETE", "/api/matches") { unmatch(it) }
        route("POST", "/api/messages") { call ->
            val me = member(call)
            val message = sendMessage(me, call.body.string("recipientUserId").orEmpty(), call.body.string("content").orEmpty())
            json(matchMessage(message))
        }
        route("POST", "/api/contactblocks") { block(it) }
        route("POST", "/api/membercomplaints") { report(it) }
        route("GET", "/api/affinity/counts") { counts(it) }
    }

    private fun member(call: Call) = AuthRoutes.member(store, call)

    private fun target(id: String?, me: Member): Member {
        val target = id?.let { store.members[it] }?.takeIf { it.registered && !it.blocked }
            ?: throw ApiError(404, "USER_NOT_FOUND", "This member is no longer available.")
        if (target.id == me.id) throw ApiError(400, "INVALID_USER", "That is you.")
        if (me.id in target.blocks || target.id in me.blocks) throw ApiError(404, "USER_NOT_FOUND", "This member is no longer available.")
        return target
    }

    private fun seeks(seeker: Member, other: Member): Boolean =
        seeker.seekingGender == Member.GENDER_BOTH || seeker.seekingGender == Member.GENDER_UNDEFINED || seeker.seekingGender == other.gender

    private fun deck(call: Call): MockResponse {
        val me = member(call)
        call.body.double("lat")?.let { me.latitude = it }
        call.body.double("lng")?.let { me.longitude = it }
        val limit = (call.body.int("limit") ?: DEFAULT_DECK_SIZE).coerceIn(1, 100)
        val offset = call.body.string("cursor")?.toIntOrNull() ?: 0
        val candidates = store.members.values
            .filter { it.id != me.id && it.registered && !it.blocked }
            .filter { it.id !in me.likes && it.id !in me.superLikes && it.id !in me.passes && it.id !in me.blocks && me.id !in it.blocks }
            .filter { seeks(me, it) && seeks(it, me) }
            .sortedBy { it.id }
        val page = candidates.drop(offset).take(limit)
        val next = if (offset + page.size < candidates.size) (offset + page.size).toString() else null
        return json(mapOf("users" to page.map { Profiles.user(it, viewer = me) }, "cursor" to next))
    }

    private fun decision(call: Call, act: (Member, Member) -> Map<String, Any?>): MockResponse {
        val me = member(call)
        return json(act(me, target(call.body.string("userId"), me)))
    }

    /** [me] likes [target]; a like both ways makes a match. A member who likes back answers at once. */
    fun like(me: Member, targetId: String, superLike: Boolean): Map<String, Any?> = like(me, target(targetId, me), superLike)

    private fun like(me: Member, target: Member, superLike: Boolean): Map<String, Any?> {
        me.passes -= target.id
        if (superLike) me.superLikes += target.id
        me.likes += target.id
        var mutual = target.likes.contains(me.id)
        if (mutual) store.addMatch(me.id, target.id)
        standIn.realtime.publish(target.id, if (superLike) Realtime.LIKE_PLUS_RECEIVED else Realtime.LIKE_RECEIVED,
            mapOf("senderUserId" to me.id, "recipientUserId" to target.id, "causedMutual" to mutual))
        if (!mutual && target.likesBack) {
            target.likes += me.id
            store.addMatch(me.id, target.id)
            mutual = true
            standIn.realtime.publish(me.id, Realtime.LIKE_RECEIVED,
                mapOf("senderUserId" to target.id, "recipientUserId" to me.id, "causedMutual" to true))
        }
        return mapOf("causedMutualMatch" to mutual, "sentInteractionIntent" to null)
    }

    private fun pass(me: Member, target: Member): Map<String, Any?> {
        me.likes -= target.id
        me.superLikes -= target.id
        me.passes += target.id
        store.removeMatch(me.id, target.id)
        return mapOf("causedMutualMatch" to false)
    }

    private fun rewind(call: Call): MockResponse {
        val me = member(call)
        val id = call.body.string("userId") ?: me.passes.lastOrNull() ?: throw ApiError(404, "NOTHING_TO_REWIND", "There is no pass to undo.")
        if (!me.passes.remove(id)) throw ApiError(404, "NOTHING_TO_REWIND", "There is no pass to undo.")
        val target = store.members[id] ?: throw ApiError(404, "USER_NOT_FOUND", "This member is no longer available.")
        return json(mapOf("user" to Profiles.user(target, viewer = me)))
    }

    private fun matches(call: Call): MockResponse {
        val me = member(call)
        val items = store.matchesOf(me.id).mapNotNull { store.members[it] }.map { other ->
            val messages = store.messagesBetween(me.id, other.id)
            val last = messages.lastOrNull()
            mapOf(
                "userId" to other.id,
                "handle" to other.firstName,
                "age" to other.age,
                "primaryPhotoUri" to other.photos.minByOrNull(PhotoRecord::order)?.url,
                "primaryPhotoThumbnailUri" to other.photos.minByOrNull(PhotoRecord::order)?.url,
                "primaryPhotoUriType" to 0,
                "isUnread" to messages.any { it.recipientId == me.id && !it.read },
                "isYourTurn" to (last?.senderId == other.id),
                "isLikePlusReceived" to other.superLikes.contains(me.id),
                "isFromTopSpot" to false,
                "lastInteractionDt" to last?.sentDate?.let(Json::date),
                "matchText" to last?.content,
                "receivedMessageCount" to messages.count { it.recipientId == me.id },
                "canSendMessage" to true,
                "isMatchActive" to true,
                "canSendUserLike" to false,
            )
        }
        return json(mapOf("items" to items, "totalItems" to items.size, "hasMoreResults" to false))
    }

    private fun unmatch(call: Call): MockResponse {
        val me = member(call)
        val other = call.query("userId") ?: throw ApiError(400, "USER_REQUIRED", "Which member?")
        store.removeMatch(me.id, other)
        me.likes -= other
        return empty()
    }

    /** [sender] writes to [recipientId]; only matched members can. The recipient hears of it over the socket. */
    fun sendMessage(sender: Member, recipientId: String, text: String): MessageRecord {
        val recipient = target(recipientId, sender)
        if (!store.isMatch(sender.id, recipient.id)) throw ApiError(403, "NOT_MATCHED", "You can message members you matched with.")
        if (text.isBlank()) throw ApiError(400, "EMPTY_MESSAGE", "Write a message first.")
        val message = store.addMessage(sender.id, recipient.id, text)
        standIn.realtime.publish(recipient.id, Realtime.MESSAGE, mapOf(
            "recipientUserId" to recipient.id,
            "senderUserId" to sender.id,
            "messageId" to message.id.toString(),
            "messageText" to message.content,
            "senderFirstName" to sender.firstName,
            "senderPhotoUri" to sender.photos.minByOrNull(PhotoRecord::order)?.url,
        ))
        return message
    }

    private fun matchMessage(m: MessageRecord): Map<String, Any?> = mapOf(
        "id" to m.id, "senderUserId" to m.senderId, "recipientUserId" to m.recipientId, "content" to m.content,
        "sentDate" to Json.date(m.sentDate), "type" to MESSAGE_TYPE_TEXT, "hasRecipientRead" to m.read,
    )

    private fun block(call: Call): MockResponse {
        val me = member(call)
        val other = call.body.string("userId") ?: call.body.string("blockedUserId") ?: throw ApiError(400, "USER_REQUIRED", "Which member?")
        me.blocks += other
        store.removeMatch(me.id, other)
        return empty()
    }

    private fun report(call: Call): MockResponse {
        val me = member(call)
        val other = call.body.string("userId") ?: throw ApiError(400, "USER_REQUIRED", "Which member?")
        me.blocks += other
        store.removeMatch(me.id, other)
        return empty()
    }

    private fun counts(call: Call): MockResponse {
        val me = member(call)
        val likesYou = store.members.values.count { me.id in it.likes && !store.isMatch(me.id, it.id) }
        val matches = store.matchesOf(me.id)
        val unread = matches.count { other -> store.messagesBetween(me.id, other).any { it.recipientId == me.id && !it.read } }
        return json(mapOf("receivedPending" to likesYou, "newLikesYou" to likesYou, "matches" to matches.size, "newMatchesWithMessages" to unread))
    }

    companion object {
        const val DEFAULT_DECK_SIZE = 20
        /** Wire value of the app's message type for a plain text message. */
        const val MESSAGE_TYPE_TEXT = 1
    }
}
