/*
 * Converts JSON objects to and from CommunitiesGetResponseItem using Moshi streaming calls.
 * fromJson walks the object's keys once and matches each against a fixed name table. It stores
 * each value in a nullable local and builds the item only after endObject, so key order in the
 * JSON does not matter. Two delegate adapters from the supplied Moshi instance do the value work,
 * one for nullable strings and one for ints. toJson writes all seven keys in a fixed order.
 */
package com.aa.swipe.evvetra.network.domains.searchcommunities.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier")
public class CommunitiesGetResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunitiesGetResponseItem>() {
    /**
     * The position of each name here is the number matched in fromJson's when branches, so
     * reordering these names without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name", "description", "thumbnailCoverImageUrl", "coverImageUrl", "communityId", "memberCount", "themeId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "communityId",
        )

    override fun fromJson(reader: JsonReader): CommunitiesGetResponseItem {
        var _name: String? = null
        var _description: String? = null
        var _thumbnailCoverImageUrl: String? = null
        var _coverImageUrl: String? = null
        // The int locals start as boxed nulls so a key that never appears can be told apart from a
        // present value; an object lacking themeId, for example, fails with missingProperty when
        // the item is built.
        var _communityId: Int? = null
        var _memberCount: Int? = null
        var _themeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _name = nullableStringAdapter.fromJson(reader)
                1 -> _description = nullableStringAdapter.fromJson(reader)
                2 -> _thumbnailCoverImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> _coverImageUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required int throws at once, unlike a missing key,
                // which throws only after the whole object has been read.
                4 -> _communityId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "communityId",
                        "communityId",
                        reader,
                    )
                5 -> _memberCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "memberCount",
                        "memberCount",
                        reader,
                    )
                6 -> _themeId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "themeId",
                        "themeId",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader ends up at the
                    // next key rather than inside an unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, since each match simply overwrites the local.
        return CommunitiesGetResponseItem(
            name = _name,
            description = _description,
            thumbnailCoverImageUrl = _thumbnailCoverImageUrl,
            coverImageUrl = _coverImageUrl,
            communityId = _communityId ?: throw Util.missingProperty("communityId", "communityId", reader),
            memberCount = _memberCount ?: throw Util.missingProperty("memberCount", "memberCount", reader),
            themeId = _themeId ?: throw Util.missingProperty("themeId", "themeId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunitiesGetResponseItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("thumbnailCoverImageUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailCoverImageUrl)
        writer.name("coverImageUrl")
        nullableStringAdapter.toJson(writer, value_.coverImageUrl)
        writer.name("communityId")
        intAdapter.toJson(writer, value_.communityId)
        writer.name("memberCount")
        intAdapter.toJson(writer, value_.memberCount)
        writer.name("themeId")
        intAdapter.toJson(writer, value_.themeId)
        writer.endObject()
    }

    /**
     * The 48 is only the builder's starting capacity for this fixed label text.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CommunitiesGetResponseItem").append(')')
    }
}
