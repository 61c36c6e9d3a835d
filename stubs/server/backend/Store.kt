/*
 * Backend stand-in (test scope): the stand-in's in-memory state — members and their profiles,
 * sessions and tokens, SMS and two-factor codes, likes, passes, matches and messages.
 */
package backend

import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.HttpUrl

class Member(val id: String, var phoneNumber: String?, var countryCode: String?) {
    val createdAt = Date()
    var registered = false
    var blocked = false
    var twoFactorEmail: String? = null
    var firstName: String? = null
    var email: String? = null
    var birthday: String? = null
    var gender = GENDER_UNDEFINED
    var seekingGender = GENDER_UNDEFINED
    var occupation: String? = null
    var aboutMe: String? = null
    var education: String? = null
    var faithStatement: String? = null
    /** Written prompt id -> its question and the member's answer, in the order answered. */
    val writtenPrompts: MutableMap<Int, Pair<String, String>> = java.util.Collections.synchronizedMap(LinkedHashMap())
    var latitude: Double? = null
    var longitude: Double? = null
    /** Seed behaviour: a member who likes back whoever likes them. */
    var likesBack = false
    val photos: MutableList<PhotoRecord> = CopyOnWriteArrayList()
    /** The id of a primary photo sent while the member had photos (the app's replacement), until a photo is deleted. */
    @Volatile var replacementPhotoId: String? = null
    val settings: MutableMap<String, Any?> = ConcurrentHashMap()
    val notificationSettings: MutableMap<String, MutableMap<String, Boolean>> = ConcurrentHashMap()
    val likes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val superLikes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val passes: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val blocks: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val openDays: MutableSet<java.time.LocalDate> = ConcurrentHashMap.newKeySet()
    /** The streak or challenge reward the member earned and has not seen yet (until the app marks the status viewed). */
    @Volatile var unseenReward: Map<String, Any?>? = null
    /** Challenge type -> the member's state in it (NotStarted until the app starts it; Started, Completed, Skipped). */
    val challenges: MutableMap<Int, String> = ConcurrentHashMap()
    /** The registration survey answer chosen, with the member's own words where it takes them. */
    /** The profile's review: 0 never submitted, 1 pending (verification.ProfileApprovalStatus). */
    var profileApprovalStatus = 0
    /** The selfie check: 0 unverified, 1 pending, 2 verified, 3 failed (verification.VerificationStatus). */
    var selfieVerificationStatus = 0
    /** Sticker id -> position of the stickers placed on the profile. */
    val stickers: MutableMap<Int, Int> = ConcurrentHashMap()
    /** Voice prompt id -> the member's recorded answer. */
    val voicePrompts: MutableMap<Int, VoiceAnswerRecord> = ConcurrentHashMap()
    var surveyAnswerId: Int? = null
    var surveyFreeText: String? = null
    /** Ids of the "currently into" interests on the profile, in the order added. */
    val interests: MutableList<String> = CopyOnWriteArrayList()
    /** Privacy consents: category id -> new trackers allowed; "categoryId/partnerId" -> granted. */
    val consents: MutableMap<String, Boolean> = ConcurrentHashMap()
    val partnerConsents: MutableMap<String, Boolean> = ConcurrentHashMap()
    var consentAnswered = false
    /** E-mail verification: whether the address was confirmed, and the last code sent to it. */
    var emailVerified = false
    var emailCode: String? = null
    /** The member's subscription (subscription.SubscriptionType wire value); none unless a test grants one. */
    var subscriptionType = 0
    /** The push token the member's device registered. */
    var pushToken: String? = null
    /** Dating preferences (search filters): the ages and the distance in miles the member seeks; null = any. */
    var seekAgeMin: Int? = null
    var seekAgeMax: Int? = null
    var seekDistance: Int? = null
    /** Consumables the member holds (features status names: likesPlus, notes), only from provisioned purchases. */
    val balances: MutableMap<String, Int> = ConcurrentHashMap()
    /** The member's last top spot (boost): when it started and ends, and how many liked the member when it started. */
    var boostStart: Date? = null
    var boostEnd: Date? = null
    var likersAtBoostStart = 0
    /** Profile attribute id -> the option ids the member chose. */
    val attributes: MutableMap<Int, List<Int>> = ConcurrentHashMap()

