/*
 * Converts a JoinedCommunity to and from a six-key JSON object. fromJson collects each recognised
 * key into a local nullable slot and skips any other key. It then requires id, themeId and
 * memberCount before it builds the object, and the three String properties stay null when absent
 * or null. toJson writes all six keys in options order. The branch numbers in fromJson follow the
 * options order, so the two must change together.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinedCommunityJsonAdapter(moshi: Moshi) : JsonAdapter<JoinedCommunity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "thumbnailCoverImageUrl",
        "coverImageUrl",
        "themeId",
        "memberCount"
    )

    /**
     * Shared by id, themeId and memberCount; "id" only names the field in a lookup error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by name and both image URL properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): JoinedCommunity {
        reader.beginObject()

        var id: Int? = null
        var name: String? = null
        var thumbnailCoverImageUrl: String? = null
        var coverImageUrl: String? = null
        var themeId: Int? = null
        var memberCount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched key unread, so both its name and its value
                    // are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A present but null id is rejected here; the check after endObject covers an
                    // absent id.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    thumbnailCoverImageUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    coverImageUrl = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    themeId = intAdapter.fromJson(reader)
                    if (themeId == null) {
                        throw Util.unexpectedNull("themeId", "themeId", reader)
                    }
                }

                5 -> {
                    memberCount = intAdapter.fromJson(reader)
                    if (memberCount == null) {
                        throw Util.unexpectedNull("memberCount", "memberCount", reader)
                    }
                }
            }
        }
        reader.endObject()

        // For example, {"id":3,"themeId":1} passes the first two checks and fails on memberCount.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (themeId == null) {
            throw Util.missingProperty("themeId", "themeId", reader)
        }
        if (memberCount == null) {
            throw Util.missingProperty(
                "memberCount",
                "memberCount",
                reader
            )
        }
        return JoinedCommunity(
            id = id,
            name = name,
            thumbnailCoverImageUrl = thumbnailCoverImageUrl,
            coverImageUrl = coverImageUrl,
            themeId = themeId,
            memberCount = memberCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: JoinedCommunity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null String properties go to the writer as null values, and whether those keys appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("thumbnailCoverImageUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailCoverImageUrl)
        writer.name("coverImageUrl")
        nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.name("themeId")
        intAdapter.toJson(writer, value_.themeId)
        writer.name("memberCount")
        intAdapter.toJson(writer, value_.memberCount)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length: 21 characters of the prefix, 15 of "JoinedCommunity" and 1 for
        // ')'.
        val sb =
            StringBuilder(37).append("GeneratedJsonAdapter(")
                .append("JoinedCommunity")
                .append(')')
                .toString()
        return sb
    }
}
