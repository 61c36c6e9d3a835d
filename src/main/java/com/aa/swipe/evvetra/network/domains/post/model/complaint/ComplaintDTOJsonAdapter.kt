/*
 * Converts ComplaintDTO to and from a JSON object with one required complaintReasonType key. The
 * reason value itself is handled by the ComplaintReason adapter that the given Moshi instance
 * supplies at construction. Reading matches keys by index against options, skips unknown keys, and
 * fails if the key is absent or null.
 */
package com.aa.swipe.evvetra.network.domains.post.model.complaint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import complaint.ComplaintReason

class ComplaintDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComplaintDTO>() {
    /**
     * selectName returns 0 for this key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("complaintReasonType")

    private val complaintReasonAdapter: JsonAdapter<ComplaintReason> =
        moshi.adapter(ComplaintReason::class.java, emptySet(), "complaintReasonType")

    override fun fromJson(reader: JsonReader): ComplaintDTO {
        var complaintReasonType: ComplaintReason? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites an earlier value, and a JSON null throws
                // instead of being stored.
                0 ->
                    complaintReasonType =
                        complaintReasonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("complaintReasonType", "complaintReasonType", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be known once the whole object has been read, so the missing-key check
        // happens here.
        return ComplaintDTO(
            complaintReasonType = complaintReasonType
                ?: throw Util.missingProperty("complaintReasonType", "complaintReasonType", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ComplaintDTO?,
    ) {
        // Null DTOs are refused, so callers writing optional values must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("complaintReasonType")
        complaintReasonAdapter.toJson(writer, value.complaintReasonType)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ComplaintDTO").append(')')
    }
}
