/*
 * Converts FeatureConfig to and from a flat JSON object whose keys are colon-separated paths such
 * as "search:Size", each mapped to one nullable property. Every property treats absence and JSON
 * null alike, so fromJson needs no mask or defaults constructor. It starts all fifteen locals at
 * null, fills the ones whose keys appear, and passes them all by name to the constructor. toJson
 * writes the same fifteen keys in the same order, and three shared adapters cover the value types:
 * nullable Int, nullable Boolean and a nullable list of strings.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @param moshi The moshi instance containing the JsonAdapters necessary for serialization.
 */
class FeatureConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureConfig>() {
    /**
     * The index of each key here is what selectName returns, so the numbered branches in fromJson
     * must follow this order. Adding a key means appending it here and adding a matching branch,
     * local and write.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seeWhoLikedYou:PendingLikesVisibilityThreshold",
        "search:Size",
        "search:Prefetch",
        "search:Criteria:Distance:Enabled",
        "search:Criteria:Distance:Increments",
        "aboutMe:Size:MinCharacters",
        "aboutMe:Size:MaxCharacters",
        "aboutMe:Required",
        "faithStatement:Size:MinCharacters",
        "faithStatement:Size:MaxCharacters",
        "faithStatement:Required",
        "usePushForRTC",
        "consentManagementEnabled",
        "liveStreamingEnabled",
        "profileAttributesEnabled",
    )

    /**
     * One nullable Int adapter serves all seven integer fields, and a JSON null or an absent key
     * both leave the field null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "swlyRevealThreshold")

    /**
     * Likewise, one nullable Boolean adapter serves all seven flags, so a flag missing from the
     * payload is null rather than false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "distanceEnabled")

    /**
     * The adapter is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * List<String> rather than for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "distanceIncrements"
        )

    override fun fromJson(reader: JsonReader): FeatureConfig {
        var swlyRevealThreshold: Int? = null
        var searchSize: Int? = null
        var searchPrefetch: Int? = null
        var distanceEnabled: Boolean? = null
        var distanceIncrements: List<String>? = null
        var aboutMeSizeMinCharacters: Int? = null
        var aboutMeSizeMaxCharacters: Int? = null
        var aboutMeSizeRequired: Boolean? = null
        var faithStatementSizeMinCharacters: Int? = null
        var faithStatementSizeMaxCharacters: Int? = null
        var faithStatementSizeRequired: Boolean? = null
        var usePushForRTC: Boolean? = null
        var consentManagementEnabled: Boolean? = null
        var liveStreamingEnabled: Boolean? = null
        var profileAttributesEnabled: Boolean? = null

        // beginObject fails if the payload is not a JSON object, so a top-level null must be
        // handled by wrapping this adapter with nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that appears twice overwrites the earlier value, since each branch simply
                // assigns its local.
                0 -> swlyRevealThreshold = nullableIntAdapter.fromJson(reader)
                1 -> searchSize = nullableIntAdapter.fromJson(reader)
                2 -> searchPrefetch = nullableIntAdapter.fromJson(reader)
                3 -> distanceEnabled = nullableBooleanAdapter.fromJson(reader)
                4 -> distanceIncrements = nullableListOfStringAdapter.fromJson(reader)
                5 -> aboutMeSizeMinCharacters = nullableIntAdapter.fromJson(reader)
                6 -> aboutMeSizeMaxCharacters = nullableIntAdapter.fromJson(reader)
                // The "aboutMe:Required" key, which has no Size segment, feeds
                // aboutMeSizeRequired; the faithStatement key at option index 10 pairs with its
                // property the same way.
                7 -> aboutMeSizeRequired = nullableBooleanAdapter.fromJson(reader)
                8 -> faithStatementSizeMinCharacters = nullableIntAdapter.fromJson(reader)
                9 -> faithStatementSizeMaxCharacters = nullableIntAdapter.fromJson(reader)
                10 -> faithStatementSizeRequired = nullableBooleanAdapter.fromJson(reader)
                11 -> usePushForRTC = nullableBooleanAdapter.fromJson(reader)
                12 -> consentManagementEnabled = nullableBooleanAdapter.fromJson(reader)
                13 -> liveStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
                14 -> profileAttributesEnabled = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments make this call independent of the constructor's parameter order. Every
        // value may be null; for example, an empty object {} yields a FeatureConfig with all
        // fifteen properties null.
        return FeatureConfig(
            swlyRevealThreshold = swlyRevealThreshold,
            searchSize = searchSize,
            searchPrefetch = searchPrefetch,
            distanceEnabled = distanceEnabled,
            distanceIncrements = distanceIncrements,
            aboutMeSizeMinCharacters = aboutMeSizeMinCharacters,
            aboutMeSizeMaxCharacters = aboutMeSizeMaxCharacters,
            aboutMeSizeRequired = aboutMeSizeRequired,
            faithStatementSizeMinCharacters = faithStatementSizeMinCharacters,
            faithStatementSizeMaxCharacters = faithStatementSizeMaxCharacters,
            faithStatementSizeRequired = faithStatementSizeRequired,
            usePushForRTC = usePushForRTC,
            consentManagementEnabled = consentManagementEnabled,
            liveStreamingEnabled = liveStreamingEnabled,
            profileAttributesEnabled = profileAttributesEnabled,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureConfig?) {
        // Only a null FeatureConfig is rejected. Its null properties are written as JSON null, and
        // whether those entries are kept or dropped depends on the writer's serializeNulls
        // setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as in options, so output read back by fromJson
        // restores every property.
        writer.name("seeWhoLikedYou:PendingLikesVisibilityThreshold")
        nullableIntAdapter.toJson(writer, value_.swlyRevealThreshold)
        writer.name("search:Size")
        nullableIntAdapter.toJson(writer, value_.searchSize)
        writer.name("search:Prefetch")
        nullableIntAdapter.toJson(writer, value_.searchPrefetch)
        writer.name("search:Criteria:Distance:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.distanceEnabled)
        writer.name("search:Criteria:Distance:Increments")
        nullableListOfStringAdapter.toJson(writer, value_.distanceIncrements)
        writer.name("aboutMe:Size:MinCharacters")
        nullableIntAdapter.toJson(writer, value_.aboutMeSizeMinCharacters)
        writer.name("aboutMe:Size:MaxCharacters")
        nullableIntAdapter.toJson(writer, value_.aboutMeSizeMaxCharacters)
        writer.name("aboutMe:Required")
        nullableBooleanAdapter.toJson(writer, value_.aboutMeSizeRequired)
        writer.name("faithStatement:Size:MinCharacters")
        nullableIntAdapter.toJson(writer, value_.faithStatementSizeMinCharacters)
        writer.name("faithStatement:Size:MaxCharacters")
        nullableIntAdapter.toJson(writer, value_.faithStatementSizeMaxCharacters)
        writer.name("faithStatement:Required")
        nullableBooleanAdapter.toJson(writer, value_.faithStatementSizeRequired)
        writer.name("usePushForRTC")
        nullableBooleanAdapter.toJson(writer, value_.usePushForRTC)
        writer.name("consentManagementEnabled")
        nullableBooleanAdapter.toJson(writer, value_.consentManagementEnabled)
        writer.name("liveStreamingEnabled")
        nullableBooleanAdapter.toJson(writer, value_.liveStreamingEnabled)
        writer.name("profileAttributesEnabled")
        nullableBooleanAdapter.toJson(writer, value_.profileAttributesEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "FeatureConfig" + ")"
}
