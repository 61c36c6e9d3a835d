/*
 * Converts PostAuthor to and from JSON for Moshi, delegating each value to a child adapter chosen
 * by its type. fromJson walks the object key by key and matches each key against the options table
 * by position. It keeps what it reads in nullable locals and builds PostAuthor only after the
 * object closes, throwing if a required value never arrived. toJson writes the same nine keys in
 * the same order. The options list, the numbered branches in fromJson and the key names in toJson
 * must stay in step, or values land in the wrong property.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import interaction.UserInteractionType

class PostAuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostAuthor>() {
    /**
     * A key's position here is the number selectName returns: the key canSendMessage yields 6, and
     * any key not in the list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "thumbUrl",
            "location",
            "e2PUserid",
            "canSendUserLike",
            "canSendSuperLike",
            "canSendMessage",
            "userInteractionType",
            "willInteractionCauseMutual",
        )

    /**
     * One adapter serves all four string fields, and the property name passed here only labels the
     * lookup. A JSON null comes back as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Primitive boolean adapter shared by the four flags. A JSON null is never turned into false;
     * it ends in an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canSendUserLike",
        )

    private val userInteractionTypeAdapter: JsonAdapter<UserInteractionType> =
        moshi.adapter(
            UserInteractionType::class.java,
            emptySet(),
            "userInteractionType",
        )

    override fun fromJson(reader: JsonReader): PostAuthor {
        // Every local starts as null, so a null after the loop means the key was absent. If a key
        // repeats, the later value overwrites the earlier one.
        var name: String? = null
        var thumbUrl: String? = null
        var location: String? = null
        var e2PUserid: String? = null
        var canSendUserLike: Boolean? = null
        var canSendSuperLike: Boolean? = null
        var canSendMessage: Boolean? = null
        var userInteractionType: UserInteractionType? = null
        var willInteractionCauseMutual: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> thumbUrl = nullableStringAdapter.fromJson(reader)
                2 -> location = nullableStringAdapter.fromJson(reader)
                3 -> e2PUserid = nullableStringAdapter.fromJson(reader)
                // A flag that is present but null fails at once through unexpectedNull, which
                // names both the Kotlin property and the JSON key. A flag that is absent is caught
                // only when the object is built.
                4 ->
                    canSendUserLike = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canSendUserLike", "canSendUserLike", reader)
                5 ->
                    canSendSuperLike = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canSendSuperLike", "canSendSuperLike", reader)
                6 ->
                    canSendMessage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canSendMessage", "canSendMessage", reader)
                7 ->
                    userInteractionType = userInteractionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userInteractionType",
                            "userInteractionType",
                            reader,
                        )
                8 ->
                    willInteractionCauseMutual = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "willInteractionCauseMutual",
                            "willInteractionCauseMutual",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key, so
                    // extra fields from the server are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, after the whole object has been consumed. Input
        // lacking canSendMessage therefore fails with missingProperty once endObject has run,
        // while absent strings stay null.
        return PostAuthor(
            name = name,
            thumbUrl = thumbUrl,
            location = location,
            e2PUserid = e2PUserid,
            canSendUserLike = canSendUserLike ?: throw Util.missingProperty(
                "canSendUserLike",
                "canSendUserLike",
                reader,
            ),
            canSendSuperLike = canSendSuperLike ?: throw Util.missingProperty(
                "canSendSuperLike",
                "canSendSuperLike",
                reader,
            ),
            canSendMessage = canSendMessage ?: throw Util.missingProperty(
                "canSendMessage",
                "canSendMessage",
                reader,
            ),
            userInteractionType = userInteractionType ?: throw Util.missingProperty(
                "userInteractionType",
                "userInteractionType",
                reader,
            ),
            willInteractionCauseMutual = willInteractionCauseMutual ?: throw Util.missingProperty(
                "willInteractionCauseMutual",
                "willInteractionCauseMutual",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostAuthor?,
    ) {
        if (value_ == null) {
            // Only a non-null author can be written; a nullable value has to go through a nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        // When name is null, the writer's null setting decides whether the key appears at all: if
        // nulls are not serialized, the name is dropped together with the value.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, value_.thumbUrl)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("e2PUserid")
        nullableStringAdapter.toJson(writer, value_.e2PUserid)
        writer.name("canSendUserLike")
        booleanAdapter.toJson(writer, value_.canSendUserLike)
        writer.name("canSendSuperLike")
        booleanAdapter.toJson(writer, value_.canSendSuperLike)
        writer.name("canSendMessage")
        booleanAdapter.toJson(writer, value_.canSendMessage)
        writer.name("userInteractionType")
        userInteractionTypeAdapter.toJson(writer, value_.userInteractionType)
        writer.name("willInteractionCauseMutual")
        booleanAdapter.toJson(writer, value_.willInteractionCauseMutual)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed; the 32 only presizes the builder.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("PostAuthor").append(')')
        }
}
