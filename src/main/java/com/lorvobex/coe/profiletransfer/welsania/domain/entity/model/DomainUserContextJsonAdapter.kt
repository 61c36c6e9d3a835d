/*
 * Reads and writes DomainUserContext as a JSON object with two required keys, contextId as a UUID
 * and createdAt as an Instant, using adapters taken from the Moshi instance at construction.
 * Unknown keys are skipped, an explicit null or a missing key for either property throws, and
 * writing a null context throws NullPointerException.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant
import java.util.UUID

class DomainUserContextJsonAdapter(moshi: Moshi) : JsonAdapter<DomainUserContext>() {
    /**
     * The branch indexes in fromJson follow this order: contextId is 0 and createdAt is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contextId", "createdAt")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "contextId")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "createdAt")

    override fun toString(): String = "GeneratedJsonAdapter(DomainUserContext)"

    override fun fromJson(reader: JsonReader): DomainUserContext {
        var contextId: UUID? = null
        var createdAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is rejected here with unexpectedNull, while an absent key is caught
                // after endObject by missingProperty. If a key is repeated, the last value wins.
                0 -> contextId = uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contextId", "contextId", reader)
                1 -> createdAt = instantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "createdAt", reader)
            }
        }
        reader.endObject()
        if (contextId == null) {
            throw Util.missingProperty("contextId", "contextId", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        // The checks above smart-cast both locals to non-null for the constructor.
        return DomainUserContext(contextId = contextId, createdAt = createdAt)
    }

    /**
     * How createdAt appears in the output depends on the Instant adapter registered with the Moshi
     * instance.
     */
    override fun toJson(writer: JsonWriter, value_: DomainUserContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contextId")
        uUIDAdapter.toJson(writer, value_.contextId)
        writer.name("createdAt")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
