/*
 * Backend stand-in (test scope): dating preferences (the search filters: ages, distance and the
 * gender sought, read back as saved, as the seek attributes and as the settings screen's search choices; the deck and spotlight honour them), spotlight (members within
 * the preferences, most liked first, for the days left of their first week) and notes (a note is a
 * like with a message; it takes one note from the member's balance, which only a provisioned
 * purchase fills).
 */
package backend

import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse

internal class DiscoveryRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store

    fun register() = with(standIn) {
        route("GET", "/api/affinity/search/filters") { call ->
            val me = member(call)
            json(mapOf("datingPreferences" to listOf(searchSelections(me)), "advancedPreferences" to listOf(searchChoices()),
                "socialPreferences" to emptyList<Any>(), "maxFiltersAllowed" to SEEK_IDS.size, "isMetricUnits" to false))
        }
        route("GET", "/api/affinity/profile/seekattributes") { call -> json(mapOf("categories" to listOf(preferences(member(call))))) }
        route("PUT", "/api/affinity/profile/seekattributes") { savePreferences(it) }
        route("GET", "/api/affinity/search/spotlight") { spotlight(it) }
        route("POST", "/api/affinity/notes") { sendNote(it) }
        route("GET", "/api/presentation/notes") { receivedNotes(it) }
    }

    private fun member(call: Call) = AuthRoutes.member(store, call)

    /** The dating preferences category (ProfileSettingCategory), with the member's saved choices as selections. */
    private fun preferences(m: Member): Map<String, Any?> = mapOf(
        "id" to PREFERENCES_CATEGORY,
        "name" to "Dating preferences",
        "settings" to listOf(
            setting(SEEK_AGE, "Age", INPUT_MULTI_RANGE, MIN_AGE, MAX_AGE, 1, emptyList(),
                listOf(mapOf("value" to (m.seekAgeMin ?: MIN_AGE)), mapOf("value" to (m.seekAgeMax ?: MAX_AGE)))),
            setting(SEEK_DISTANCE, "Distance", INPUT_SINGLE_RANGE, 1, MAX_DISTANCE, 2, emptyList(),
                listOf(mapOf("value" to (m.seekDistance ?: MAX_DISTANCE)))),
            setting(SEEK_GENDER, "Interested in", INPUT_VALUE, null, null, 3,
                GENDERS.map { (id, name) -> mapOf("id" to id, "name" to name, "value" to id) },
                if (m.seekingGender == Member.GENDER_UNDEFINED) emptyList() else listOf(mapOf("optionId" to m.seekingGender, "value" to m.seekingGender))),
        ),
    )

    /**
     * The settings screen's reading of the member's search (SettingsActivity.bindSearchPreferences): a category of
     * type [SEARCH_SELECTIONS] whose options are the member's choices: ages (lowest, highest), distance
     * ([NO_DISTANCE_LIMIT] for no limit) and the gender sought (GENDER_UNDEFINED before one is chosen); each list
     * holds one option at least, as the screen reads the first.
     */
    private fun searchSelections(m: Member): Map<String, Any?> = mapOf(
        "id" to PREFERENCES_CATEGORY, "name" to "Dating preferences", "type" to SEARCH_SELECTIONS,
        "settings" to listOf(
            setting(SEEK_AGE, "Age", INPUT_MULTI_RANGE, MIN_AGE, MAX_AGE, 1, listOf(m.seekAgeMin ?: MIN_AGE, m.seekAgeMax ?: MAX_AGE).map(::option), emptyList()),
            setting(SEEK_DISTANCE, "Distance", INPUT_SINGLE_RANGE, 1, MAX_DISTANCE, 2, listOf(option(m.seekDistance ?: NO_DISTANCE_LIMIT)), emptyList()),
            setting(SEEK_GENDER, "Interested in", INPUT_VALUE, null, null, 3,
                listOf(option(m.seekingGender)), emptyList()),
        ),
    )

    /** What the settings screen offers: the ages (option ids) and the distance steps (option names, "max" last). */
    private fun searchChoices(): Map<String, Any?> = mapOf(
        "id" to PREFERENCES_CATEGORY, "name" to "Search",
        "settings" to listOf(
            setting(SEEK_AGE, "Age", INPUT_MULTI_RANGE, MIN_AGE, MAX_AGE, 1, (MIN_AGE..MAX_AGE).map(::option), emptyList()),
            setting(SEEK_DISTANCE, "Distance", INPUT_SINGLE_RANGE, 1, MAX_DISTANCE, 2,
                (DISTANCE_STEP..MAX_DISTANCE step DISTANCE_STEP).map(::option) + mapOf("id" to NO_DISTANCE_LIMIT, "name" to "max", "value" to NO_DISTANCE_LIMIT), emptyList()),
        ),
    )

    private fun option(value: Int) = mapOf("id" to value, "name" to value.toString(), "value" to value)

    private fun setting(id: Int, text: String, inputType: Int, min: Int?, max: Int?, order: Int, options: List<Any>, selections: List<Any>) = mapOf(
        "id" to id, "isSeekable" to true, "editMode" to 0, "inputType" to inputType, "minAllowed" to min, "maxAllowed" to max,
        "text" to text, "category" to PREFERENCES_CATEGORY, "displayOrder" to order, "options" to options, "selections" to selections,
    )

    /** PUT seekattributes: a list of ProfileSettingDTO (id, selections of optionId/value); out-of-range values are refused. */
    private fun savePreferences(call: Call): MockResponse {
        val me = member(call)
        val settings = call.bodyList.filterIsInstance<Map<String, Any?>>()
        val values = settings.associate { s ->
            s.int("id") to s.list("selections").orEmpty().filterIsInstance<Map<String, Any?>>().mapNotNull { it.int("value") ?: it.int("optionId") ?: it.string("text")?.toIntOrNull() }
        }
        values[SEEK_AGE]?.let { ages ->
            val (min, max) = ages.minOrNull() to ages.maxOrNull()
            if (min == null || max == null || min < MIN_AGE || max > MAX_AGE) throw ApiError(400, "INVALID_RANGE", "Ages must be between $MIN_AGE and $MAX_AGE.")
            me.seekAgeMin = min
            me.seekAgeMax = max
        }
        values[SEEK_DISTANCE]?.takeIf { it.firstOrNull() == NO_DISTANCE_LIMIT }?.let { me.seekDistance = null }
        values[SEEK_DISTANCE]?.takeIf { it.firstOrNull() != NO_DISTANCE_LIMIT }?.let { d ->
            val distance = d.firstOrNull()?.takeIf { it in 1..MAX_DISTANCE } ?: throw ApiError(400, "INVALID_RANGE", "Distance must be between 1 and $MAX_DISTANCE.")
            me.seekDistance = distance
        }
        values[SEEK_GENDER]?.let { g ->
            me.seekingGender = g.firstOrNull()?.takeIf { id -> GENDERS.any { it.first == id } } ?: throw ApiError(400, "INVALID_OPTION", "Choose who you are interested in.")
        }
        return empty()
    }

    /** Members within the viewer's preferences who joined less than a week ago, most liked first, by page. */
    private fun spotlight(call: Call): MockResponse {
        val me = member(call)
        val pageSize = (call.query("PageSize")?.toIntOrNull() ?: call.query("MaxResults")?.toIntOrNull() ?: DEFAULT_PAGE).coerceIn(1, 100)
        val pageIndex = call.query("PageIndex")?.toIntOrNull() ?: 0
        val offset = call.query("PageOffset")?.toIntOrNull() ?: (pageIndex * pageSize)
        val now = System.currentTimeMillis()
        val likesReceived = store.members.values.flatMap { it.likes }.groupingBy { it }.eachCount()
        val candidates = store.members.values
            .filter { it.id != me.id && it.registered && !it.blocked && !store.isBlocked(me, it) && it.id !in me.passes }
            .filter { (it.settings["profileVisibility"] ?: AccountRoutes.VISIBLE) == AccountRoutes.VISIBLE }
            .filter { InteractionRoutes(standIn).seeks(me, it) && Profiles.withinPreferences(me, it) }
            .map { it to SPOTLIGHT_DAYS - TimeUnit.MILLISECONDS.toDays(now - it.createdAt.time).toInt() }
            .filter { (_, daysLeft) -> daysLeft > 0 }
            .sortedWith(compareByDescending<Pair<Member, Int>> { likesReceived[it.first.id] ?: 0 }.thenBy { it.first.id })
        val items = candidates.drop(offset).take(pageSize).map { (m, daysLeft) ->
            Profiles.user(m, viewer = me, store) + mapOf(
                "trackingId" to "spotlight-${m.id}",
                "isPopular" to ((likesReceived[m.id] ?: 0) > 0),
                "inSearchDistance" to true,
                "selfieVerificationStatus" to 0,
                "daysUntilExpiration" to daysLeft,
                "expiresAt" to Json.date(Date(m.createdAt.time + TimeUnit.DAYS.toMillis(SPOTLIGHT_DAYS.toLong()))),
            )
        }
        return json(mapOf("maxResults" to pageSize, "totalItems" to candidates.size, "items" to items))
    }

    /** POST /api/affinity/notes (SendNoteDto): takes one note from the balance, likes the recipient and leaves the note. */
    private fun sendNote(call: Call): MockResponse {
        val me = member(call)
        val recipientId = call.body.string("recipientUserId")
        val content = call.body.string("content")?.trim().orEmpty()
        if (content.isEmpty()) throw ApiError(400, "EMPTY_NOTE", "Write a note first.")
        val outcome = synchronized(me) {
            val left = me.balances["notes"] ?: 0
            if (left <= 0) throw ApiError(402, "NO_NOTES_LEFT", "You have no notes left.")
            val outcome = InteractionRoutes(standIn).like(me, recipientId.orEmpty(), superLike = false)
            me.balances["notes"] = left - 1
            outcome
        }
        val note = store.addNote(me.id, recipientId!!, content, call.body.string("trackingId"))
        standIn.realtime.publish(recipientId, Realtime.LIKE_RECEIVED,
            mapOf("senderUserId" to me.id, "recipientUserId" to recipientId, "causedMutual" to outcome["causedMutualMatch"], "noteId" to note.id))
        val left = me.balances["notes"] ?: 0
        return json(mapOf("id" to note.id, "content" to note.content, "totalUnactivatedCount" to left, "canRedeem" to (left > 0),
            "causedMutualMatch" to outcome["causedMutualMatch"]))
    }

    /** The notes the member received, newest first. */
    private fun receivedNotes(call: Call): MockResponse {
        val me = member(call)
        val max = call.query("MaxResults")?.toIntOrNull() ?: DEFAULT_PAGE
        val received = store.notes.filter { it.recipientId == me.id && store.members[it.senderId]?.blocked == false && it.senderId !in me.blocks }
            .sortedByDescending { it.sentDate }
        val items = received.take(max).map { note ->
            val sender = store.members.getValue(note.senderId)
            val photo = store.address(sender.photos.minByOrNull(PhotoRecord::order)?.url)
            mapOf(
                "profile" to mapOf("userId" to sender.id, "firstName" to sender.firstName, "photoUrl" to photo, "photoThumbnailUrl" to photo),
                "isMutual" to store.isMatch(me.id, sender.id),
                "willCauseMutual" to !store.isMatch(me.id, sender.id),
                "latestInteractionDate" to Json.date(note.sentDate),
                "latestInteractionType" to 0,
                "isConnectionPaywalled" to false,
                "hasReceivedAPriorityInteraction" to true,
                "details" to mapOf("id" to note.id, "trackingId" to note.trackingId),
                "content" to note.content,
            )
        }
        return json(mapOf("maxResults" to max, "totalItems" to received.size, "items" to items))
    }

    companion object {
        /** The seek attribute ids (ProfileService.SEEK_AGE, SEEK_DISTANCE, SEEK_GENDER). */
        const val SEEK_AGE = -1001
        const val SEEK_DISTANCE = -1002
        const val SEEK_GENDER = -1003
        val SEEK_IDS = listOf(SEEK_AGE, SEEK_DISTANCE, SEEK_GENDER)
        const val PREFERENCES_CATEGORY = 1
        /** profile.setting.ProfileSettingInputType wire values. */
        const val INPUT_VALUE = 1
        const val INPUT_SINGLE_RANGE = 2
        const val INPUT_MULTI_RANGE = 3
        const val MIN_AGE = 18
        const val MAX_AGE = 99
        const val MAX_DISTANCE = 500
        const val DISTANCE_STEP = 50
        /** The distance the settings screen sends for "max" (no limit). */
        const val NO_DISTANCE_LIMIT = 9999
        /** ProfileSettingCategory.type of the member's own search choices. */
        const val SEARCH_SELECTIONS = 2
        const val SPOTLIGHT_DAYS = 7
        const val DEFAULT_PAGE = 20
        val GENDERS = listOf(Member.GENDER_MALE to "Men", Member.GENDER_FEMALE to "Women", Member.GENDER_BOTH to "Everyone")
    }
}
