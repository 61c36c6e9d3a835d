/*
 * Converts FeaturesStatus to and from JSON with Moshi, passing each property to a per-type adapter
 * built once in the constructor. fromJson matches names against a fixed options list and records
 * which properties appeared in a bitmask. That mask decides between the primary constructor and a
 * cached default-argument constructor. toJson writes the same ten names in the same order, and the
 * only mutable state is the lazily cached constructor reference.
 */
package com.aa.swipe.network.domains.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import subscription.SubscriptionType

class FeaturesStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturesStatus>() {
    /**
     * The index order here is what selectName returns in fromJson, from 0 for subscriptionType to
     * 9 for userFeatures, and each index n clears mask bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subscriptionType",
            "isIap",
            "isGoogleIab",
            "topSpot",
            "superLike",
            "notes",
            "likesPlus",
            "seeWhoLikedYouConsumable",
            "topSpotAggregateOptions",
            "userFeatures",
        )

    private val nullableFeaturesStatusSubscriptionTypeAdapter: JsonAdapter<SubscriptionType?> =
        moshi.adapter(SubscriptionType::class.java, emptySet(), "subscriptionType")

    /**
     * isIap and isGoogleIab share this adapter; the field name passed is only what Moshi uses to
     * label errors.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIap")

    private val nullableFeatureStatusTopSpotAdapter: JsonAdapter<FeatureStatusTopSpot?> =
        moshi.adapter(FeatureStatusTopSpot::class.java, emptySet(), "topSpot")

    /**
     * One adapter serves superLike, notes, likesPlus and seeWhoLikedYouConsumable, since all four
     * are FeatureStatusCount.
     */
    private val nullableFeatureStatusCountAdapter: JsonAdapter<FeatureStatusCount?> =
        moshi.adapter(FeatureStatusCount::class.java, emptySet(), "superLike")

    private val nullableFeatureStatusTopSpotAggregateOptionsAdapter:
        JsonAdapter<FeatureStatusTopSpotAggregateOptions?> =
        moshi.adapter(
            FeatureStatusTopSpotAggregateOptions::class.java,
            emptySet(),
            "topSpotAggregateOptions",
        )

    /**
     * Built from a parameterized Map type with boxed Boolean values, so that Moshi can resolve a
     * map adapter for it.
     */
    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
            ),
            emptySet(),
            "userFeatures",
        )

    /**
     * The constructor is looked up on the first fromJson call that needs defaults and is reused
     * after that. Volatile makes a stored reference visible across threads, and concurrent first
     * calls may each do the lookup before one of them overwrites the field.
     */
    @Volatile
    private var constructorRef: Constructor<FeaturesStatus>? = null

    /**
     * A key present with a JSON null value still clears its bit. Present-null and absent both end
     * as null, but they take different constructor paths.
     */
    override fun fromJson(reader: JsonReader): FeaturesStatus {
        var subscriptionType: SubscriptionType? = null
        var isIap: Boolean? = null
        var isGoogleIab: Boolean? = null
        var topSpot: FeatureStatusTopSpot? = null
        var superLike: FeatureStatusCount? = null
        var notes: FeatureStatusCount? = null
        var likesPlus: FeatureStatusCount? = null
        var swly: FeatureStatusCount? = null
        var topSpotAggregateOptions: FeatureStatusTopSpotAggregateOptions? = null
        var userFeatures: Map<String, Boolean>? = null
        // A set bit marks a property that was absent and keeps its default value
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subscriptionType = nullableFeaturesStatusSubscriptionTypeAdapter.fromJson(reader)
                    // Clearing bit 0 marks subscriptionType as supplied. The other branches clear
                    // their own bits the same way, from 2 for isIap up to 512 for userFeatures.
                    mask = mask and 1.inv()
                }
                1 -> {
                    isIap = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isGoogleIab = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    topSpot = nullableFeatureStatusTopSpotAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    superLike = nullableFeatureStatusCountAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    notes = nullableFeatureStatusCountAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    likesPlus = nullableFeatureStatusCountAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    swly = nullableFeatureStatusCountAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    topSpotAggregateOptions =
                        nullableFeatureStatusTopSpotAggregateOptionsAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    userFeatures = nullableMapOfStringBooleanAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()

        // When all ten keys were seen, the low ten bits are cleared, leaving 0xFFFFFC00, and the
        // primary constructor is called directly. For example, if only isIap and topSpot are
        // present, clearing bits 2 and 8 from 0xFFFFFFFF gives 0xFFFFFFF5, so the defaults path
        // runs.
        return if (mask == 0xFFFFFC00.toInt()) {
            FeaturesStatus(
                subscriptionType = subscriptionType,
                isIap = isIap,
                isGoogleIab = isGoogleIab,
                topSpot = topSpot,
                superLike = superLike,
                notes = notes,
                likesPlus = likesPlus,
                swlyConsumable = swly,
                topSpotAggregateOptions = topSpotAggregateOptions,
                userFeatures = userFeatures,
            )
        } else {
            // The reflective signature lists the ten property types, then an int for the mask and
            // the marker type that Kotlin's default-argument constructor takes. The order must
            // match the data class parameters, or the lookup throws.
            val localConstructor = constructorRef
                ?: FeaturesStatus::class.java.getDeclaredConstructor(
                    SubscriptionType::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    FeatureStatusTopSpot::class.java,
                    FeatureStatusCount::class.java,
                    FeatureStatusCount::class.java,
                    FeatureStatusCount::class.java,
                    FeatureStatusCount::class.java,
                    FeatureStatusTopSpotAggregateOptions::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Set bits in mask make that constructor substitute each property's declared default,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                subscriptionType,
                isIap,
                isGoogleIab,
                topSpot,
                superLike,
                notes,
                likesPlus,
                swly,
                topSpotAggregateOptions,
                userFeatures,
                mask,
                null,
            )
        }
    }

    /**
     * All ten names are written in options order, with each value, null or not, handed to its
     * field adapter, so the set of names written is the same whichever properties are set.
     */
    override fun toJson(
        writer: JsonWriter,
        value: FeaturesStatus?,
    ) {
        // A null FeaturesStatus is rejected rather than written; callers who need to write null
        // wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionType")
        nullableFeaturesStatusSubscriptionTypeAdapter.toJson(writer, value.subscriptionType)
        writer.name("isIap")
        nullableBooleanAdapter.toJson(writer, value.isIap)
        writer.name("isGoogleIab")
        nullableBooleanAdapter.toJson(writer, value.isGoogleIab)
        writer.name("topSpot")
        nullableFeatureStatusTopSpotAdapter.toJson(writer, value.topSpot)
        writer.name("superLike")
        nullableFeatureStatusCountAdapter.toJson(writer, value.superLike)
        writer.name("notes")
        nullableFeatureStatusCountAdapter.toJson(writer, value.notes)
        writer.name("likesPlus")
        nullableFeatureStatusCountAdapter.toJson(writer, value.likesPlus)
        writer.name("seeWhoLikedYouConsumable")
        nullableFeatureStatusCountAdapter.toJson(writer, value.swlyConsumable)
        writer.name("topSpotAggregateOptions")
        nullableFeatureStatusTopSpotAggregateOptionsAdapter.toJson(
            writer,
            value.topSpotAggregateOptions,
        )
        writer.name("userFeatures")
        nullableMapOfStringBooleanAdapter.toJson(writer, value.userFeatures)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 36 is exactly the length of GeneratedJsonAdapter(FeaturesStatus): 21 plus
        // 14 plus 1 characters.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("FeaturesStatus")
            append(')')
        }
    }
}
