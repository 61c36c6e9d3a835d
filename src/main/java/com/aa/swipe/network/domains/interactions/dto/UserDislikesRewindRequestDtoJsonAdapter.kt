/*
 * Reads and writes UserDislikesRewindRequestDto as a JSON object whose userId, trackingId and
 * featureOrigin keys are all required. Reading fills three local variables by option index and
 * skips unknown keys, then calls the primary constructor directly, since no property has a
 * default. Writing emits the three keys in a fixed order. A single String adapter serves both
 * string fields.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import likes.LikesOriginType

class UserDislikesRewindRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDislikesRewindRequestDto>() {
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "trackingId", "featureOrigin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )

    private val likesOriginTypeAdapter: JsonAdapter<LikesOriginType> =
        moshi.adapter(
            LikesOriginType::class.java,
            emptySet(),
            "featureOrigin",
        )

    override fun fromJson(reader: JsonReader): UserDislikesRewindRequestDto {
        // Nullable locals let a key absent from the JSON be caught by missingProperty after the
        // object closes, while an explicit JSON null is rejected at read time by unexpectedNull.
        var userId: String? = null
        var trackingId: String? = null
        var featureOrigin: LikesOriginType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }

                1 -> {
                    trackingId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "trackingId",
                            "trackingId",
                            reader,
                        )
                }

                2 -> {
                    featureOrigin =
                        likesOriginTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "featureOrigin",
                            "featureOrigin",
                            reader,
                        )
                }
            }
        }
        reader.endObject()

        // No mask or reflective constructor is needed because every parameter is required; for
        // example, JSON holding only userId and trackingId throws for featureOrigin here.
        return UserDislikesRewindRequestDto(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            trackingId ?: throw Util.missingProperty("trackingId", "trackingId", reader),
            featureOrigin ?: throw Util.missingProperty("featureOrigin", "featureOrigin", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserDislikesRewindRequestDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // The keys are written in the same order as options, and the non-null property types mean
        // no value written here is null.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("trackingId")
        stringAdapter.toJson(writer, value_.trackingId)

        writer.name("featureOrigin")
        likesOriginTypeAdapter.toJson(writer, value_.featureOrigin)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 50 is the 21-character prefix, the 28-character class name and the
        // closing parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("UserDislikesRewindRequestDto")
            append(')')
        }
    }
}
