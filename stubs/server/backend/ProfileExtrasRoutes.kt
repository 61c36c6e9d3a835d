/*
 * Backend stand-in (test scope): what account creation and profile editing add to a member beyond
 * the account: the registration survey answer, the "currently into" interests (categories, search,
 * new interests, the member's own list), e-mail verification by one-time code, the privacy
 * consents, the profile prompts and stickers, submitting the profile for review, and the selfie
 * check: its face scan session (a session token with placeholder FaceTec keys, which the FaceTec
 * stand-in of stubs/libs takes and, having no scanner, fails on) and the member's certifications.
 */
package backend

import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse

internal class ProfileExtrasRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store

    fun register() = with(standIn) {
        route("GET", "/api/registrationsurveyconfig") { call -> AuthRoutes.session(store, call); json(mapOf("answers" to store.surveyAnswers.sortedBy { it.order }.map(::answer))) }
        route("POST", "/api/registrationsurvey") { submitSurvey(it) }
        route("GET", "/services/dordaria/api/categoriesconfig") { call -> member(call); json(mapOf("categories" to store.interestCategories.map(::category))) }
        route("POST", "/services/dordaria/api/currentinterests/search") { searchInterests(it) }
        route("POST", "/services/dordaria/api/currentinterests") { createInterest(it) }
        route("GET", "/services/dordaria/api/selfcurrentinterests") { selfInterests(it) }
        route("POST", "/services/dordaria/api/selfcurrentinterests") { addSelfInterests(it) }
        route("DELETE", "/services/dordaria/api/selfcurrentinterests") { removeSelfInterests(it) }
        route("GET", "/api/emailverifications") { call -> json(mapOf("items" to listOf(emailVerification(member(call))))) }
        route("POST", "/api/emailverifications") { sendEmailCode(it) }
        route("PUT", "/api/emailverifications") { checkEmailCode(it) }
        route("GET", "/api/marketing/privacyconsents") { json(consents(member(it))) }
        route("POST", "/api/marketing/privacyconsents") { saveConsents(it) }
        route("GET", "/api/affinity/profile/promptsconfig") { call -> member(call); json(mapOf("prompts" to store.prompts.map { mapOf("id" to it.id, "text" to it.text, "isVoice" to it.isVoice) })) }
        route("GET", "/api/affinity/stickersconfig") { stickersConfig(it) }
        route("PUT", "/api/affinity/profile/stickers") { saveStickers(it) }
        route("DELETE", "/api/affinity/profile/stickers") { call -> member(call).stickers.clear(); empty() }
        route("POST", "/api/affinity/profile/submit") { submitProfile(it) }
        route("POST", "/api/users/submitprofile") { submitProfile(it) }
        route("POST", "/api/affinity/profile/voiceprompts/{promptId}") { uploadVoicePrompt(it) }
        route("POST", "/api/selfieverification/facetec/createsession") { call -> member(call); selfieSession() }
        route("GET", "/api/usercertifications") { certifications(it) }
    }

    private fun member(call: Call) = AuthRoutes.member(store, call)

    private fun stickersConfig(call: Call): MockResponse {
        val me = member(call)
        // The stickers come grouped in their categories, in the seed's order.
        return json(mapOf("maxAllowed" to store.maxStickers, "stickers" to store.stickers.groupBy { it.category }.map { (category, stickers) ->
            mapOf("name" to category, "groupAsOther" to false, "stickers" to stickers.map { Profiles.sticker(store, it, me.stickers[it.id]) })
        }))
    }

    /** Places the member's stickers (body {stickers: [{userStickerId, order, id}]}): known stickers only, at most maxStickers. */
    private fun saveStickers(call: Call): MockResponse {
        val me = member(call)
        val placed = call.body.list("stickers").orEmpty().filterIsInstance<Map<String, Any?>>()
        if (placed.size > store.maxStickers) throw ApiError(400, "TOO_MANY_STICKERS", "Choose at most ${store.maxStickers} stickers.")
        val chosen = placed.associate { p ->
            val id = p.int("userStickerId")?.takeIf { id -> store.stickers.any { it.id == id } }
                ?: throw ApiError(400, "INVALID_STICKER", "Unknown sticker.")
            id to (p.int("order") ?: 0)
        }
        me.stickers.clear()
        me.stickers.putAll(chosen)
        return empty()
    }

    /**
     * Saves a recorded answer to a voice prompt (multipart: part "audio", the recording, and part
     * "metadata", JSON with durationInSeconds); only the catalogue's voice prompts take one.
     */
    private fun uploadVoicePrompt(call: Call): MockResponse {
        val me = member(call)
        val prompt = store.prompts.firstOrNull { it.id == call.pathParams[0].toIntOrNull() && it.isVoice }
            ?: throw ApiError(400, "INVALID_PROMPT", "Not a voice prompt.")
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "").orEmpty()
        if (boundary.isEmpty()) throw ApiError(400, "INVALID_UPLOAD", "Send the recording as multipart.")
        var audio: ByteArray? = null
        var metadata: Map<String, Any?>? = null
        MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                when (part.headers["Content-Disposition"]?.substringAfter("name=\"", "")?.substringBefore('"')) {
                    "audio" -> audio = part.body.readByteArray()
                    "metadata" -> metadata = Json.readObject(part.body.readUtf8())
                    else -> part.body.readByteArray()
                }
            }
        }
        val recording = audio?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "AUDIO_REQUIRED", "The recording is missing.")
        val duration = (metadata?.get("durationInSeconds") as? Number)?.toDouble()?.takeIf { it > 0 }
            ?: throw ApiError(400, "DURATION_REQUIRED", "The recording's length is missing.")
        me.voicePrompts[prompt.id] = VoiceAnswerRecord(prompt.id, recording, duration)
        return empty()
    }

    /** A face scan session: its token and the keys the app initializes FaceTec with (placeholders: no licence here). */
    private fun selfieSession() = json(mapOf(
        "sessionToken" to store.hex(16), "productionKey" to "stand-in-production-key",
        "deviceKeyIdentifier" to "stand-in-device-key", "publicFaceScanEncryptionKey" to "stand-in-encryption-key",
    ))

    /** The certifications of member userId: the selfie check (type 8) with its status (verification.VerificationStatus). */
    private fun certifications(call: Call): MockResponse {
        member(call)
        val of = call.query("userId")?.let { store.members[it] } ?: throw ApiError(404, "NOT_FOUND", "No such member.")
        return json(mapOf("certifications" to listOf(mapOf("certificationType" to 8, "approvalStatus" to of.selfieVerificationStatus))))
    }

    /** Submits the profile for review: it needs at least one photo; it is then pending. */
    private fun submitProfile(call: Call): MockResponse {
        val me = member(call)
        if (me.photos.isEmpty()) throw ApiError(400, "PHOTOS_REQUIRED", "Add a photo first.")
        if (me.profileApprovalStatus == 0) me.profileApprovalStatus = 1
        return empty()
    }

    private fun answer(a: SurveyAnswerRecord) = mapOf(
        "surveyQuestionResponseId" to a.id, "surveyAnswerOptionText" to a.text,
        "answerOptionDisplayOrder" to a.order, "allowFreeText" to a.allowFreeText,
    )

    private fun submitSurvey(call: Call): MockResponse {
        val me = member(call)
        val chosen = store.surveyAnswers.firstOrNull { it.id == call.body.int("surveyQuestionResponseId") }
            ?: throw ApiError(400, "INVALID_ANSWER", "Choose one of the answers.")
        val freeText = call.body.string("freeText")?.trim()?.takeIf { it.isNotEmpty() }
        if (chosen.allowFreeText && freeText == null) throw ApiError(400, "FREE_TEXT_REQUIRED", "Tell us a little more.")
        me.surveyAnswerId = chosen.id
        me.surveyFreeText = if (chosen.allowFreeText) freeText else null
        return empty()
    }

    private fun category(c: InterestCategoryRecord) = mapOf("id" to c.id, "name" to c.name, "title" to c.title)

    /** An interest as the app's CurrentInterest reads it. */
    fun interest(i: InterestRecord): Map<String, Any?> {
        val category = store.interestCategories.firstOrNull { it.id == i.categoryId }
        return mapOf("id" to i.id, "title" to i.title, "categoryId" to i.categoryId, "categoryName" to category?.title,
            "updatedAt" to Json.date(i.updatedAt))
    }

    private fun knownCategory(id: Int?): Int =
        store.interestCategories.firstOrNull { it.id == id }?.id ?: throw ApiError(400, "INVALID_CATEGORY", "Choose a category.")

    private fun searchInterests(call: Call): MockResponse {
        member(call)
        val categoryId = knownCategory(call.body.int("categoryId"))
        val text = call.body.string("searchText").orEmpty().trim()
        val found = store.interests.values.filter { it.categoryId == categoryId && it.title.contains(text, ignoreCase = true) }
            .sortedBy { it.title }
        return json(mapOf("currentInterests" to found.map(::interest)))
    }

    private fun createInterest(call: Call): MockResponse {
        member(call)
        val categoryId = knownCategory(call.body.int("categoryId"))
        val title = call.body.string("title")?.trim()?.takeIf { it.isNotEmpty() && it.length <= 60 }
            ?: throw ApiError(400, "INVALID_TITLE", "Enter what you are into (up to 60 characters).")
        val interest = store.interests.values.firstOrNull { it.categoryId == categoryId && it.title.equals(title, ignoreCase = true) }
            ?: InterestRecord("i" + store.hex(4), categoryId, title).also { store.interests[it.id] = it }
        return json(mapOf("currentInterests" to listOf(interest(interest))))
    }

    private fun selfInterests(call: Call): MockResponse {
        member(call)
        val ids = call.queryAll("userIds")
        return json(mapOf("interests" to ids.associateWith { id ->
            store.members[id]?.interests.orEmpty().mapNotNull { store.interests[it] }.map(::interest)
        }))
    }

    private fun addSelfInterests(call: Call): MockResponse {
        val me = member(call)
        val added = call.body.list("state").orEmpty().filterIsInstance<Map<String, Any?>>().map { it.string("id") }
        val unknown = added.filter { it == null || it !in store.interests }
        if (unknown.isNotEmpty()) throw ApiError(400, "INVALID_INTEREST", "Unknown interest.")
        val fresh = added.filterNotNull().filter { it !in me.interests }
        if (me.interests.size + fresh.size > MAX_INTERESTS) throw ApiError(400, "TOO_MANY_INTERESTS", "You can add up to $MAX_INTERESTS.")
        me.interests += fresh
        return empty()
    }

    private fun removeSelfInterests(call: Call): MockResponse {
        val me = member(call)
        me.interests.removeAll(call.queryAll("interestIds").toSet())
        return empty()
    }

    /** Verification is required for a member with an unconfirmed address, not needed without one. */
    private fun emailVerification(me: Member): Map<String, Any?> = mapOf(
        "verificationStatus" to when {
            me.emailVerified -> EMAIL_VERIFIED
            me.emailCode != null -> EMAIL_PENDING
            else -> EMAIL_UNVERIFIED
        },
        "verificationRequirement" to if (me.email == null || me.emailVerified) REQUIREMENT_NONE else REQUIREMENT_REQUIRED,
    )

    private fun sendEmailCode(call: Call): MockResponse {
        val me = member(call)
        val email = me.email ?: throw ApiError(400, "NO_EMAIL", "Add an e-mail address first.")
        me.emailCode = store.digits(6)
        store.emailCodes[email] = me.emailCode!!
        return json(mapOf("maskedEmail" to AuthRoutes.mask(email)))
    }

    private fun checkEmailCode(call: Call): MockResponse {
        val me = member(call)
        val sent = me.emailCode ?: throw ApiError(400, "NO_CODE", "Request a new code.")
        if (call.body.string("token")?.trim() != sent) throw ApiError(400, "INVALID_CODE", "The code is not correct.")
        me.emailVerified = true
        me.emailCode = null
        return json(mapOf("verificationStatus" to EMAIL_VERIFIED))
    }

    /** The consent categories with the member's choices; where the region asks consent, it is asked until the member saved once. */
    private fun consents(me: Member): Map<String, Any?> = mapOf(
        "categories" to store.consentCategories.map { c ->
            mapOf("id" to c.id, "name" to c.name, "description" to c.description, "required" to c.required,
                "editable" to c.editable, "allowNewTrackers" to (c.required || me.consents[c.id] == true),
                "allowNewTrackersEditable" to c.editable, "partners" to emptyList<Any>())
        },
        "requiresInput" to (store.privacyConsentRequired && !me.consentAnswered),
    )

    private fun saveConsents(call: Call): MockResponse {
        val me = member(call)
        call.body.list("categories").orEmpty().filterIsInstance<Map<String, Any?>>().forEach { sent ->
            val category = store.consentCategories.firstOrNull { it.id == sent.string("id") }
                ?: throw ApiError(400, "INVALID_CATEGORY", "Unknown consent category.")
            if (!category.editable) throw ApiError(400, "NOT_EDITABLE", "${category.name} can't be changed.")
            me.consents[category.id] = sent.bool("userConsent") ?: false
            sent.list("apps").orEmpty().filterIsInstance<Map<String, Any?>>().forEach { p ->
                me.partnerConsents["${category.id}/${p.string("id")}"] = p.bool("userConsent") ?: false
            }
        }
        me.consentAnswered = true
        return json(consents(me))
    }

    companion object {
        const val MAX_INTERESTS = 5
        /** Wire values of emailverification.EmailVerificationStatus and verification.EmailVerificationRequirement. */
        const val EMAIL_UNVERIFIED = 0
        const val EMAIL_PENDING = 1
        const val EMAIL_VERIFIED = 2
        const val REQUIREMENT_NONE = 0
        const val REQUIREMENT_REQUIRED = 2
    }
}
