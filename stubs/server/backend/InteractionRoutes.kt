/*
 * Backend stand-in (test scope): the deck (other members the signed-in member has not decided on
 * yet, within their dating preferences, as the search asks), likes, super-likes (from the member's
 * balance) and passes (a mutual like makes a match and both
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
        route("POST", "/api/likesplus") { call -> decision(call) { me, target -> spendLikePlus(me) { like(me, target, superLike = true) } } }
        route("POST", "/api/userdislikes") { call -> decision(call) { me, target -> pass(me, target) } }
        route("POST", "/api/userdislikes/rewind") { rewind(it) }
        route("GET", "/api/affinity/matches") { matches(it) }
        route("GET", "/api/presentation/matches") { matches(it) }
        route("GET", "/api/affinity/matches/receivedpending") { likesYou(it) }
        route("GET", "/api/affinity/matcheshistory") { conversation(it) }
        route("POST", "/api/matches/markasviewed") { markAsViewed(it) }
        route("GET", "/api/matches/popularusers") { popularUsers(it) }
        route("GET", "/api/obscenity") { json(mapOf("phrases" to OFFENSIVE_PHRASES)) }
        route("GET", "/api/interactions/consents") { call -> member(call); json(mapOf("enabled" to false, "items" to emptyList<Any>())) }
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
        if (store.isBlocked(me, target)) throw ApiError(404, "USER_NOT_FOUND", "This member is no longer available.")
        return target
    }

    fun seeks(seeker: Member, other: Member): Boolean =
        seeker.seekingGender == Member.GENDER_BOTH || seeker.seekingGender == Member.GENDER_UNDEFINED || seeker.seekingGender == other.gender

    private fun deck(call: Call): MockResponse {
        val me = member(call)
        call.body.double("lat")?.let { me.latitude = it }
        call.body.double("lng")?.let { me.longitude = it }
        val limit = (call.body.int("limit") ?: DEFAULT_DECK_SIZE).coerceIn(1, 100)
        // The cursor is the id of the last member served (the deck goes by id), so decisions made since shift no page.
        val after = call.body.string("cursor")
        val candidates = store.members.values
            .filter { it.id != me.id && it.registered && !it.blocked && (it.settings["profileVisibility"] ?: AccountRoutes.VISIBLE) == AccountRoutes.VISIBLE }
            .filter { it.id !in me.likes && it.id !in me.superLikes && it.id !in me.passes && !store.isBlocked(me, it) }
            .filter { seeks(me, it) && seeks(it, me) && Profiles.withinPreferences(me, it) }
            .sortedBy { it.id }
        val page = candidates.filter { after == null || it.id > after }.take(limit)
        val next = page.lastOrNull()?.id?.takeIf { last -> candidates.any { it.id > last } }
        return json(mapOf("users" to page.map { Profiles.user(it, viewer = me, store) }, "cursor" to next))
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

    /** A like-plus takes one from the member's balance, which only a provisioned purchase fills. */
    private fun spendLikePlus(me: Member, act: () -> Map<String, Any?>): Map<String, Any?> = synchronized(me) {
        val left = me.balances["likesPlus"] ?: 0
        if (left <= 0) throw ApiError(402, "NO_LIKES_PLUS_LEFT", "You have no super likes left.")
        act().also { me.balances["likesPlus"] = left - 1 }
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
        store.members[id] ?: throw ApiError(404, "USER_NOT_FOUND", "This member is no longer available.")
        return json(mapOf("isAvailable" to true))
    }

    private fun connection(me: Member, other: Member): Map<String, Any?> {
        val messages = store.messagesBetween(me.id, other.id)
        val last = messages.lastOrNull()
        val photo = store.address(other.photos.minByOrNull(PhotoRecord::order)?.url)
        return mapOf(
            "userId" to other.id,
            "handle" to other.firstName,
            "age" to other.age,
            "primaryPhotoUri" to photo,
            "primaryPhotoThumbnailUri" to photo,
            "primaryPhotoUriType" to if (photo == null) IMAGE_TYPE_SILHOUETTE else IMAGE_TYPE_UNIVERSAL,
            "isUnread" to messages.any { it.recipientId == me.id && !it.read },
            "isYourTurn" to (last?.senderId == other.id),
            "isLikePlusReceived" to other.superLikes.contains(me.id),
            "isFromTopSpot" to false,
            "lastInteractionDt" to last?.sentDate?.let(Json::date),
            "matchText" to last?.content,
            "receivedMessageCount" to messages.count { it.recipientId == me.id },
            "canSendMessage" to store.isMatch(me.id, other.id),
            "isMatchActive" to store.isMatch(me.id, other.id),
            "isUserLikeSent" to me.likes.contains(other.id),
            "canSendUserLike" to !me.likes.contains(other.id),
        )
    }

    private fun page(items: List<Map<String, Any?>>) =
        json(mapOf("result" to mapOf("items" to items, "totalItems" to items.size, "hasMoreResults" to false)))

    /** Matches without messages (matchType 1) or with messages (2), newest first. */
    private fun matches(call: Call): MockResponse {
        val me = member(call)
        val type = call.query("matchType")?.toIntOrNull()
        val matched = store.matchesOf(me.id).mapNotNull { store.members[it] }
            .filter { other ->
                val talked = store.messagesBetween(me.id, other.id).isNotEmpty()
                when (type) {
                    MATCH_TYPE_WITHOUT_MESSAGES -> !talked
                    MATCH_TYPE_WITH_MESSAGES -> talked
                    else -> true
                }
            }
            .sortedByDescending { other -> store.messagesBetween(me.id, other.id).lastOrNull()?.sentDate?.time ?: 0L }
        return page(matched.map { connection(me, it) })
    }

    /** Members who liked [me] and whom [me] neither matched, passed nor blocked (a report blocks too). */
    private fun likers(me: Member) = store.members.values.filter { me.id in it.likes && !store.isMatch(me.id, it.id) && it.id !in me.passes && !store.isBlocked(me, it) }

    private fun likesYou(call: Call): MockResponse {
        val me = member(call)
        return page(likers(me).map { connection(me, it) })
    }

    private fun conversation(call: Call): MockResponse {
        val me = member(call)
        val other = target(call.query("userId"), me)
        val photo = store.address(other.photos.minByOrNull(PhotoRecord::order)?.url)
        val messages = store.messagesBetween(me.id, other.id).map { m ->
            mapOf(
                "interactionId" to m.id,
                "direction" to if (m.senderId == me.id) DIRECTION_SENT else DIRECTION_RECEIVED,
                "sentDate" to Json.date(m.sentDate),
                "type" to MESSAGE_TYPE_TEXT,
                "hasRecipientRead" to m.read,
                "message" to m.content,
            )
        }
        return json(mapOf(
            "userId" to other.id, "name" to other.firstName, "gender" to other.gender,
            "photoUri" to photo, "photoType" to if (photo == null) IMAGE_TYPE_SILHOUETTE else IMAGE_TYPE_UNIVERSAL,
            "isSuperConversation" to (other.superLikes.contains(me.id) || me.superLikes.contains(other.id)),
            "items" to messages,
        ))
    }

    private fun markAsViewed(call: Call): MockResponse {
        val me = member(call)
        val other = call.body.string("userId") ?: throw ApiError(400, "USER_REQUIRED", "Which conversation?")
        store.messagesBetween(me.id, other).filter { it.recipientId == me.id }.forEach { it.read = true }
        return empty()
    }

    private fun popularUsers(call: Call): MockResponse {
        val me = member(call)
        val likers = likers(me)
        return json(mapOf("items" to likers.map { mapOf("userId" to it.id, "photoUrl" to store.address(it.photos.minByOrNull(PhotoRecord::order)?.url), "isBlurred" to true) },
            "totalItems" to likers.size))
    }

    /** An unmatch takes back both likes, so neither lists the other as liking them. */
    private fun unmatch(call: Call): MockResponse {
        val me = member(call)
        val other = call.query("userId") ?: throw ApiError(400, "USER_REQUIRED", "Which member?")
        store.removeMatch(me.id, other)
        me.likes -= other
        store.members[other]?.apply { likes -= me.id; superLikes -= me.id }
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
            "senderPhotoUri" to store.address(sender.photos.minByOrNull(PhotoRecord::order)?.url),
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
        val likesYou = likers(me).size
        val matches = store.matchesOf(me.id)
        val unread = matches.count { other -> store.messagesBetween(me.id, other).any { it.recipientId == me.id && !it.read } }
        val withMessages = matches.count { store.messagesBetween(me.id, it).isNotEmpty() }
        return json(mapOf("counts" to mapOf(
            "receivedPending" to likesYou, "likesReceivedTotalCount" to likesYou,
            "messageReceivedTotalCount" to unread, "matches" to matches.size, "unreadMatches" to unread,
            "matchesWithMessages" to withMessages, "newMatchesWithMessages" to unread,
            "matchesWithoutMessages" to matches.size - withMessages,
        )))
    }

    companion object {
        const val DEFAULT_DECK_SIZE = 20
        /** Wire values of the app's types.MessageType / MessageType2 (a text message), MessageDirection and photo types. */
        const val MESSAGE_TYPE_TEXT = 1
        const val DIRECTION_SENT = 1
        const val DIRECTION_RECEIVED = 2
        const val IMAGE_TYPE_SILHOUETTE = 0
        const val IMAGE_TYPE_UNIVERSAL = 1
        /** Wire values of the app's types.ConnectionType (the matchType of a matches request). */
        const val MATCH_TYPE_WITHOUT_MESSAGES = 1
        const val MATCH_TYPE_WITH_MESSAGES = 2
        val OFFENSIVE_PHRASES = listOf("send me money", "wire transfer", "gift card")
    }
}
