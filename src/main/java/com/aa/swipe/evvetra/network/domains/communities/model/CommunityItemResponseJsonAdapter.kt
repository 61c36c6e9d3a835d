/*
 * Reads and writes CommunityItemResponse as a JSON object. fromJson walks the object's keys once,
 * matches each against options by index and stores its value in a nullable local. Once the object
 * closes, it builds the response and throws if a required Int was never seen. toJson writes all
 * seven keys in a fixed order. The three sub-adapters are resolved from the Moshi instance once,
 * at construction, and every call shares them.
 */
package com.aa.swipe.evvetra.network.domains.communities.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityItemResponse>() {
    /**
     * Key order sets the indexes that selectName returns, so it must match the branch numbers in
     * fromJson; for example, index 4 is communityId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "communityName",
            "description",
            "hasJoined",
            "coverImageUrl",
            "communityId",
            "memberCount",
            "themeId",
        )

    /**
     * Shared by communityName, description and coverImageUrl; a JSON null reads as a null String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasJoined",
        )

    /**
     * Primitive-int adapter shared by communityId, memberCount and themeId; the elvis throws in
     * fromJson turn any null result into an error that names the field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "communityId",
        )

    /**
     * Each local stays null until its key is read, so a null after the loop means the key was
     * absent; if a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CommunityItemResponse {
        var name: String? = null
        var description: String? = null
        var hasJoined: Boolean? = null
        var coverImageUrl: String? = null
        var communityId: Int? = null
        var memberCount: Int? = null
        var themeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name =
                        nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description =
                        nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    hasJoined =
                        nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    coverImageUrl =
                        nullableStringAdapter.fromJson(reader)
                }
                // An explicit JSON null for a required Int is rejected here with unexpectedNull. A
                // key that is absent altogether is caught after the loop instead.
                4 -> {
                    communityId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "communityId",
                            "communityId",
                            reader,
                        )
                }
                5 -> {
                    memberCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "memberCount",
                            "memberCount",
                            reader,
                        )
                }
                6 -> {
                    themeId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "themeId",
                            "themeId",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value moves the reader to the next key, so
                    // extra fields in the payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"communityId":7,"memberCount":30,"themeId":2} yields a response with name,
        // description, hasJoined and coverImageUrl all null, while dropping themeId from that
        // input throws missingProperty.
        return CommunityItemResponse(
            name = name,
            description = description,
            hasJoined = hasJoined,
            coverImageUrl = coverImageUrl,
            communityId = communityId ?: throw Util.missingProperty("communityId", "communityId", reader),
            memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount", reader),
            themeId = themeId ?: throw Util.missingProperty("themeId", "themeId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommunityItemResponse?,
    ) {
        // A null response is refused outright; callers that need null support must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including nullable ones whose value is null; whether those nulls
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("communityName")
        nullableStringAdapter.toJson(
            writer,
            value.name,
        )
        writer.name("description")
        nullableStringAdapter.toJson(
            writer,
            value.description,
        )
        writer.name("hasJoined")
        nullableBooleanAdapter.toJson(
            writer,
            value.hasJoined,
        )
        writer.name("coverImageUrl")
        nullableStringAdapter.toJson(
            writer,
            value.coverImageUrl,
        )
        writer.name("communityId")
        intAdapter.toJson(
            writer,
            value.communityId,
        )
        writer.name("memberCount")
        intAdapter.toJson(
            writer,
            value.memberCount,
        )
        writer.name("themeId")
        intAdapter.toJson(
            writer,
            value.themeId,
        )
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(CommunityItemResponse)"; 43 is only the builder's initial
     * capacity.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("CommunityItemResponse").append(')')
        }
}
