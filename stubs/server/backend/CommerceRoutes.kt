/*
 * Backend stand-in (test scope): membership (subscription summary, features status), rate cards and
 * provisioning, streaks. The stand-in's own store sells the products of seed.json; a purchase is
 * provisioned only when that store issued it to the signed-in member (its receipt signed with the
 * store's key) and it was not provisioned before, so a member stays unpaid unless test code bought
 * something through BackendStandIn.buyInStore (or granted a subscription). Streaks count the days a
 * member opened the app, and a streak of a seed "streakRewards" length earns its reward; challenges
 * (seed "challenges") are started and completed by the member, completion earning the challenge's reward.
 * Boosts (top spots): a member holding boosts starts one, which runs BOOST_MINUTES; when it has ended, its
 * summary tells how many new likes it brought.
 */
package backend

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

internal class CommerceRoutes(private val standIn: BackendStandIn) {
    private val store get() = standIn.store
    /** The stand-in's promotion runs for PROMOTION_HOURS from its start. */
    private val promotionEnds = Date(System.currentTimeMillis() + PROMOTION_HOURS * 3_600_000L)

    fun register() = with(standIn) {
        route("GET", "/api/subscriptions/summary") { call -> val m = member(call); json(mapOf("subscriptionType" to m.subscriptionType, "isAutoRenewActive" to false, "canPurchaseBase" to (m.subscriptionType == SUBSCRIPTION_NONE))) }
        route("GET", "/api/subscriptions") { call -> member(call); json(mapOf("items" to emptyList<Any>())) }
        route("GET", "/api/paymentmethods") { call -> member(call); json(mapOf("items" to emptyList<Any>())) }
        route("POST", "/api/provisiongoogleplay") { provision(it) }
        route("POST", "/services/ratecardpresentation/api/ratecard/google/batch") { rateCards(it) }
        route("GET", "/services/ratecardpresentation/api/subscriptionfeatures") { subscriptionFeatures(it) }
        route("GET", "/services/ratecardpresentation/api/subscriptiontagline") { taglines(it) }
        route("POST", "/api/googleproductrates/track") { call ->
            member(call)
            store.analyticsEvents.add(call.body + ("endpoint" to "googleproductrates/track"))
            empty()
        }
        route("POST", "/api/googleiabfailures") { call ->
            member(call)
            store.analyticsEvents.add(call.body + ("endpoint" to "googleiabfailures"))
            empty()
        }
        route("GET", "/api/affinity/features/status") { call -> json(featuresStatus(member(call))) }
        route("POST", "/api/topspot/status") { startBoost(it) }
        route("GET", "/api/affinity/topspotsummaryconfig") { boostSummary(it) }
        route("GET", "/services/streaks/status") { streakStatus(it) }
        route("POST", "/services/streaks/event") { streakEvent(it) }
        route("POST", "/services/streaks/status/markasviewed") { call -> member(call).unseenReward = null; empty() }
        route("GET", "/services/streaks/challenges/status") { call -> json(mapOf("challenges" to challenges(member(call)))) }
        route("POST", "/services/streaks/challenge/start") { startChallenge(it) }
        route("POST", "/services/streaks/challenge/complete") { completeChallenge(it) }
    }

    private fun member(call: Call) = AuthRoutes.member(store, call)

    /** What the member has: consumables and a subscription only from provisioned purchases (or a test's grant). */
    private fun featuresStatus(m: Member): Map<String, Any?> = mapOf(
        "subscriptionType" to m.subscriptionType,
        "isIap" to false,
        "isGoogleIab" to false,
        // The boosts the member holds, and their running or last boost.
        "topSpot" to mapOf("remainingSeconds" to (m.balances["boost"] ?: 0), "activation" to boostActivation(m)?.let { a ->
            a + ("durationSeconds" to ((m.boostEnd!!.time - System.currentTimeMillis()) / 1000).coerceAtLeast(0).toInt())
        }),
        "superLike" to mapOf("count" to (m.balances["likesPlus"] ?: 0)),
        "notes" to mapOf("count" to (m.balances["notes"] ?: 0)),
        "likesPlus" to mapOf("count" to (m.balances["likesPlus"] ?: 0)),
        "seeWhoLikedYouConsumable" to mapOf("count" to 0),
        "userFeatures" to subscriptionFeatures(m).associateWith { true },
    )

