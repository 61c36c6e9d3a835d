/*
 * Converts MemberInfo to and from JSON with Moshi, and hands each field's value to a per-type
 * adapter that is fetched from the Moshi instance when the adapter is built. Reading walks the
 * object once and matches keys against a fixed name table. It collects values in locals and uses a
 * bit mask to track which defaulted constructor parameters were supplied. It then builds the
 * instance through the primary constructor, or, when defaults are needed, through a reflectively
 * found constructor that is cached after first use, and it assigns loadingStatus afterwards.
 * Writing emits every field under its JSON key in a fixed order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberInfo>() {
    /**
     * selectName returns the index of a name in this table, so the when-branches in fromJson
     * depend on this exact order; several keys differ from property names, for example
     * cooldownRemainingInMs fills cooldownRemaining and activeCommunityExperiences fills
     * communityXpFeatures.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriptionLevel", "cooldownRemainingInMs", "autoRenew", "paymentType", "pendingLikes",
        "subscriptionEndDate", "boost", "boostTimeRemainingInMs", "boostDurationInMs", "rewind",
        "superLike", "oneClick", "activeCommunityExperiences", "linkedAuthenticationTypes",
        "paymentPreference", "loadingStatus"
    )

    /**
     * The trailing name argument only labels the adapter in Moshi's diagnostics; it does not
     * choose which JSON key is read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "subscriptionLevel"
    )

    /**
     * This adapter is requested with the primitive class, so a JSON null is rejected by the
     * adapter itself, and the null checks after its uses act only as a fallback.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "cooldownRemaining"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "autoRenew"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "paymentType"
    )

    /**
     * This is the same String type as stringAdapter but typed nullable, so a JSON null is accepted
     * and stored as null for the optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "subscriptionEndDate"
    )

    /**
     * The boxed Long class lets boostDurationInMs hold null, unlike longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "boostDurationInMs"
    )

    private val nullableListOfCommunityXpFeatureAdapter = moshi.adapter<List<CommunityXpFeature>>(
        Types.newParameterizedType(List::class.java, CommunityXpFeature::class.java),
        emptySet(),
        "communityXpFeatures"
    )

    private val linkedAuthenticationTypesAdapter: JsonAdapter<LinkedAuthenticationTypes> = moshi.adapter(
        LinkedAuthenticationTypes::class.java,
        emptySet(), "linkedAuthenticationTypes"
    )

    private val loadingStateAdapter: JsonAdapter<LoadingState> = moshi.adapter(
        LoadingState::class.java,
        emptySet(), "loadingStatus"
    )

    @Volatile
    private var constructorRef: Constructor<MemberInfo>? = null

    override fun toString(): String {
        // 32 is only the builder's initial capacity.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("MemberInfo").append(')')
        }
    }

    /**
     * Nullable locals mean "not seen yet"; required ones are checked only after the whole object
     * is read, so key order does not matter and a repeated key simply overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): MemberInfo {
        var subscriptionLevel: String? = null
        // This primitive starts at 0, but that 0 never becomes the property value when the key is
        // absent: bit 1 of mask stays set and the constructor's own default applies.
        var cooldownRemaining: Long = 0
        var autoRenew: Boolean? = null
        var paymentType: Int? = null
        var pendingLikes: Int? = null
        var subscriptionEndDate: String? = null
        var boost: Int? = null
        var boostTimeRemaining: Long? = null
        var boostDurationInMs: Long? = null
        var rewind: Int? = null
        var superLike: Int? = null
        var oneClick: Boolean? = null
        var communityXpFeatures: List<CommunityXpFeature>? = null
        var linkedAuthenticationTypes: LinkedAuthenticationTypes? = null
        var paymentPreference: String? = null
        var loadingStatus: LoadingState? = null
        // All bits start set, and each bit position matches a constructor parameter position;
        // clearing a bit marks that parameter as supplied. Only bits 1 (cooldownRemaining) and 13
        // (linkedAuthenticationTypes) are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming the name, so both
                    // the name and its value must be skipped to stay aligned with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> subscriptionLevel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionLevel", "subscriptionLevel", reader)
                1 -> {
                    cooldownRemaining = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cooldownRemaining", "cooldownRemainingInMs", reader)
                    // This clears bit 1: -1 and ~0x2 gives -3.
                    mask = mask and 0x2.inv()
                }
                2 -> autoRenew = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autoRenew", "autoRenew", reader)
                3 -> paymentType =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                4 -> pendingLikes =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingLikes", "pendingLikes", reader)
                5 -> subscriptionEndDate = nullableStringAdapter.fromJson(reader)
                6 -> boost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boost", "boost", reader)
                7 -> boostTimeRemaining = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("boostTimeRemaining", "boostTimeRemainingInMs", reader)
                8 -> boostDurationInMs = nullableLongAdapter.fromJson(reader)
                9 -> rewind = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewind", "rewind", reader)
                10 -> superLike = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("superLike", "superLike", reader)
                11 -> oneClick = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oneClick", "oneClick", reader)
                12 -> communityXpFeatures = nullableListOfCommunityXpFeatureAdapter.fromJson(reader)
                13 -> {
                    linkedAuthenticationTypes = linkedAuthenticationTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "linkedAuthenticationTypes", "linkedAuthenticationTypes", reader
                        )

                    // This clears bit 13 (0x2000 = 8192); if bit 1 was cleared too, the mask
                    // becomes -1 - 2 - 8192 = -8195.
                    mask = mask and 0x2000.inv()
                }
                14 -> paymentPreference = nullableStringAdapter.fromJson(reader)
                15 -> loadingStatus =
                    loadingStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadingStatus", "loadingStatus", reader)
            }
        }
        reader.endObject()

        val newInstance: MemberInfo
        // The mask equals -8195 only when both defaulted parameters were read, and each read
        // passed a throwing null check, so linkedAuthenticationTypes is non-null here and the cast
        // below cannot fail.
        if (mask == -8195) {
            // Every defaulted property was read, so the primary constructor can be called directly.
            newInstance = MemberInfo(
                subscriptionLevel ?: throw Util.missingProperty("subscriptionLevel", "subscriptionLevel", reader),
                cooldownRemaining,
                autoRenew ?: throw Util.missingProperty("autoRenew", "autoRenew", reader),
                paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
                pendingLikes ?: throw Util.missingProperty("pendingLikes", "pendingLikes", reader),
                subscriptionEndDate,
                boost ?: throw Util.missingProperty("boost", "boost", reader),
                boostTimeRemaining ?: throw Util.missingProperty("boostTimeRemaining", "boostTimeRemainingInMs", reader),
                boostDurationInMs,
                rewind ?: throw Util.missingProperty("rewind", "rewind", reader),
                superLike ?: throw Util.missingProperty("superLike", "superLike", reader),
                oneClick ?: throw Util.missingProperty("oneClick", "oneClick", reader),
                communityXpFeatures,
                linkedAuthenticationTypes as LinkedAuthenticationTypes,
                paymentPreference
            )
        } else {
            // The parameter list mirrors the primary constructor's 15 types, followed by an Int
            // mask and the marker type; this is the signature of the synthetic constructor Kotlin
            // generates for parameters with defaults, and MutableList matches the erased List
            // parameter.
            val localConstructor: Constructor<MemberInfo> = this.constructorRef ?: MemberInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                MutableList::class.java,
                LinkedAuthenticationTypes::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

            // Required values still throw if absent. For an absent defaulted parameter, its
            // placeholder (0 or null) is passed and the set bit in mask tells the constructor to
            // substitute its default; the trailing null fills the marker parameter.
            newInstance = localConstructor.newInstance(
                subscriptionLevel ?: throw Util.missingProperty("subscriptionLevel", "subscriptionLevel", reader),
                cooldownRemaining,
                autoRenew ?: throw Util.missingProperty("autoRenew", "autoRenew", reader),
                paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
                pendingLikes ?: throw Util.missingProperty("pendingLikes", "pendingLikes", reader),
                subscriptionEndDate,
                boost ?: throw Util.missingProperty("boost", "boost", reader),
                boostTimeRemaining ?: throw Util.missingProperty("boostTimeRemaining", "boostTimeRemainingInMs", reader),
                boostDurationInMs,
                rewind ?: throw Util.missingProperty("rewind", "rewind", reader),
                superLike ?: throw Util.missingProperty("superLike", "superLike", reader),
                oneClick ?: throw Util.missingProperty("oneClick", "oneClick", reader),
                communityXpFeatures,
                linkedAuthenticationTypes,
                paymentPreference,
                mask,
                null
            )
        }

        // loadingStatus is not a constructor argument, so it is assigned afterwards; when the key
        // was absent, the instance keeps the value it was constructed with.
        newInstance.loadingStatus = loadingStatus ?: newInstance.loadingStatus

        return newInstance
    }

    /**
     * Writes all 16 keys in the same order as options, using JSON keys rather than property names,
     * so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: MemberInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionLevel")
        stringAdapter.toJson(writer, value_.subscriptionLevel)
        writer.name("cooldownRemainingInMs")
        longAdapter.toJson(writer, value_.cooldownRemaining)
        writer.name("autoRenew")
        booleanAdapter.toJson(writer, value_.autoRenew)
        writer.name("paymentType")
        intAdapter.toJson(writer, value_.paymentType)
        writer.name("pendingLikes")
        intAdapter.toJson(writer, value_.pendingLikes)
        writer.name("subscriptionEndDate")
        nullableStringAdapter.toJson(writer, value_.subscriptionEndDate)
        writer.name("boost")
        intAdapter.toJson(writer, value_.boost)
        writer.name("boostTimeRemainingInMs")
        longAdapter.toJson(writer, value_.boostTimeRemaining)
        writer.name("boostDurationInMs")
        nullableLongAdapter.toJson(writer, value_.boostDurationInMs)
        writer.name("rewind")
        intAdapter.toJson(writer, value_.rewind)
        writer.name("superLike")
        intAdapter.toJson(writer, value_.superLike)
        writer.name("oneClick")
        booleanAdapter.toJson(writer, value_.oneClick)
        writer.name("activeCommunityExperiences")
        // This is written under activeCommunityExperiences, the key that fromJson reads into
        // communityXpFeatures.
        nullableListOfCommunityXpFeatureAdapter.toJson(writer, value_.communityXpFeatures)
        writer.name("linkedAuthenticationTypes")
        linkedAuthenticationTypesAdapter.toJson(writer, value_.linkedAuthenticationTypes)
        writer.name("paymentPreference")
        nullableStringAdapter.toJson(writer, value_.paymentPreference)
        writer.name("loadingStatus")
        // loadingStatus is written even though it is not a constructor parameter; fromJson
        // restores it through the post-construction assignment.
        loadingStateAdapter.toJson(writer, value_.loadingStatus)
        writer.endObject()
    }
}
