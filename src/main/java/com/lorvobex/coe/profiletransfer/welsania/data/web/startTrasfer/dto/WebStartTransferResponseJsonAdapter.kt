/*
 * Converts a start-transfer response between JSON and WebStartTransferResponse. Only transfer_id
 * must be present and non-null; the other five keys are optional and stay null when absent or
 * explicitly null. fromJson accepts keys in any order through the options table and checks the one
 * required field after the object closes. toJson names all six keys in a fixed order. One adapter
 * is shared by the three string-list fields and another by the two string fields.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.UUID

class WebStartTransferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebStartTransferResponse>() {
    /**
     * Positions 0 to 5 correspond to the when branches in fromJson, so adding or reordering a key
     * means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transfer_id", "order", "email_redacted",
        "phone_redacted", "gap_profile", "gap_preference")

    private val uuidAdapter: JsonAdapter<UUID> =
        MoshiAdapters.adapter(moshi, UUID::class.java, "transferId", "adapter(...)")

    /**
     * Built with Types.newParameterizedType because a raw List class would lose the String element
     * type. This single instance serves order, gap_profile and gap_preference.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
            "order", "adapter(...)")

    /**
     * Shared by email_redacted and phone_redacted, which are both read and written as optional
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "emailRedacted", "adapter(...)")

    /**
     * Example: {"transfer_id":…,"order":["a","b"]} yields a response with that UUID, order [a, b]
     * and the other four fields null. {"order":[]} on its own throws missingProperty for
     * transferId.
     */
    override fun fromJson(reader: JsonReader): WebStartTransferResponse {
        var transferId: UUID? = null
        var order: List<String>? = null
        var emailRedacted: String? = null
        var phoneRedacted: String? = null
        var gapProfile: List<String>? = null
        var gapPreference: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transferId = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transferId", "transfer_id", reader)

                // There is no null check here, so a JSON null leaves order null, exactly as
                // omitting the key does; the same holds for the next four branches.
                1 -> order = nullableListOfStringAdapter.fromJson(reader)

                2 -> emailRedacted = nullableStringAdapter.fromJson(reader)

                3 -> phoneRedacted = nullableStringAdapter.fromJson(reader)

                4 -> gapProfile = nullableListOfStringAdapter.fromJson(reader)

                5 -> gapPreference = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebStartTransferResponse(
            transferId = transferId ?: throw Util.missingProperty("transferId", "transfer_id", reader),
            order = order,
            emailRedacted = emailRedacted,
            phoneRedacted = phoneRedacted,
            gapProfile = gapProfile,
            gapPreference = gapPreference,
        )
    }

    /**
     * All six names are written every time, including for null fields. How a null value shows up
     * in the output is left to the nullable adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: WebStartTransferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transfer_id")
        uuidAdapter.toJson(writer, value_.transferId)
        writer.name("order")
        nullableListOfStringAdapter.toJson(writer, value_.order)
        writer.name("email_redacted")
        nullableStringAdapter.toJson(writer, value_.emailRedacted)
        writer.name("phone_redacted")
        nullableStringAdapter.toJson(writer, value_.phoneRedacted)
        writer.name("gap_profile")
        nullableListOfStringAdapter.toJson(writer, value_.gapProfile)
        writer.name("gap_preference")
        nullableListOfStringAdapter.toJson(writer, value_.gapPreference)
        writer.endObject()
    }

    override fun toString(): String = StringLookup.build(46, "GeneratedJsonAdapter(WebStartTransferResponse)")
}
