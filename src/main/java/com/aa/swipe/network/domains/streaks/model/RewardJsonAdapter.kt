/*
 * Converts Reward to and from a JSON object whose keys differ from several property names, such as
 * rewardTypeId for rewardId and ctaYesAction for acceptCtaAction. fromJson decodes each known key
 * with a delegate adapter and rejects explicit nulls for the four required fields at once. It also
 * records in a bit mask which of the four optional keys appeared. After the object closes, an
 * absent required field raises an error, and the mask chooses between the plain constructor and a
 * cached reflective one that applies Reward's declared defaults. toJson writes all eight keys back
 * under the same JSON names.
 */
package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rewards.RewardType

@Suppress("unused")
/**
 * JSON Adapter for [Reward].
 */
class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    /**
     * Index order matches constructor parameter order: 0 to 3 are the required title, subtitle,
     * rewardType and rewardTypeId, and 4 to 7 the optional version, ctaYesAction, ctaYesCopy and
     * ctaNoCopy; mask bits use the same numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "rewardType",
        "rewardTypeId",
        "version",
        "ctaYesAction",
        "ctaYesCopy",
        "ctaNoCopy",
    )

    /**
     * Used for both required String fields, title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val provisionGooglePlayPurchaseProductFeatureTypeAdapter: JsonAdapter<RewardType> = moshi.adapter(
        RewardType::class.java,
        emptySet(),
        "rewardType",
    )

    /**
     * Non-null Int for rewardId; the nullable adapter below uses the boxed type so that version
     * may be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "rewardId",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "displayVersion",
    )

    private val nullableRewardActionAdapter: JsonAdapter<RewardAction?> = moshi.adapter(
        RewardAction::class.java,
        emptySet(),
        "acceptCtaAction",
    )

    /**
     * Shared by the two optional CTA text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "acceptCtaText",
    )

    /**
     * Reflective default-arguments constructor, looked up on the first read that lacks an optional
     * key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Reward>? = null

    override fun fromJson(reader: JsonReader): Reward {
        // Starts with every bit set. Only bits 4 to 7 are ever cleared, one per optional key seen,
        // and a bit left set tells the constructor to use that parameter's default.
        var mask: Int = -1

        reader.beginObject()

        var title: String? = null
        var subtitle: String? = null
        var rewardType: RewardType? = null
        var rewardId: Int? = null
        var displayVersion: Int? = null
        var acceptCtaAction: RewardAction? = null
        var acceptCtaText: String? = null
        var declineCtaText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped and extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key present with a JSON null fails here at once; a key that is absent
                    // fails only after endObject, as a missing property.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    }
                }

                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull(
                            "subtitle",
                            "subtitle",
                            reader,
                        )
                    }
                }

                2 -> {
                    rewardType = provisionGooglePlayPurchaseProductFeatureTypeAdapter.fromJson(reader)
                    if (rewardType == null) {
                        throw Util.unexpectedNull(
                            "rewardType",
                            "rewardType",
                            reader,
                        )
                    }
                }

                3 -> {
                    rewardId = intAdapter.fromJson(reader)
                    // The error names both the Kotlin property rewardId and its JSON key
                    // rewardTypeId.
                    if (rewardId == null) {
                        throw Util.unexpectedNull(
                            "rewardId",
                            "rewardTypeId",
                            reader,
                        )
                    }
                }

                4 -> {
                    displayVersion = nullableIntAdapter.fromJson(reader)
                    // Optional: a JSON null is accepted and still clears bit 4, so null is passed
                    // instead of the declared default.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    acceptCtaAction = nullableRewardActionAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    acceptCtaText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    declineCtaText = nullableStringAdapter.fromJson(reader)
                    // If a key appears twice, the later value replaces the earlier one, and its
                    // bit stays cleared.
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }

        reader.endObject()

        // True only when bits 4 to 7 are all cleared, because bits 0 to 3 are never touched.
        // Example: an object with the four required keys plus only ctaYesCopy leaves 0xffffffbf,
        // so the reflective path runs, and displayVersion, acceptCtaAction and declineCtaText take
        // their declared defaults.
        return if (mask == 0xffffff0f.toInt()) {
            // All optional properties were present
            Reward(
                title = title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
                subtitle = subtitle ?: throw Util.missingProperty(
                    "subtitle",
                    "subtitle",
                    reader,
                ),
                rewardType = rewardType ?: throw Util.missingProperty(
                    "rewardType",
                    "rewardType",
                    reader,
                ),
                rewardId = rewardId ?: throw Util.missingProperty(
                    "rewardId",
                    "rewardTypeId",
                    reader,
                ),
                displayVersion = displayVersion,
                acceptCtaAction = acceptCtaAction,
                acceptCtaText = acceptCtaText,
                declineCtaText = declineCtaText,
            )
        } else {
            // Reflection with default values
            val constructor = constructorRef ?: Reward::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                RewardType::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                RewardAction::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply { constructorRef = this }

            // The looked-up signature uses primitive int for rewardId and boxed Integer for
            // displayVersion, followed by an int mask and the marker type. Required values are
            // checked in the order title, subtitle, rewardType, rewardId, so only the first absent
            // one is reported.
            constructor.newInstance(
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
                subtitle ?: throw Util.missingProperty(
                    "subtitle",
                    "subtitle",
                    reader,
                ),
                rewardType ?: throw Util.missingProperty(
                    "rewardType",
                    "rewardType",
                    reader,
                ),
                rewardId ?: throw Util.missingProperty(
                    "rewardId",
                    "rewardTypeId",
                    reader,
                ),
                displayVersion,
                acceptCtaAction,
                acceptCtaText,
                declineCtaText,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Reward?) {
        // Nullable values must be written through a nullSafe() wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Writes the JSON names fromJson reads, in option order. A null optional is written as
        // null or dropped, depending on the writer's null setting, and a dropped one reads back as
        // its declared default.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("rewardType")
        provisionGooglePlayPurchaseProductFeatureTypeAdapter.toJson(writer, value_.rewardType)
        writer.name("rewardTypeId")
        intAdapter.toJson(writer, value_.rewardId)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.displayVersion)
        writer.name("ctaYesAction")
        nullableRewardActionAdapter.toJson(writer, value_.acceptCtaAction)
        writer.name("ctaYesCopy")
        nullableStringAdapter.toJson(writer, value_.acceptCtaText)
        writer.name("ctaNoCopy")
        nullableStringAdapter.toJson(writer, value_.declineCtaText)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 is the exact length of GeneratedJsonAdapter(Reward).
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Reward").append(')')
        }
    }
}
