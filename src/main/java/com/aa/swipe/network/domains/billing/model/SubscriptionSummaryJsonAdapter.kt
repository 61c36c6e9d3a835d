/*
 * Reads and writes SubscriptionSummary as a JSON object through Moshi. fromJson matches each key
 * against a fixed list of twenty names, decodes the value with one of five delegate adapters
 * resolved from the Moshi instance at construction, and clears that key's bit in an int mask. When
 * every key was seen, the primary constructor runs directly. Otherwise a reflective constructor
 * that takes the mask is looked up once, cached and called, so absent properties get their
 * declared defaults. toJson writes all twenty keys in the same order, with the JSON names isIap
 * and isGoogleIab standing for isAppleBilling and isGoogleBilling.
 */
package com.aa.swipe.network.domains.billing.model

import billing.SubscriptionState
import subscription.SubscriptionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is used only while the adapter is built, to resolve the delegate adapters; it
 * is not kept as a field.
 */
class SubscriptionSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionSummary>() {
    /**
     * Holds the default-arguments constructor after the first fromJson call that needs it. It is
     * volatile so a constructor stored by one thread is seen by others. Two threads doing the
     * first lookup at once each find and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionSummary>? = null

    /**
     * Each name's position here is both the index selectName returns and the bit cleared in the
     * mask, so this order, the when branches and the shifts must change together; for example
     * "months" is index 3 and clears bit 3.
     */
    private val options =
        JsonReader.Options.of(
            "subscriptionType",
            "subscriptionState",
            "endDate",
            "months",
            "isBundle",
            "isIap",
            "isGoogleIab",
            "isAutoRenewActive",
            "canOneClickResub",
            "canPurchaseBase",
            "canPurchaseAddOn",
            "isFreeTrial",
            "isComplimentary",
            "isCharter",
            "isInECheckReviewPeriod",
            "isEligibleForDiscountedEvents",
            "isGuaranteedSubscriber",
            "currentSubscriptionBeginDate",
            "isEligibleToUpgradeToPremium",
            "isExpressCheckoutEligible",
        )

