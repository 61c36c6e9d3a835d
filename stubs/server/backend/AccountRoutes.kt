/*
 * Backend stand-in (test scope): accounts and registration, the signed-in member's profile, photos,
 * settings, client configuration, configuration settings and analytics uploads.
 */
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal class AccountRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store

    fun register() = with(standIn) {
        route("POST", "/api/users/validatefirstname") { validateFirstName(it) }
        route("POST", "/api/users/validateage") { validateAge(it) }
        route("POST", "/api/users/validatecredentials") { validateCredentials(it) }
        route("POST", "/api/accounts") { createAccount(it) }
        route("GET", "/api/affinity/profile") { call ->
            // Another member's profile when asked by userId (one who has not blocked the viewer), else the viewer's own.
            val me = member(call)
            val other = call.query("userId")?.takeIf { it != me.id }?.let { id ->
                store.members[id]?.takeIf { it.registered && !it.blocked && me.id !in it.blocks }
                    ?: throw ApiError(404, "USER_NOT_FOUND", "This member is no longer available.")
            }
            json(Profiles.user(other ?: me, viewer = me, store) + sections(other ?: me))
        }
        route("GET", "/api/accounts") { account(it) }
        route("GET", "/api/accounts/birthdate") { json(mapOf("birthdate" to member(it).birthday)) }
        // A new e-mail address (the e-mail notifications screen's Update) is unconfirmed until its code is checked.
        route("PUT", "/api/accounts/email") { call -> member(call).apply { email = call.body.string("email"); emailVerified = false }; empty() }
        route("GET", "/api/affinity/profile/attributesconfig") { attributesConfig(it) }
        route("GET", "/api/affinity/profile/selfattributes") { attributesConfig(it) }
        route("PUT", "/api/affinity/profile/selfattributes") { updateAttributes(it) }
        route("DELETE", "/api/accounts") { deleteAccount(it) }
        route("GET", "/api/accounts/deleteEligibilityStatus") { deleteEligibility(it) }
        route("GET", "/api/clientconfigurations") { clientConfigurations(it) }
        route("GET", "/api/affinity/configurationsettings") { configurationSettings(it) }
        route("GET", "/api/affinity/features/config") { AuthRoutes.session(store, it); json(store.featureConfig) }
        route("GET", "/api/usersettings") { json(settings(member(it))) }
        route("POST", "/api/selfessays") { updateEssay(it) }
        route("PUT", "/api/selfessays") { updateEssay(it) }
        route("PATCH", "/api/usersettings") { updateSettings(it) }
        route("POST", "/api/selfprofiles/location") { location(it) }
        route("GET", "/api/userphotos") { photos(it) }
        route("POST", "/api/userphotos") { uploadPhotos(it) }
        // Every member is in the portals test (the swiper offers portals).
        route("GET", "/api/dalromex") { call -> member(call); json(listOf(mapOf("testName" to "Portals", "variantName" to "Portals", "isInTest" to true))) }
        route("DELETE", "/api/userphotos/{id}") { deletePhoto(it) }
        route("PUT", "/api/userphotos/reorder") { reorderPhotos(it) }
        route("GET", "/photos/{file}") { placeholderPhoto(it) }
        route("GET", "/api/usernotificationsettings") { notificationSettings(it) }
        route("PUT", "/api/usernotificationsettings") { updateNotificationSetting(it) }
        route("POST", "/api/usernotificationsettings/bulkupdate") { bulkUpdateNotificationSettings(it) }
        route("POST", "/api/userpushnotificationsettings/updatetoken") { pushToken(it) }
        route("POST", "/api/useractivityevents") { analytics(it, "useractivityevents") }
        route("POST", "/api/applicationeventtracking") { analytics(it, "applicationeventtracking") }
        route("POST", "/api/interstitialevents") { analytics(it, "interstitialevents") }
    }

    private fun member(call: Call) = AuthRoutes.member(store, call)

    private fun validFirstName(name: String?) = !name.isNullOrBlank() && name.length <= 50 && name.all { it.isLetter() || it == ' ' || it == '-' || it == '\'' }

    private fun validateFirstName(call: Call): MockResponse {
        AuthRoutes.session(store, call)
        if (!validFirstName(call.body.string("firstName")?.trim())) throw ApiError(400, "INVALID_FIRST_NAME", "Enter your first name using letters only.")
        return empty()
    }

    /** The app sends ISO dates ("1990-03-07T...") on registration and US ones ("03/07/1990") to the age check. */
    private fun ageOf(birthday: String?): Int? = birthday?.let { b ->
        val iso = Regex("""(\d{2})/(\d{2})/(\d{4})""").matchEntire(b)?.destructured?.let { (m, d, y) -> "$y-$m-$d" } ?: b.take(10)
        Member("", null, null).apply { this.birthday = iso }.age
    }

    private fun validateAge(call: Call): MockResponse {
        AuthRoutes.session(store, call)
        val age = ageOf(call.body.string("birthdate") ?: call.body.string("birthday"))
            ?: throw ApiError(400, "INVALID_BIRTHDATE", "Enter your date of birth.")
        if (age < MINIMUM_AGE) throw ApiError(400, "UNDERAGE", "You must be $MINIMUM_AGE or older.")
        return empty()
    }

    private fun validateCredentials(call: Call): MockResponse {
        AuthRoutes.session(store, call)
        val email = call.body.string("email")?.trim().orEmpty()
        val valid = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)
        val taken = store.members.values.any { it.registered && it.email.equals(email, ignoreCase = true) }
        val errors = listOfNotNull(
            if (!valid) CREDENTIAL_INVALID_EMAIL to "Enter a valid e-mail address." else null,
            if (taken) CREDENTIAL_EMAIL_TAKEN to "An account already uses this e-mail." else null,
        )
        return json(mapOf("credentialStatus" to mapOf("isValid" to errors.isEmpty(), "errors" to errors.map { it.second }, "errorCodes" to errors.map { it.first })))
    }

    private fun createAccount(call: Call): MockResponse {
        val session = AuthRoutes.session(store, call)
        val phone = session.phoneNumber ?: call.body.string("phoneNumber")?.filter(Char::isDigit)
            ?: throw ApiError(400, "PHONE_REQUIRED", "Verify your phone number first.")
        if (session.phoneNumber == null) throw ApiError(403, "PHONE_NOT_VERIFIED", "Verify your phone number first.")
        val body = call.body
        val firstName = body.string("firstName")?.trim()
        if (!validFirstName(firstName)) throw ApiError(400, "INVALID_FIRST_NAME", "Enter your first name using letters only.")
        val birthday = body.string("birthday") ?: body.string("birthdate")
        val age = ageOf(birthday) ?: throw ApiError(400, "INVALID_BIRTHDATE", "Enter your date of birth.")
        if (age < MINIMUM_AGE) throw ApiError(400, "UNDERAGE", "You must be $MINIMUM_AGE or older.")
        val gender = body.int("gender") ?: body.int("selfGender") ?: Member.GENDER_UNDEFINED
        val seeking = body.int("seekingGender") ?: Member.GENDER_UNDEFINED
        if (gender == Member.GENDER_UNDEFINED || seeking == Member.GENDER_UNDEFINED) throw ApiError(400, "INVALID_GENDER", "Choose your gender and who you are looking for.")
        val existing = store.memberByPhone(phone)
        if (existing?.registered == true) throw ApiError(409, "ACCOUNT_EXISTS", "An account already uses this phone number.")
        val member = (existing ?: store.newMember(phone, session.countryCode)).apply {
            this.firstName = firstName
            this.birthday = birthday!!.take(10)
            this.gender = gender
            this.seekingGender = seeking
            email = body.string("email")?.takeIf { it.isNotBlank() }
            registered = true
        }
        session.replaced = true
        return json(mapOf("token" to store.newSession(member.id).token, "userId" to member.id))
    }

    /** The catalogue's profile attributes (those of the attributeIds asked, else all), in one category per category id. */
    private fun attributesConfig(call: Call): MockResponse {
        AuthRoutes.session(store, call)
        val ids = call.queryAll("attributeIds").flatMap { it.split(',') }.mapNotNull { it.trim().toIntOrNull() }
        val settings = store.profileAttributes.filter { ids.isEmpty() || it.int("id") in ids }
            .sortedBy { if (ids.isEmpty()) 0 else ids.indexOf(it.int("id")) }
        val categories = settings.groupBy { it.int("category") ?: 0 }.map { (id, list) -> mapOf("id" to id, "settings" to list) }
        return json(mapOf("categories" to categories))
    }

    /** The member's attribute answers (each with the chosen options' names) and "currently into" interests, as a profile carries them. */
    private fun sections(m: Member): Map<String, Any?> = mapOf(
        "userProfileAttributes" to m.attributes.mapNotNull { (id, chosen) ->
            val attribute = store.profileAttributes.firstOrNull { it.int("id") == id } ?: return@mapNotNull null
            val options = attribute.list("options").orEmpty().filterIsInstance<Map<String, Any?>>().filter { it.int("id") in chosen }
            mapOf("id" to id, "text" to attribute["text"], "category" to attribute["category"], "displayOrder" to attribute["displayOrder"],
                "responses" to options.map { mapOf("name" to it["name"], "value" to it["id"]) })
        },
        "dordaRiaInterests" to m.interests.mapNotNull { store.interests[it] }
            .map { mapOf("id" to it.id, "title" to it.title, "categoryId" to it.categoryId) },
    )

    /** The member's answers: each {id, selections: [{optionId}]} replaces that attribute's chosen options. */
    private fun updateAttributes(call: Call): MockResponse {
        val m = member(call)
        call.bodyList.filterIsInstance<Map<String, Any?>>().forEach { attribute ->
            val id = attribute.int("id") ?: throw ApiError(400, "INVALID_ATTRIBUTE", "An attribute needs its id.")
            val known = store.profileAttributes.firstOrNull { it.int("id") == id }
                ?: throw ApiError(400, "INVALID_ATTRIBUTE", "No attribute $id.")
            val options = known.list("options").orEmpty().filterIsInstance<Map<String, Any?>>().mapNotNull { it.int("id") }
            val chosen = attribute.list("selections").orEmpty().filterIsInstance<Map<String, Any?>>().mapNotNull { it.int("optionId") }
            if (options.isNotEmpty() && chosen.any { it !in options }) throw ApiError(400, "INVALID_OPTION", "No such option for attribute $id.")
            m.attributes[id] = chosen
        }
        return empty()
    }

    private fun account(call: Call): MockResponse {
        val m = member(call)
        return json(mapOf("items" to listOf(mapOf("userId" to m.id, "email" to m.email, "createdAt" to Json.date(m.createdAt)))))
    }

    private fun deleteAccount(call: Call): MockResponse {
        val m = member(call)
        store.members.remove(m.id)
        store.sessions.values.removeIf { it.memberId == m.id }
        return empty()
    }

    /** A member holding a subscription (which renews) can't delete the account until it ends. */
    private fun deleteEligibility(call: Call): MockResponse {
        val subscribed = member(call).subscriptionType != 0
        return json(mapOf("isEligible" to !subscribed, "ineligibilityReasons" to if (subscribed) listOf(HAS_AUTO_RENEW_ACTIVE) else emptyList()))
    }

    private fun settings(m: Member): Map<String, Any?> =
        mapOf("profileVisibility" to VISIBLE, "displayAds" to true, "cultureCode" to "en-US", "optinForSpotlight" to true) + m.settings

    /** A JSON Patch list of {op, path, value}: each replaces one setting (e.g. profileVisibility). */
    private fun updateSettings(call: Call): MockResponse {
        val m = member(call)
        val ops = Json.readObject("{\"ops\":" + call.bodyText.ifBlank { "[]" } + "}").list("ops").orEmpty()
        ops.filterIsInstance<Map<String, Any?>>().forEach { op ->
            val path = op.string("path")?.trimStart('/') ?: return@forEach
            m.settings[path] = op["value"].let { if (it is Double && it % 1.0 == 0.0) it.toInt() else it }
        }
        return empty()
    }

    /**
     * One essay of the member's own profile by its attribute id (38 about me, 204 occupation, 58 education, 53 faith
     * statement) or a written prompt's answer by the prompt's id (an empty answer is refused).
     */
    private fun updateEssay(call: Call): MockResponse {
        val m = member(call)
        val answer = call.body.string("answer")
        val replaced = call.query("attributeType")?.toIntOrNull()
        val id = call.body.double("essayId")?.toInt() ?: replaced
        // A prompt answer put in place of another prompt's answer (attributeType) takes its place, in its slot.
        if (replaced != null && replaced != id && store.prompts.any { it.id == id }) m.writtenPrompts.toList()
            .also { m.writtenPrompts.clear() }.forEach { (k, qa) -> m.writtenPrompts[if (k == replaced) id!! else k] = qa }
        when (id) {
            38 -> m.aboutMe = answer
            204 -> m.occupation = answer
            58 -> m.education = answer
            53 -> m.faithStatement = answer
            in store.prompts.filter { !it.isVoice }.map { it.id } -> m.writtenPrompts[id!!] =
                store.prompts.first { it.id == id }.text to (answer?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "BAD_REQUEST", "Write an answer."))
            else -> throw ApiError(400, "BAD_REQUEST", "No such essay.")
        }
        return empty()
    }

    private fun location(call: Call): MockResponse {
        val m = member(call)
        m.latitude = call.body.double("latitude") ?: call.body.double("lat") ?: m.latitude
        m.longitude = call.body.double("longitude") ?: call.body.double("lng") ?: m.longitude
        return empty()
    }

    private fun photos(call: Call): MockResponse {
        val me = member(call)
        val ids = call.queryAll("userId").ifEmpty { listOf(me.id) }
        val items = ids.mapNotNull { store.members[it] }.flatMap { m ->
            m.photos.sortedBy(PhotoRecord::order).map { mapOf("photoId" to it.id, "userId" to m.id, "url" to store.address(it.url), "thumbnailUrl" to store.address(it.url), "order" to it.order) }
        }
        return json(mapOf("items" to items))
    }

    /**
     * Photos sent as base64 image data: each must decode as an image, and goes last. A primary one sent while the member
     * has photos replaces the photo the app deletes next (see [deletePhoto]).
     */
    private fun uploadPhotos(call: Call): MockResponse {
        val m = member(call)
        val added = call.bodyList.filterIsInstance<Map<String, Any?>>().map { item ->
            val bytes = runCatching { java.util.Base64.getMimeDecoder().decode(item.string("data").orEmpty()) }.getOrNull()
            if (bytes == null || bytes.isEmpty() || ImageIO.read(bytes.inputStream()) == null) throw ApiError(400, "INVALID_PHOTO", "The photo could not be read.")
            val id = store.newPhotoId()
            if (item.bool("isPrimary") == true && m.photos.isNotEmpty()) m.replacementPhotoId = id
            PhotoRecord(id, "/photos/$id.png", m.photos.size, bytes).also { m.photos += it }
        }
        return json(mapOf("items" to added.map { mapOf("photoId" to it.id, "userId" to m.id, "url" to store.address(it.url), "thumbnailUrl" to store.address(it.url), "order" to it.order) }))
    }

    /**
     * A pending replacement takes the deleted photo's place; in place of the first or second photo it stands third, from
     * where the app's edit screen moves it up itself (EditUserPhotosViewModel.restorePhotoPosition).
     */
    private fun deletePhoto(call: Call): MockResponse {
        val m = member(call)
        val photos = m.photos.sortedBy { it.order }.toMutableList()
        val place = photos.indexOfFirst { it.id == call.pathParams[0] }
        if (place < 0) throw ApiError(404, "NOT_FOUND", "No such photo.")
        m.photos.remove(photos.removeAt(place))
        photos.firstOrNull { it.id == m.replacementPhotoId }?.let { photos.remove(it); photos.add(maxOf(place, 2).coerceAtMost(photos.size), it) }
        m.replacementPhotoId = null
        photos.forEachIndexed { i, p -> p.order = i }
        return empty(204)
    }

    /** The member's own order: the primary photo first, then the others as listed; any photo not named keeps its turn after them. */
    private fun reorderPhotos(call: Call): MockResponse {
        val m = member(call)
        val ids = listOfNotNull(call.body.string("primaryImageId")) + call.body.list("imageIds").orEmpty().map { it.toString() }
        m.photos.sortedBy { p -> ids.indexOf(p.id).let { if (it < 0) ids.size + p.order else it } }.forEachIndexed { i, p -> p.order = i }
        return empty()
    }

    private fun placeholderPhoto(call: Call): MockResponse {
        val id = call.pathParams[0].substringBefore('.')
        val owner = store.members.values.firstOrNull { m -> m.photos.any { it.id == id } }
        // An uploaded photo is served as it was sent.
        owner?.photos?.firstOrNull { it.id == id }?.image
            ?.let { return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) }
        // A member's photo is coloured after its owner, a sticker's after the sticker, a portal reaction's after the reaction.
        val colourKey = owner?.id
            ?: id.takeIf { s -> store.stickers.any { "sticker${it.id}" == s } || s in PortalRoutes.REACTIONS }
            ?: throw ApiError(404, "NOT_FOUND", "No such photo.")
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(Color.HSBtoRGB((colourKey.hashCode() and 0xff) / 255f, 0.45f, 0.85f))
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
    }

    /** The member's notification switches for one way of reaching them (push, e-mail), as the app's NotifyType list. */
    private fun notificationSettings(call: Call): MockResponse {
        val m = member(call)
        val channel = call.query("communicationType") ?: "Push"
        val values = m.notificationSettings.getOrPut(channel) { NOTIFICATION_TYPES.keys.associateWith { true }.toMutableMap() }
        return json(mapOf("notificationTypes" to NOTIFICATION_TYPES.map { (name, value) ->
            mapOf("notificationSettingType" to value, "name" to name, "isEnabled" to (values[name] ?: true))
        }))
    }

    /** One switch, named by the setting type (its name, or its number) and the channel. */
    private fun updateNotificationSetting(call: Call): MockResponse {
        val m = member(call)
        val channel = call.query("communicationType") ?: "Push"
        setNotification(m, channel, call.query("notificationSettingType"), call.body.bool("isEnabled") ?: call.body.bool("enabled"))
        return empty()
    }

    /** Several switches at once: {"items": [{notificationSettingType, communicationType, isEnabled}]}, all checked before any is set. */
    private fun bulkUpdateNotificationSettings(call: Call): MockResponse {
        val m = member(call)
        val items = call.body.list("items")?.filterIsInstance<Map<String, Any?>>()?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, "ITEMS_REQUIRED", "Which settings?")
        items.forEach { settingName(it.string("notificationSettingType")); it.bool("isEnabled") ?: throw ApiError(400, "VALUE_REQUIRED", "On or off?") }
        items.forEach { setNotification(m, it.string("communicationType") ?: "Push", it.string("notificationSettingType"), it.bool("isEnabled")) }
        return empty()
    }

    private fun settingName(asked: String?): String {
        if (asked == null) throw ApiError(400, "NAME_REQUIRED", "Which setting?")
        return NOTIFICATION_TYPES.entries.firstOrNull { it.key == asked || it.value.toString() == asked }?.key
            ?: asked.takeIf { it == TIPS_AND_ANNOUNCEMENTS } ?: throw ApiError(400, "UNKNOWN_SETTING", "Unknown setting $asked.")
    }

    private fun setNotification(m: Member, channel: String, asked: String?, enabled: Boolean?) {
        val name = settingName(asked)
        val values = m.notificationSettings.getOrPut(channel) { NOTIFICATION_TYPES.keys.associateWith { true }.toMutableMap() }
        values[name] = enabled ?: throw ApiError(400, "VALUE_REQUIRED", "On or off?")
    }

    private fun analytics(call: Call, kind: String): MockResponse {
        val events = (Json.readObject("{\"e\":" + call.bodyText.ifBlank { "null" } + "}")["e"])
        val list = when (events) {
            is List<*> -> events
            is Map<*, *> -> listOf(events)
            else -> emptyList()
        }
        @Suppress("UNCHECKED_CAST")
        list.filterIsInstance<Map<String, Any?>>().forEach { store.analyticsEvents.add(it + ("endpoint" to kind)) }
        return empty()
    }

    private fun clientConfigurations(call: Call): MockResponse {
        val names = call.queryAll("name")
        val documents = mapOf(
            "googleAdUnitIDs" to mapOf(APP_ID to mapOf("swiper" to "swiper-ad-unit", "banner" to "banner-ad-unit", "boost" to "boost-ad-unit", "super" to "super-ad-unit")),
            "appSettings" to mapOf(APP_ID to mapOf("firebasePerfEnabled" to false)),
            "sensitiveData" to mapOf("attributeIds" to listOf(825, 826)),
        )
        val answered = names.ifEmpty { documents.keys.toList() }.mapNotNull { name -> documents[name]?.let { mapOf("name" to name, "json" to Json.write(it)) } }
        return json(mapOf("configurations" to answered))
    }

    /** The device's push token for the member (a blank token is refused). */
    private fun pushToken(call: Call): MockResponse {
        val m = member(call)
        m.pushToken = call.body.string("token")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "INVALID_TOKEN", "No push token.")
        return empty()
    }

    /**
     * The app's configuration settings: where to share the app from, the deck positions of
     * interstitial cards, and for how long this answer holds. No other API host is named: the app
     * keeps the one its environment setting points at.
     */
    private fun configurationSettings(call: Call): MockResponse {
        AuthRoutes.session(store, call)
        return json(mapOf(
            "dynamicUrls" to mapOf("ttlSeconds" to 3600, "appShareDownloadText" to "Meet people near you.", "appShareUrl" to standIn.baseUrl.resolve("/share")!!.toString()),
            "swiperConfigs" to emptyList<Any>(),
            "interstitialIndexes" to listOf(5, 12, 30),
        ))
    }

    companion object {
        const val MINIMUM_AGE = 18
        /** Wire value of visibility.ProfileVisibility.Visible. */
        const val VISIBLE = 0
        /** The app's deployment name (R.string.deployment_name_raw_scrubed), which keys its client configuration. */
        const val APP_ID = "swipe"
        const val CREDENTIAL_INVALID_EMAIL = 1
        const val CREDENTIAL_EMAIL_TAKEN = 2
        /** The app's notification.NotifyType names and wire values; tips and announcements (e-mail opt-in) is kept apart. */
        val NOTIFICATION_TYPES = linkedMapOf("Likes" to 1, "SuperLikes" to 2, "Messages" to 3, "Matches" to 4)
        const val TIPS_AND_ANNOUNCEMENTS = "TipsAndAnnouncements"
        /** profilestatus.AccountDeletionIneligibilityReason.HasAutoRenewActive. */
        const val HAS_AUTO_RENEW_ACTIVE = 1
    }
}
