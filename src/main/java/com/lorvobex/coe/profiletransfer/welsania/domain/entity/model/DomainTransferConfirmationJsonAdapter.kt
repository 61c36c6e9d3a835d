/*
 * Reads and writes DomainTransferConfirmation, a pair of required values: a UUID transferId and a
 * URI downloadLink. fromJson fills two locals by name, skips any other name and calls the
 * constructor directly, since neither property has a default. toJson writes both names in the same
 * order as the options table.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import java.net.URI
import java.util.UUID

/**
 * Adapts [DomainTransferConfirmation] to and from JSON; both fields are required.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ConstPropertyName", "PrivatePropertyName", "RedundantNullableReturnType")
public class DomainTransferConfirmationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainTransferConfirmation>() {
    /**
     * Index 0 maps to transferId and index 1 to downloadLink in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transferId",
        "downloadLink",
    )

    /**
     * Both delegates are obtained once from the supplied Moshi, when the adapter is constructed.
     * Turning JSON text into a UUID or URI is left to whatever adapter Moshi returns.
     */
    private val uUIDAdapter: JsonAdapter<UUID> =
        MoshiAdapters.adapter<UUID>(moshi, UUID::class.java, "transferId", "adapter(...)")
    private val uRIAdapter: JsonAdapter<URI> =
        MoshiAdapters.adapter<URI>(moshi, URI::class.java, "downloadLink", "adapter(...)")

    override fun toString(): String =
        StringLookup.lookup(48, "GeneratedJsonAdapter(DomainTransferConfirmation)")

    override fun fromJson(reader: JsonReader): DomainTransferConfirmation {
        var transferId: UUID? = null
        var downloadLink: URI? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for either field throws Util.unexpectedNull immediately. A missing field
                    // throws Util.missingProperty once reading has finished.
                    transferId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transferId",
                        "transferId",
                        reader,
                    )
                }
                1 -> {
                    downloadLink = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "downloadLink",
                        "downloadLink",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // skipName and skipValue together consume the unknown pair, so the loop
                    // continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No mask is kept here: with no defaults, one constructor path is enough. A null local
        // after the loop can only mean the name never appeared, because an explicit null has
        // already thrown.
        return DomainTransferConfirmation(
            transferId = transferId ?: throw Util.missingProperty("transferId", "transferId", reader),
            downloadLink = downloadLink ?: throw Util.missingProperty("downloadLink", "downloadLink", reader),
        )
    }

    /**
     * A null model throws; use nullSafe() to write a null confirmation.
     */
    override fun toJson(writer: JsonWriter, value_: DomainTransferConfirmation?) {
        if (value_ == null) throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("transferId")
        uUIDAdapter.toJson(writer, value_.transferId)
        writer.name("downloadLink")
        uRIAdapter.toJson(writer, value_.downloadLink)
        writer.endObject()
    }
}
