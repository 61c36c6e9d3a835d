/*
 * Converts a start-transfer request between JSON and WebStartTransferRequest, mapping snake_case
 * keys such as decision_id onto the Kotlin properties. fromJson walks the object once and routes
 * each key through the options table to that field's adapter. It builds the request only after the
 * object closes and all four fields have been seen. toJson writes the same four keys in a fixed
 * order. The nested adapters are obtained once at construction and reused on every call.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.lorvobex.coe.profiletransfer.welsania.domain.entity.type.PresentationSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class WebStartTransferRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WebStartTransferRequest>() {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, so 0
     * is decision_id and 3 is presentation_source. A new key needs a when branch at the same
     * index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("decision_id", "metadata", "profile", "presentation_source")
    private val uuidAdapter: JsonAdapter<UUID> =
        MoshiAdapters.adapter(moshi, UUID::class.java, "decisionId", "adapter(...)")
    private val webMetaDataAdapter: JsonAdapter<WebMetaData> =
        MoshiAdapters.adapter(moshi, WebMetaData::class.java, "metadata", "adapter(...)")
    private val webProfileAdapter: JsonAdapter<WebProfile> =
        MoshiAdapters.adapter(moshi, WebProfile::class.java, "profile", "adapter(...)")
    private val presentationSourceAdapter: JsonAdapter<PresentationSource> =
        MoshiAdapters.adapter(moshi, PresentationSource::class.java, "presentationSource", "adapter(...)")

    /**
     * Every field is required and non-null. A JSON null fails at once with unexpectedNull, while
     * an absent key is only noticed after the whole object is read and fails with missingProperty.
     * If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): WebStartTransferRequest {
        var decisionId: UUID? = null
        var metadata: WebMetaData? = null
        var profile: WebProfile? = null
        var presentationSource: PresentationSource? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> decisionId = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("decisionId", "decision_id", reader)

                1 -> metadata = webMetaDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metadata", "metadata", reader)

                2 -> profile = webProfileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profile", "profile", reader)

                3 -> presentationSource = presentationSourceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("presentationSource", "presentation_source", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes its
                    // whole value, nested objects included, so the next hasNext starts at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        // Example: for {"decision_id":…,"metadata":{…},"profile":{…}} the loop ends normally, and
        // the presentationSource check below then throws missingProperty.
        reader.endObject()
        return WebStartTransferRequest(
            decisionId = decisionId ?: throw Util.missingProperty("decisionId", "decision_id", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
            presentationSource = presentationSource ?: throw Util.missingProperty("presentationSource", "presentation_source", reader),
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: WebStartTransferRequest?) {
        // Rejecting null means this adapter only ever writes objects; emitting a JSON null is left
        // to a nullSafe() wrapper around it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written with the same spelling that options matches, so output from toJson can
        // be read back by fromJson.
        writer.name("decision_id")
        uuidAdapter.toJson(writer, value_.decisionId)
        writer.name("metadata")
        webMetaDataAdapter.toJson(writer, value_.metadata)
        writer.name("profile")
        webProfileAdapter.toJson(writer, value_.profile)
        writer.name("presentation_source")
        presentationSourceAdapter.toJson(writer, value_.presentationSource)
        writer.endObject()
    }

    override fun toString(): String = StringLookup.build(45, "GeneratedJsonAdapter(WebStartTransferRequest)")
}
