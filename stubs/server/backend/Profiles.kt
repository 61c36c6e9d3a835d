/*
 * Backend stand-in (test scope): a member as the app's User model reads it (names as User's @Json
 * names), seen by another member or by themself.
 */
package backend

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

internal object Profiles {
    fun photo(p: PhotoRecord, store: Store): Map<String, Any?> =
        mapOf("id" to p.id, "url" to store.address(p.url), "thumbnailUrl" to store.address(p.url), "facePhotoUrl" to store.address(p.url), "order" to p.order)

    /** A catalogue sticker as the app's Sticker model reads it, at the member's [position] when placed. */
    fun sticker(store: Store, s: StickerRecord, position: Int?): Map<String, Any?> =
        mapOf("id" to s.id, "category" to s.category, "profileAttributeId" to s.profileAttributeId, "selectedPosition" to position,
            "title" to s.title, "imageUrl" to store.address("/photos/sticker${s.id}.png"),
            "headline" to s.headline, "body" to s.body, "keywords" to s.keywords)

    fun user(m: Member, viewer: Member, store: Store): Map<String, Any?> = mapOf(
        "userId" to m.id,
        "firstName" to m.firstName,
        "age" to m.age,
        "occupation" to m.occupation,
        "essay" to m.aboutMe,
        "education" to m.education,
        "faithStatement" to m.faithStatement,
        "userProfilePrompts" to mapOf("prompts" to m.writtenPrompts.entries.mapIndexed { i, (id, qa) ->
            mapOf("promptId" to id, "attributeType" to id, "promptText" to qa.first, "answer" to qa.second, "position" to i)
        }, "voicePrompts" to m.voicePrompts.values.mapIndexed { i, v ->
            mapOf("promptId" to v.promptId, "promptText" to store.prompts.firstOrNull { it.id == v.promptId }?.text, "order" to i,
                "audioSrc" to store.address("/voice/${m.id}/${v.promptId}"), "userProfileAttributeGuid" to "${m.id}-${v.promptId}",
                "metadata" to mapOf("durationInSeconds" to v.durationInSeconds))
        }),
        "userProfileStickers" to m.stickers.entries.sortedBy { it.value }.mapNotNull { (id, position) ->
            store.stickers.firstOrNull { it.id == id }?.let { sticker(store, it, position) }
        },
        "email" to if (m.id == viewer.id) m.email else null,
        "maskedEmail" to if (m.id == viewer.id) m.email?.let { AuthRoutes.mask(it) } else null,
        "photos" to m.photos.sortedBy(PhotoRecord::order).map { photo(it, store) },
        "gender" to m.gender,
        "distance" to if (m.id == viewer.id) null else distanceMiles(m, viewer),
        "isSelfProfile" to (m.id == viewer.id),
        "visible" to true,
        "isConnection" to (m.id != viewer.id && viewer.likes.contains(m.id) && m.likes.contains(viewer.id)),
        "superLiked" to m.superLikes.contains(viewer.id),
        "connectionsHistoryStatus" to store.notes.lastOrNull { it.senderId == m.id && it.recipientId == viewer.id }
            .let { note -> mapOf("noteReceived" to (note != null), "messageText" to note?.content) },
        "profileApprovalStatus" to m.profileApprovalStatus,
    )

    /** Whether [other] is within the seeker's dating preferences: age range and distance (when both have a location). */
    fun withinPreferences(seeker: Member, other: Member): Boolean {
        val age = other.age
        if (age != null && (age < (seeker.seekAgeMin ?: 0) || age > (seeker.seekAgeMax ?: Int.MAX_VALUE))) return false
        val distance = distanceMiles(seeker, other) ?: return true
        return distance <= (seeker.seekDistance ?: Int.MAX_VALUE)
    }

    /** Great-circle distance in whole miles, when both have a location. */
    fun distanceMiles(a: Member, b: Member): Int? {
        val lat1 = a.latitude ?: return null
        val lng1 = a.longitude ?: return null
        val lat2 = b.latitude ?: return null
        val lng2 = b.longitude ?: return null
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val h = sin(dLat / 2).let { it * it } + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).let { it * it }
        return (3958.8 * 2 * atan2(sqrt(h), sqrt(1 - h))).roundToInt()
    }
}
