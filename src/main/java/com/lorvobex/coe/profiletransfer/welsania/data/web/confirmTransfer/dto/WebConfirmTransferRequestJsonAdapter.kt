/*
 * Converts WebConfirmTransferRequest to and from a JSON object whose snake_case keys transfer_id,
 * profile_gaps and preference_gaps map to the camelCase properties. The id goes through Moshi's
 * UUID adapter, and a single List<WebGapResponse> adapter serves both gap lists, each element
 * handled by whatever adapter Moshi resolves for WebGapResponse. On read all three keys are
 * required and unknown keys are skipped.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.confirmTransfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.UUID

internal class WebConfirmTransferRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WebConfirmTransferRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("transfer_id", "profile_gaps", "preference_gaps")

    private val uUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "transferId")

    /**
     * Shared by profile_gaps and preference_gaps because both have the same List<WebGapResponse>
     * type, built at runtime with Types.newParameterizedType so Moshi can see the element type.
     */
    private val listOfWebGapResponseAdapter: JsonAdapter<List<WebGapResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, WebGapResponse::class.java), emptySet(), "profileGaps"
    )

    /**
     * The builder capacity 47 equals the label's length: 21 characters for GeneratedJsonAdapter(
     * plus 25 for WebConfirmTransferRequest plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(WebConfirmTransferRequest)") }

    override fun fromJson(reader: JsonReader): WebConfirmTransferRequest {
        reader.beginObject()
        var transferId: UUID? = null
        var profileGaps: List<WebGapResponse>? = null
        var preferenceGaps: List<WebGapResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    // selectName consumes a name only when it matches, so an unknown name must be
                    // skipped before its value; otherwise the next loop turn would read the name
                    // as a value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> transferId =
                    uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferId", "transfer_id", reader)

                1 -> profileGaps = listOfWebGapResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileGaps", "profile_gaps", reader)

                2 -> preferenceGaps = listOfWebGapResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preferenceGaps", "preference_gaps", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked here, after endObject, so an object that omits transfer_id
        // fails with a missing-property error, whereas "transfer_id": null already fails inside
        // the loop.
        return WebConfirmTransferRequest(
            transferId = transferId ?: throw Util.missingProperty("transferId", "transfer_id", reader),
            profileGaps = profileGaps ?: throw Util.missingProperty("profileGaps", "profile_gaps", reader),
            preferenceGaps = preferenceGaps ?: throw Util.missingProperty("preferenceGaps", "preference_gaps", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebConfirmTransferRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order transfer_id, profile_gaps, preference_gaps,
        // whatever order they were read in.
        writer.beginObject()
        writer.name("transfer_id")
        uUIDAdapter.toJson(writer, value_.transferId)
        writer.name("profile_gaps")
        listOfWebGapResponseAdapter.toJson(writer, value_.profileGaps)
        writer.name("preference_gaps")
        listOfWebGapResponseAdapter.toJson(writer, value_.preferenceGaps)
        writer.endObject()
    }
}