    private val nullableSubscriptionTypeAdapter = moshi.adapter<SubscriptionType?>(SubscriptionType::class.java, emptySet(), "subscriptionType")
    private val nullableSubscriptionStateAdapter = moshi.adapter<SubscriptionState?>(SubscriptionState::class.java, emptySet(), "subscriptionState")
    /**
     * Shared by endDate and currentSubscriptionBeginDate; whichever adapter the Moshi instance
     * supplies for Date decides the accepted date format.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "endDate")
    /**
     * javaObjectType requests java.lang.Integer rather than the primitive int, so the property can
     * hold null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "months")
    /**
     * One Boolean adapter serves all fifteen Boolean keys, even though it is requested under the
     * name isBundle.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isBundle")

    /**
     * Expects the reader to be positioned at the start of a JSON object and leaves it just past
     * that object's end, returning a new SubscriptionSummary.
     */
    override fun fromJson(reader: JsonReader): SubscriptionSummary {
        // One bit per field; a cleared bit means the field was present in the JSON.
        var mask = -1
        // Every local starts as null, so a key sent as JSON null and a key left out both end up
        // null here; only the mask tells the two cases apart.
        var subscriptionType: SubscriptionType? = null
        var subscriptionState: SubscriptionState? = null
        var endDate: Date? = null
        var months: Int? = null
        var isBundle: Boolean? = null
        var isIap: Boolean? = null
        var isGoogleIab: Boolean? = null
        var isAutoRenewActive: Boolean? = null
        var canOneClickResub: Boolean? = null
        var canPurchaseBase: Boolean? = null
        var canPurchaseAddOn: Boolean? = null
        var isFreeTrial: Boolean? = null
        var isComplimentary: Boolean? = null
        var isCharter: Boolean? = null
        var isInECheckReviewPeriod: Boolean? = null
        var isEligibleForDiscountedEvents: Boolean? = null
        var isGuaranteedSubscriber: Boolean? = null
        var currentSubscriptionBeginDate: Date? = null
        var isEligibleToUpgradeToPremium: Boolean? = null
        var isExpressCheckoutEligible: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option's index for a known key and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionType = nullableSubscriptionTypeAdapter.fromJson(reader)
                    // Clears bit 0, so the mask goes from -1 (all bits set) to 0xFFFFFFFE. If a
                    // key appears twice in the object, the later value overwrites the earlier one
                    // and its bit stays cleared.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    subscriptionState = nullableSubscriptionStateAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    endDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    months = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    isBundle = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    isIap = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    isGoogleIab = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    isAutoRenewActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    canOneClickResub = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    canPurchaseBase = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    canPurchaseAddOn = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    isFreeTrial = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    isComplimentary = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    isCharter = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    isInECheckReviewPeriod = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    isEligibleForDiscountedEvents = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    isGuaranteedSubscriber = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    currentSubscriptionBeginDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    isEligibleToUpgradeToPremium = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    isExpressCheckoutEligible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name first and then value, so extra fields
                    // neither fail the parse nor leave the reader in the middle of a value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfff00000 is the mask with bits 0 through 19 all cleared, which means all twenty keys
        // were present. If only months is missing, bit 3 stays set, the mask is 0xfff00008, and
        // control falls through to the reflective path.
        if (mask == 0xfff00000.toInt()) {
            // Fast path with no reflection; the JSON keys isIap and isGoogleIab feed
            // isAppleBilling and isGoogleBilling.
            return SubscriptionSummary(
                subscriptionType = subscriptionType,
                subscriptionState = subscriptionState,
                endDate = endDate,
                months = months,
                isBundle = isBundle,
                isAppleBilling = isIap,
                isGoogleBilling = isGoogleIab,
                isAutoRenewActive = isAutoRenewActive,
                canOneClickResub = canOneClickResub,
                canPurchaseBase = canPurchaseBase,
                canPurchaseAddOn = canPurchaseAddOn,
                isFreeTrial = isFreeTrial,
                isComplimentary = isComplimentary,
                isCharter = isCharter,
                isInECheckReviewPeriod = isInECheckReviewPeriod,
                isEligibleForDiscountedEvents = isEligibleForDiscountedEvents,
                isGuaranteedSubscriber = isGuaranteedSubscriber,
                currentSubscriptionBeginDate = currentSubscriptionBeginDate,
                isEligibleToUpgradeToPremium = isEligibleToUpgradeToPremium,
                isExpressCheckoutEligible = isExpressCheckoutEligible,
            )
        }

        // Some fields were absent: use the default-arguments constructor so they get their defaults.
        val localConstructor: Constructor<SubscriptionSummary> =
            constructorRef ?: SubscriptionSummary::class.java.getDeclaredConstructor(
                SubscriptionType::class.java,
                SubscriptionState::class.java,
                Date::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Date::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // Arguments must match, in order, the parameter types looked up above: the twenty field
        // values as boxed types, then the mask as a primitive int, then null for the constructor
        // marker. For each bit from 0 to 19 that is still set, the constructor ignores the null
        // passed for that property and uses its default instead.
        return localConstructor.newInstance(
            subscriptionType,
            subscriptionState,
            endDate,
            months,
            isBundle,
            isIap,
            isGoogleIab,
            isAutoRenewActive,
            canOneClickResub,
            canPurchaseBase,
            canPurchaseAddOn,
            isFreeTrial,
            isComplimentary,
            isCharter,
            isInECheckReviewPeriod,
            isEligibleForDiscountedEvents,
            isGuaranteedSubscriber,
            currentSubscriptionBeginDate,
            isEligibleToUpgradeToPremium,
            isExpressCheckoutEligible,
            mask,
            null,
        )
    }

    /**
     * Writes one JSON object holding every property, under the same key names that fromJson
     * recognizes.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SubscriptionSummary?,
    ) {
        // A null summary is rejected here instead of being written as JSON null; wrap the adapter
        // with nullSafe() when nulls must be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionType")
        nullableSubscriptionTypeAdapter.toJson(writer, value.subscriptionType)
        writer.name("subscriptionState")
        nullableSubscriptionStateAdapter.toJson(writer, value.subscriptionState)
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value.endDate)
        writer.name("months")
        nullableIntAdapter.toJson(writer, value.months)
        writer.name("isBundle")
        nullableBooleanAdapter.toJson(writer, value.isBundle)
        // isAppleBilling is written under "isIap", the inverse of the mapping in fromJson.
        writer.name("isIap")
        nullableBooleanAdapter.toJson(writer, value.isAppleBilling)
        // isGoogleBilling goes out under "isGoogleIab", as fromJson expects.
        writer.name("isGoogleIab")
        nullableBooleanAdapter.toJson(writer, value.isGoogleBilling)
        writer.name("isAutoRenewActive")
        nullableBooleanAdapter.toJson(writer, value.isAutoRenewActive)
        writer.name("canOneClickResub")
        nullableBooleanAdapter.toJson(writer, value.canOneClickResub)
        writer.name("canPurchaseBase")
        nullableBooleanAdapter.toJson(writer, value.canPurchaseBase)
        writer.name("canPurchaseAddOn")
        nullableBooleanAdapter.toJson(writer, value.canPurchaseAddOn)
        writer.name("isFreeTrial")
        nullableBooleanAdapter.toJson(writer, value.isFreeTrial)
        writer.name("isComplimentary")
        nullableBooleanAdapter.toJson(writer, value.isComplimentary)
        writer.name("isCharter")
        nullableBooleanAdapter.toJson(writer, value.isCharter)
        writer.name("isInECheckReviewPeriod")
        nullableBooleanAdapter.toJson(writer, value.isInECheckReviewPeriod)
        writer.name("isEligibleForDiscountedEvents")
        nullableBooleanAdapter.toJson(writer, value.isEligibleForDiscountedEvents)
        writer.name("isGuaranteedSubscriber")
        nullableBooleanAdapter.toJson(writer, value.isGuaranteedSubscriber)
        writer.name("currentSubscriptionBeginDate")
        nullableDateAdapter.toJson(writer, value.currentSubscriptionBeginDate)
        writer.name("isEligibleToUpgradeToPremium")
        nullableBooleanAdapter.toJson(writer, value.isEligibleToUpgradeToPremium)
        writer.name("isExpressCheckoutEligible")
        nullableBooleanAdapter.toJson(writer, value.isExpressCheckoutEligible)
        // Closes the object opened above. The key order written here does not matter when reading,
        // because fromJson matches keys by name.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionSummary)"
}