    val age: Int?
        get() = birthday?.take(4)?.toIntOrNull()?.let { year ->
            val now = java.util.Calendar.getInstance()
            val monthDay = birthday!!.drop(5).take(5)
            val today = "%02d-%02d".format(now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH))
            now.get(java.util.Calendar.YEAR) - year - (if (today < monthDay) 1 else 0)
        }

    companion object {
        /** The wire values of the app's Gender. */
        const val GENDER_UNDEFINED = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
        const val GENDER_BOTH = 3
    }
}

data class SurveyAnswerRecord(val id: Int, val text: String, val order: Int, val allowFreeText: Boolean)

data class InterestCategoryRecord(val id: Int, val name: String, val title: String)

data class InterestRecord(val id: String, val categoryId: Int, val title: String, val updatedAt: Date = Date())

data class ConsentCategoryRecord(val id: String, val name: String, val description: String, val required: Boolean, val editable: Boolean)

/** A member's photo: [url] is the path the stand-in serves it at (answered as an absolute address, [Store.address]), [image] what was uploaded. */
data class PhotoRecord(val id: String, val url: String, var order: Int, val image: ByteArray? = null)

/** A product the stand-in's own store sells (seed.json "products"): a subscription tier or a pack of consumables. */
data class ProductRecord(
    val productId: String,
    /** The rate card it is sold on (ratecard.RateCardTypeDto name). */
    val rateCardType: String,
    /** ratecard.ProductType wire value: 1 unit product (consumable), 2 renewable subscription. */
    val productType: Int,
    val termType: String?,
    val count: Int,
    val price: Double,
    /** subscription.SubscriptionType wire value a subscription grants. */
    val subscriptionType: Int?,
    /** The features-status balance a consumable pack adds to. */
    val consumable: String?,
    /** What one of [count] is ("Months", "Super Likes"), shown under the count. */
    val perUnitDescription: String,
    /** The unit of pricePerUnit ("mo", "each"), shown after it as "$4.99/mo". */
    val unitPriceGroup: String,
)

/** A feature of the subscription tiers (by ratecard.RateCardTypeDto name) that include it. */
data class SubscriptionFeatureRecord(val name: String, val title: String, val description: String, val rateCardTypes: List<String>)

/** A purchase the stand-in's store issued to a member; only test code buys, nothing else issues one. */
class IssuedPurchase(val orderId: String, val purchaseToken: String, val memberId: String, val productId: String, val purchaseTime: Long) {
    @Volatile var provisioned = false
}

data class NoteRecord(val id: Int, val senderId: String, val recipientId: String, val content: String, val sentDate: Date, val trackingId: String?)

class Session(val token: String, val memberId: String?, val phoneNumber: String? = null, val countryCode: String? = null) {
    @Volatile var expired = false
    @Volatile var replaced = false
}

class SmsChallenge(val token: String, val phoneNumber: String, val countryCode: String, val code: String, val expiresAt: Long)

class TwoFactorChallenge(val token: String, val memberId: String, val code: String)

data class MessageRecord(
    val id: Int,
    val senderId: String,
    val recipientId: String,
    val content: String,
    val sentDate: Date,
    var read: Boolean = false,
)

class Store {
    private val random = SecureRandom()
    /** The stand-in's own address once it listens (http://127.0.0.1:<port>/), under which it answers the paths it serves. */
    @Volatile var origin: HttpUrl? = null
    private val messageIds = AtomicInteger(1000)
    private val photoIds = AtomicInteger(5000)