    /** The features of the member's subscription tier (seed subscriptionFeatures of the rate card that sells it). */
    private fun subscriptionFeatures(m: Member): List<String> {
        val tiers = store.products.filter { it.subscriptionType != null && it.subscriptionType == m.subscriptionType }.map { it.rateCardType }
        return store.subscriptionFeatures.filter { f -> f.rateCardTypes.any { it in tiers } }.map { it.name }
    }

    /**
     * The rate cards asked for (body rateCardTypes: app rate card key -> rate card type, by
     * ratecard.RateCardTypeDto name or its position in that enum), each with the store's products for
     * that type, priced in the currency the app asked for; offered as the running promotion, with its end, when the app
     * asks for promotions alone (offerTypes: only the dated offer, as the discount offer asks; others take a regular card).
     */
    private fun rateCards(call: Call): MockResponse {
        member(call)
        val types = call.body.obj("rateCardTypes").orEmpty()
        val currency = call.body.string("isoCurrencyCode") ?: "USD"
        val promotion = call.body.list("offerTypes")?.map { (it as? Number)?.toInt() } == listOf(OFFER_DATED)
        val cards = types.mapNotNull { (key, value) ->
            val typeName = rateCardTypeName(value) ?: return@mapNotNull null
            val products = store.products.filter { it.rateCardType == typeName }
            if (products.isEmpty()) return@mapNotNull null
            mapOf(
                "appRateCardKey" to key.toIntOrNull(),
                "rateCardRefId" to "ratecard-$typeName",
                "rateCardType" to value,
                "layoutType" to "Default",
                "rateCardTypeName" to typeName,
                "packages" to products.mapIndexed { i, p ->
                    mapOf(
                        "displayOrder" to i + 1,
                        "vendorProductId" to p.productId,
                        "description" to if (p.consumable != null) "${p.count} ${p.consumable}" else "${p.count} ${p.termType}",
                        "isDefault" to (i == 0),
                        "price" to p.price,
                        "pricePerUnit" to p.price / p.count,
                        "perUnitDescription" to p.perUnitDescription,
                        "unitPriceGroup" to p.unitPriceGroup,
                        "termType" to p.termType,
                        "count" to p.count,
                        // The package's call to action (no flow given: an in-app purchase, shown as a button).
                        "packageCtas" to listOf(mapOf("textHtml" to "Continue")),
                        // What the package's tier includes (seed subscriptionFeatures of this rate card type); a Super Like
                        // or Boost pack's one feature is its card's headline (RateCardViewModel reads the first feature).
                        "features" to store.subscriptionFeatures.filter { typeName in it.rateCardTypes }.map { f ->
                            mapOf("title" to f.title, "subTitle" to f.description, "featureType" to (FEATURE_TYPES[f.name] ?: 0), "featureTypeName" to f.name)
                        },
                    )
                },
                "currencyCode" to currency,
                "countryCode" to call.body.string("countryCode"),
                "currencySymbol" to (call.body.string("currencySymbol") ?: "$"),
                "category" to products.first().productType,
                "offerDetails" to if (promotion) mapOf("offerType" to OFFER_DATED, "endsAt" to Json.date(promotionEnds)) else null,
            )
        }
        return json(cards)
    }

    /** The asked subscription rate card types (query rateCardTypes, repeated) that the store sells, by name. */
    private fun subscriptionTypes(call: Call): List<Pair<String, String>> =
        call.queryAll("rateCardTypes").mapNotNull { v -> rateCardTypeName(v.toIntOrNull() ?: v)?.let { v to it } }
            .filter { (_, name) -> store.products.any { it.rateCardType == name && it.subscriptionType != null } }

