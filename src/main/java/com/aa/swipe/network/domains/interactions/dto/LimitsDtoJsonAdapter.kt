/*
 * Converts between the limits JSON object and LimitsDto using Moshi, reading each field by its
 * position in a fixed name table and writing all six fields back out. fromJson collects each field
 * into a nullable local, then checks that the five required fields were seen. The optional
 * isLikesCapExtended flag decides whether the primary constructor is called directly or a Kotlin
 * default-argument constructor is found by reflection and cached in constructorRef. The three
 * per-type adapters are obtained once from the Moshi instance at construction and are used for
 * both reading and writing.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimitsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LimitsDto>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches 0 to 5 in
     * fromJson must keep the same order. The JSON key cooldownResetDateTime has a capital T, while
     * the Kotlin property does not.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "likesCapTotal",
        "likesRemaining",
        "likesCooldownRemainingSec",
        "cooldownResetDateTime",
        "hasUnlimitedLikes",
        "isLikesCapExtended",
    )

    /**
     * One Int adapter serves all three integer fields. The trailing field name only accompanies
     * the lookup, and the adapter is reused for likesRemaining and likesCooldownRemainingSec.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "likesCapTotal",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cooldownResetDatetime",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "hasUnlimitedLikes",
    )

    @Volatile
    private var constructorRef: Constructor<LimitsDto>? = null

    override fun fromJson(reader: JsonReader): LimitsDto {
        var likesCapTotal: Int? = null
        var likesRemaining: Int? = null
        var likesCooldownRemainingSec: Int? = null
        var cooldownResetDatetime: String? = null
        var hasUnlimitedLikes: Boolean? = null
        // Starts as false, matching the data class default, so the variable is non-null even when
        // the key is absent. Only the mask decides whether this value or the constructor default
        // is used.
        var isLikesCapExtended: Boolean? = false
        // Each set bit marks a parameter whose Kotlin default should apply. -1 sets every bit, and
        // only bit 5 matters, because isLikesCapExtended is the sole defaulted parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws at once, while an absent
                    // key is caught only after the loop. A repeated key overwrites the earlier
                    // value.
                    likesCapTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likesCapTotal", "likesCapTotal", reader
                    )
                }
                1 -> {
                    likesRemaining = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likesRemaining", "likesRemaining", reader
                    )
                }
                2 -> {
                    likesCooldownRemainingSec = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "likesCooldownRemainingSec",
                            "likesCooldownRemainingSec",
                            reader
                        )
                }
                3 -> {
                    cooldownResetDatetime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cooldownResetDatetime",
                            "cooldownResetDateTime",
                            reader,
                        )
                }
                4 -> {
                    hasUnlimitedLikes = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasUnlimitedLikes", "hasUnlimitedLikes", reader
                        )
                }
                5 -> {
                    // A present key with a null value is rejected here even though the property
                    // has a default. Only an absent key falls back to false.
                    isLikesCapExtended = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isLikesCapExtended", "isLikesCapExtended", reader
                        )
                    mask = -33 // bit 5 cleared: isLikesCapExtended was present, no default needed
                }
            }
        }
        reader.endObject()

        // Example: with isLikesCapExtended: true in the input, mask is -33 (binary ...11011111,
        // with 32 removed), so this direct call is taken with no reflection. If the key was
        // absent, mask stays -1 and control falls through to the default constructor.
        if (mask == -33) {
            return LimitsDto(
                likesCapTotal = likesCapTotal ?: throw Util.missingProperty(
                    "likesCapTotal", "likesCapTotal", reader
                ),
                likesRemaining = likesRemaining ?: throw Util.missingProperty(
                    "likesRemaining", "likesRemaining", reader
                ),
                likesCooldownRemainingSec = likesCooldownRemainingSec
                    ?: throw Util.missingProperty(
                        "likesCooldownRemainingSec", "likesCooldownRemainingSec", reader
                    ),
                cooldownResetDatetime = cooldownResetDatetime
                    ?: throw Util.missingProperty(
                        "cooldownResetDatetime", "cooldownResetDateTime", reader
                    ),
                hasUnlimitedLikes = hasUnlimitedLikes
                    ?: throw Util.missingProperty(
                        "hasUnlimitedLikes", "hasUnlimitedLikes", reader
                    ),
                isLikesCapExtended = isLikesCapExtended!!,
            )
        }

        // Looks up the synthetic constructor Kotlin emits for default arguments. Its signature is
        // the six fields followed by an Int mask and a DefaultConstructorMarker. The first call
        // pays the reflection cost, and later calls reuse constructorRef.
        val localConstructor: Constructor<LimitsDto> = this.constructorRef
            ?: LimitsDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Required fields are still checked one by one here, so the first missing one in
        // declaration order is reported. The marker argument is passed as null.
        return localConstructor.newInstance(
            likesCapTotal ?: throw Util.missingProperty(
                "likesCapTotal", "likesCapTotal", reader
            ),
            likesRemaining ?: throw Util.missingProperty(
                "likesRemaining", "likesRemaining", reader
            ),
            likesCooldownRemainingSec ?: throw Util.missingProperty(
                "likesCooldownRemainingSec", "likesCooldownRemainingSec", reader
            ),
            cooldownResetDatetime ?: throw Util.missingProperty(
                "cooldownResetDatetime", "cooldownResetDateTime", reader
            ),
            hasUnlimitedLikes ?: throw Util.missingProperty(
                "hasUnlimitedLikes", "hasUnlimitedLikes", reader
            ),
            isLikesCapExtended,
            mask,
            null,
        )
    }

    /**
     * Writes all six keys every time, including isLikesCapExtended when it is false, so the output
     * always has the full shape. A null value must be handled by a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: LimitsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likesCapTotal")
        intAdapter.toJson(writer, value_.likesCapTotal)
        writer.name("likesRemaining")
        intAdapter.toJson(writer, value_.likesRemaining)
        writer.name("likesCooldownRemainingSec")
        intAdapter.toJson(writer, value_.likesCooldownRemainingSec)
        writer.name("cooldownResetDateTime")
        stringAdapter.toJson(writer, value_.cooldownResetDatetime)
        writer.name("hasUnlimitedLikes")
        booleanAdapter.toJson(writer, value_.hasUnlimitedLikes)
        writer.name("isLikesCapExtended")
        booleanAdapter.toJson(writer, value_.isLikesCapExtended)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(LimitsDto): 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("LimitsDto")
        append(')')
    }
}
