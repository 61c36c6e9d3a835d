/*
 * Converts WebConfirmTransferResponse to and from a JSON object with the keys transfer_id and
 * download_link, read through Moshi's UUID and URI adapters. fromJson reads the keys in any order
 * into local variables and builds the response only after endObject, so both keys must be present
 * and non-null, and unknown keys are skipped. toJson writes the two keys in that fixed order and
 * throws on a null value.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.confirmTransfer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.net.URI
import java.util.UUID

internal class WebConfirmTransferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebConfirmTransferResponse>() {
    /**
     * Index 0 is transfer_id and 1 is download_link; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transfer_id", "download_link")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "transferId")

    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "downloadLink")

    /**
     * 48 is the label's length: 21 for GeneratedJsonAdapter( plus 26 for
     * WebConfirmTransferResponse plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(WebConfirmTransferResponse)") }

    override fun fromJson(reader: JsonReader): WebConfirmTransferResponse {
        reader.beginObject()
        var transferId: UUID? = null
        var downloadLink: URI? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If transfer_id appears twice, the last value read is kept.
                0 -> transferId =
                    uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferId", "transfer_id", reader)

                1 -> downloadLink =
                    uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadLink", "download_link", reader)
            }
        }
        reader.endObject()
        return WebConfirmTransferResponse(
            transferId = transferId ?: throw Util.missingProperty("transferId", "transfer_id", reader),
            downloadLink = downloadLink ?: throw Util.missingProperty("downloadLink", "download_link", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebConfirmTransferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer_id")
        uUIDAdapter.toJson(writer, value_.transferId)
        writer.name("download_link")
        uRIAdapter.toJson(writer, value_.downloadLink)
        writer.endObject()
    }
}