    /** Each feature of the asked tiers, with its text for every asked tier that includes it (keyed as asked). */
    private fun subscriptionFeatures(call: Call): MockResponse {
        member(call)
        val types = subscriptionTypes(call)
        val features = store.subscriptionFeatures.mapNotNull { f ->
            val tiers = types.filter { (_, name) -> name in f.rateCardTypes }
            if (tiers.isEmpty()) null
            else mapOf("productFeatureName" to f.name, "feature" to tiers.associate { (asked, _) -> asked to mapOf("title" to f.title, "description" to f.description) })
        }
        val ctas = types.associate { (asked, name) ->
            val from = store.products.filter { it.rateCardType == name }.minOf { it.price / it.count }
            asked to mapOf("cta" to "Get $name", "description" to "From %.2f a month".format(java.util.Locale.US, from))
        }
        return json(mapOf("features" to features, "ctas" to ctas))
    }

    /** One tagline per asked tier: how many of the features it includes. */
    private fun taglines(call: Call): MockResponse {
        member(call)
        val taglines = subscriptionTypes(call).mapIndexed { i, (_, name) ->
            val included = store.subscriptionFeatures.filter { name in it.rateCardTypes }
            mapOf("rateCardType" to name, "ordinal" to i + 1,
                "taglineText" to mapOf("title" to name, "description" to included.joinToString(", ") { it.title }),
                "callToActionText" to mapOf("title" to "Get $name", "description" to "${included.size} features included"))
        }
        return json(mapOf("taglines" to taglines))
    }

    private fun rateCardTypeName(value: Any?): String? = when (value) {
        is Number -> RATE_CARD_TYPES.getOrNull(value.toInt())
        is String -> RATE_CARD_TYPES.firstOrNull { it.equals(value, ignoreCase = true) }
        else -> null
    }

    /** The store's receipt of a purchase (what Play's Purchase carries: the original JSON and its signature). */
    fun issuePurchase(memberId: String, productId: String): StoreReceipt {
        store.members.getValue(memberId)
        store.products.firstOrNull { it.productId == productId } ?: throw IllegalArgumentException("The store sells no $productId")
        val purchase = IssuedPurchase("GPA.${store.digits(4)}-${store.digits(4)}", store.hex(16), memberId, productId, System.currentTimeMillis())
        store.purchases[purchase.purchaseToken] = purchase
        val originalJson = Json.write(mapOf("orderId" to purchase.orderId, "packageName" to PACKAGE_NAME, "productId" to productId,
            "purchaseTime" to purchase.purchaseTime, "purchaseState" to 0, "purchaseToken" to purchase.purchaseToken,
            "obfuscatedAccountId" to memberId))
        return StoreReceipt(purchase.orderId, purchase.purchaseToken, productId, purchase.purchaseTime, originalJson, sign(originalJson))
    }