    val members: MutableMap<String, Member> = ConcurrentHashMap()
    val sessions: MutableMap<String, Session> = ConcurrentHashMap()
    val smsChallenges: MutableMap<String, SmsChallenge> = ConcurrentHashMap()
    /** National number -> last code sent, for tests to read. */
    val smsCodes: MutableMap<String, String> = ConcurrentHashMap()
    val twoFactorChallenges: MutableMap<String, TwoFactorChallenge> = ConcurrentHashMap()
    val twoFactorCodes: MutableMap<String, String> = ConcurrentHashMap()
    /** E-mail address -> last verification code sent, for tests to read. */
    val emailCodes: MutableMap<String, String> = ConcurrentHashMap()
    private val matches: MutableSet<Set<String>> = ConcurrentHashMap.newKeySet()
    private val messages: MutableList<MessageRecord> = CopyOnWriteArrayList()
    val analyticsEvents: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
    /** Catalogues (seed.json): registration survey answers, interest categories and interests, consent categories. */
    val surveyAnswers: MutableList<SurveyAnswerRecord> = CopyOnWriteArrayList()
    val interestCategories: MutableList<InterestCategoryRecord> = CopyOnWriteArrayList()
    val interests: MutableMap<String, InterestRecord> = ConcurrentHashMap()
    val consentCategories: MutableList<ConsentCategoryRecord> = CopyOnWriteArrayList()
    /** Whether the members' region asks privacy consent (requiresInput until a member saved); off unless a test turns it on. */
    @Volatile var privacyConsentRequired = false
    val products: MutableList<ProductRecord> = CopyOnWriteArrayList()
    val subscriptionFeatures: MutableList<SubscriptionFeatureRecord> = CopyOnWriteArrayList()
    /** The app's feature switches and limits (seed.json "featureConfig"), as GET /api/affinity/features/config answers them. */
    val featureConfig: MutableMap<String, Any?> = java.util.LinkedHashMap()
    /** Streak rewards (seed.json "streakRewards"): the streak length in days that earns each, and the reward. */
    val streakRewards: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
    /** The challenges every member is offered (seed.json "challenges"): their type and the reward completing one earns. */
    val challenges: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
    /** Profile prompts a member may answer (seed.json "prompts"). */
    val prompts: MutableList<PromptRecord> = CopyOnWriteArrayList()
    /** Profile stickers a member may place (seed.json "stickers"), and how many at most. */
    val stickers: MutableList<StickerRecord> = CopyOnWriteArrayList()
    var maxStickers = 3
    /** Profile attributes a member answers (seed.json "profileAttributes"), each as the app's ProfileSetting reads it. */
    val profileAttributes: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
    /** Purchase token -> the purchase the store issued. */
    val purchases: MutableMap<String, IssuedPurchase> = ConcurrentHashMap()
    val notes: MutableList<NoteRecord> = CopyOnWriteArrayList()
    private val noteIds = AtomicInteger(7000)
    /** The key the store signs its purchase receipts with (made anew for every run). */
    val storeKey: ByteArray = ByteArray(32).also(random::nextBytes)

    fun addNote(senderId: String, recipientId: String, content: String, trackingId: String?): NoteRecord =
        NoteRecord(noteIds.incrementAndGet(), senderId, recipientId, content, Date(), trackingId).also { notes += it }

    fun hex(bytes: Int): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun digits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

    fun newMember(phoneNumber: String?, countryCode: String?): Member =
        Member(hex(8), phoneNumber, countryCode).also { members[it.id] = it }

    fun memberByPhone(phoneNumber: String): Member? = members.values.firstOrNull { it.phoneNumber == phoneNumber }

    fun newSession(memberId: String?, phoneNumber: String? = null, countryCode: String? = null): Session =
        Session(hex(24), memberId, phoneNumber, countryCode).also { sessions[it.token] = it }

    fun newPhotoId(): String = photoIds.incrementAndGet().toString()

    /** The absolute address of a path the stand-in serves (a photo, a voice answer), as the app loads it from here. */
    fun address(path: String?): String? = path?.let { origin?.resolve(it)?.toString() ?: it }

    fun isMatch(a: String, b: String): Boolean = setOf(a, b) in matches

    /** Whether either of [a] and [b] has blocked the other (a report blocks too). */
    fun isBlocked(a: Member, b: Member): Boolean = b.id in a.blocks || a.id in b.blocks

    fun addMatch(a: String, b: String) {
        matches += setOf(a, b)
    }

    fun removeMatch(a: String, b: String) {
        matches -= setOf(a, b)
    }

    fun matchesOf(memberId: String): List<String> = matches.filter { memberId in it }.map { pair -> pair.first { it != memberId } }

    fun addMessage(senderId: String, recipientId: String, content: String): MessageRecord =
        MessageRecord(messageIds.incrementAndGet(), senderId, recipientId, content, Date()).also { messages += it }

    fun messagesBetween(a: String, b: String): List<MessageRecord> =
        messages.filter { (it.senderId == a && it.recipientId == b) || (it.senderId == b && it.recipientId == a) }
}

/** A profile prompt of the catalogue: its question, answered by voice or in writing. */
data class PromptRecord(val id: Int, val text: String, val isVoice: Boolean)

/** A profile sticker of the catalogue. */
data class StickerRecord(val id: Int, val category: String, val profileAttributeId: Int, val title: String, val headline: String, val body: String, val keywords: List<String>)

/** A member's recorded answer to a voice prompt: the audio as uploaded and its length in seconds. */
class VoiceAnswerRecord(val promptId: Int, val audio: ByteArray, val durationInSeconds: Double)