    private fun sign(text: String): String =
        Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(store.storeKey, "HmacSHA256")) }.doFinal(text.toByteArray()))

    /** Provisions a purchase the store issued to this member, once: a subscription tier or a pack of consumables. */
    private fun provision(call: Call): MockResponse {
        val m = member(call)
        val originalJson = call.body.string("originalJson")
        val purchase = call.body.string("purchaseToken")?.let { store.purchases[it] }
        val verified = purchase != null && originalJson != null && call.body.string("signature") == sign(originalJson) &&
            Json.readObject(originalJson).string("purchaseToken") == purchase.purchaseToken &&
            purchase.memberId == m.id && (call.body.string("productId") ?: call.body.string("sku")) == purchase.productId
        if (!verified) throw ApiError(402, "PURCHASE_NOT_VERIFIED", "The purchase could not be verified.")
        synchronized(purchase!!) {
            if (!purchase.provisioned) {
                val product = store.products.first { it.productId == purchase.productId }
                product.subscriptionType?.let { m.subscriptionType = it }
                product.consumable?.let { m.balances.merge(it, product.count, Int::plus) }
                purchase.provisioned = true
            }
        }
        return json(mapOf("isProvisioned" to true))
    }

    /** The member's running or last boost, as the top spot activation the app reads; null if they never boosted. */
    private fun boostActivation(m: Member): Map<String, Any?>? {
        val start = m.boostStart ?: return null
        val end = m.boostEnd!!
        return mapOf("isActive" to (System.currentTimeMillis() < end.time), "startTime" to Json.date(start), "endTime" to Json.date(end))
    }

    private fun likers(m: Member) = store.members.values.count { m.id in it.likes }

    /**
     * Starts a boost of consumptionCount (1 when the body gives none) of the member's boosts, each
     * BOOST_MINUTES long, unless one is running or they hold too few; answers the activations.
     */
    private fun startBoost(call: Call): MockResponse {
        val m = member(call)
        val count = call.body.int("consumptionCount") ?: 1
        synchronized(m) {
            val now = System.currentTimeMillis()
            val running = m.boostEnd?.let { now < it.time } == true
            val held = m.balances["boost"] ?: 0
            if (!running && count > 0 && held >= count) {
                m.balances["boost"] = held - count
                m.boostStart = Date(now)
                m.boostEnd = Date(now + count * BOOST_MINUTES * 60_000L)
                m.likersAtBoostStart = likers(m)
            }
        }
        return json(mapOf("activations" to listOfNotNull(boostActivation(m))))
    }

    /** The summary of the member's last ended boost (how many new likes it brought); empty while none ended. */
    private fun boostSummary(call: Call): MockResponse {
        val m = member(call)
        val end = m.boostEnd
        if (end == null || System.currentTimeMillis() < end.time) return json(emptyMap<String, Any?>())
        val newLikes = (likers(m) - m.likersAtBoostStart).coerceAtLeast(0)
        return json(mapOf("title" to "Your boost has ended",
            "subTitle" to if (newLikes == 1) "1 new like while you were boosted" else "$newLikes new likes while you were boosted",
            "actionCtaTitle" to "Boost again", "exitCtaTitle" to "Not now"))
    }

    /** Ends the member's running boost now, as when its time runs out. */
    fun endBoost(memberId: String) {
        val m = store.members.getValue(memberId)
        synchronized(m) { if (m.boostEnd?.let { System.currentTimeMillis() < it.time } == true) m.boostEnd = Date() }
    }

    private fun streakStatus(call: Call): MockResponse {
        val m = member(call)
        val count = streakCount(m)
        val start = LocalDate.now(ZoneOffset.UTC).minusDays((count - 1).coerceAtLeast(0).toLong())
        return json(mapOf("streak" to mapOf("count" to count, "startDay" to start.dayOfWeek.value % 7, "title" to if (count == 1) "1 day streak" else "$count day streak"),
            "reward" to m.unseenReward?.let(::rewardJson), "challenges" to challenges(m)))
    }

    /** The days in a row, up to today, that the member opened the app. */
    private fun streakCount(m: Member): Int {
        var count = 0
        var day = LocalDate.now(ZoneOffset.UTC)
        while (day in m.openDays) { count++; day = day.minusDays(1) }
        return count
    }

    /** The first app open of a day extends the streak; reaching a streak length of seed "streakRewards" earns its reward. */
    private fun streakEvent(call: Call): MockResponse {
        val m = member(call)
        val event = call.body["event"]
        if ((event == "AppOpen" || call.body.int("event") == STREAK_EVENT_APP_OPEN) && m.openDays.add(LocalDate.now(ZoneOffset.UTC))) {
            val count = streakCount(m)
            store.streakRewards.firstOrNull { it.int("days") == count }?.obj("reward")?.let { grant(m, it) }
        }
        return empty()
    }

    /** Credits a reward's consumables (seed "consumable", "count") to the member, who sees it with the next status. */
    private fun grant(m: Member, reward: Map<String, Any?>) {
        reward.string("consumable")?.let { m.balances.merge(it, reward.int("count") ?: 1, Int::plus) }
        m.unseenReward = reward
    }

    /** A reward as the app's Reward reads it (without the stand-in's own consumable and count). */
    private fun rewardJson(reward: Map<String, Any?>): Map<String, Any?> = reward - "consumable" - "count"

    private fun challengeJson(m: Member, challenge: Map<String, Any?>): Map<String, Any?> {
        val status = m.challenges[challenge.int("challengeType")] ?: CHALLENGE_NOT_STARTED
        return mapOf("challengeType" to challenge.int("challengeType"), "status" to status,
            "isActive" to (status == CHALLENGE_NOT_STARTED || status == CHALLENGE_STARTED), "reward" to challenge.obj("reward")?.let(::rewardJson))
    }

    private fun challenges(m: Member): List<Map<String, Any?>> = store.challenges.map { challengeJson(m, it) }

    private fun challenge(call: Call): Map<String, Any?> = call.body.int("challengeType").let { type ->
        store.challenges.firstOrNull { it.int("challengeType") == type } ?: throw ApiError(404, "CHALLENGE_NOT_FOUND", "No such challenge.")
    }

    /** The member takes up an offered challenge. */
    private fun startChallenge(call: Call): MockResponse {
        val m = member(call)
        val challenge = challenge(call)
        val type = challenge.int("challengeType")!!
        if ((m.challenges[type] ?: CHALLENGE_NOT_STARTED) !in setOf(CHALLENGE_NOT_STARTED, CHALLENGE_STARTED)) throw ApiError(409, "CHALLENGE_ENDED", "This challenge is over.")
        m.challenges[type] = CHALLENGE_STARTED
        return json(mapOf("challenge" to challengeJson(m, challenge)))
    }

    /**
     * Ends a started challenge: skipped when the member skips it; completed (and its reward granted) when
     * the member did what it asks - for "currently into" (type 1), holds at least the interests the app's
     * "challenges:DordaRiaMinimumRequired" asks for - else it ends without a reward.
     */
    private fun completeChallenge(call: Call): MockResponse {
        val m = member(call)
        val challenge = challenge(call)
        val type = challenge.int("challengeType")!!
        if (m.challenges[type] != CHALLENGE_STARTED) throw ApiError(409, "CHALLENGE_NOT_STARTED", "Start the challenge first.")
        val required = (store.featureConfig["challenges:DordaRiaMinimumRequired"] as? Number)?.toInt() ?: DEFAULT_INTERESTS_REQUIRED
        val done = call.body.bool("isSkipped") != true && type == CHALLENGE_CURRENTLY_INTO && m.interests.size >= required
        m.challenges[type] = if (done) CHALLENGE_COMPLETED else CHALLENGE_SKIPPED
        if (done) challenge.obj("reward")?.let { grant(m, it) }
        return json(challengeJson(m, challenge))
    }

    companion object {
        /** Wire values of subscription.SubscriptionType.None and streakevents.StreakEventType.AppOpen. */
        const val SUBSCRIPTION_NONE = 0
        const val STREAK_EVENT_APP_OPEN = 1
        /** challenge.ChallengeType.CURRENTLY_INTO, the app's default of challenges:DordaRiaMinimumRequired, and the challenge states the app reads by name. */
        const val CHALLENGE_CURRENTLY_INTO = 1
        const val DEFAULT_INTERESTS_REQUIRED = 6
        const val CHALLENGE_NOT_STARTED = "NotStarted"
        const val CHALLENGE_STARTED = "Started"
        const val CHALLENGE_COMPLETED = "Completed"
        const val CHALLENGE_SKIPPED = "Skipped"
        /** ratecard.RateCardTypeDto, in its order. */
        val RATE_CARD_TYPES = listOf("Boost", "Super", "Elite", "Premium", "Gold", "Notes", "SwlyAlc", "TierThree", "MoreSites")
        /** ratecard.FeatureTypeDto values of the seed's feature names; a feature with none is sent as 0 (Undefined). */
        val FEATURE_TYPES = mapOf("InterestReceived" to 1, "UnlimitedLikes" to 2, "Rewind" to 3, "SuperLikes" to 4, "Boost" to 5)
        const val PACKAGE_NAME = "com.aa.swipe"
        /** How long one boost lasts (the app's MemberManager.DEFAULT_BOOST_DURATION). */
        const val BOOST_MINUTES = 30
        /** ratecard.OfferExpiryType.Date: an offer that ends at a date (the app's promotion). */
        const val OFFER_DATED = 2
        const val PROMOTION_HOURS = 24
    }
}

/** A purchase receipt from the stand-in's store, with the fields the app's provision request carries. */
data class StoreReceipt(val orderId: String, val purchaseToken: String, val productId: String, val purchaseTime: Long, val originalJson: String, val signature: String)
