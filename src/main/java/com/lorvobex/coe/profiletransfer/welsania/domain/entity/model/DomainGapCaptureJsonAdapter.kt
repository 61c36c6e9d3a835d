/*
 * Converts DomainGapCapture objects to and from JSON objects with the keys transferId,
 * userContextId, profileGaps and preferenceGaps. One UUID adapter serves both ids, and one list
 * adapter serves both gap lists; each element is handled by whatever adapter the Moshi instance
 * supplies for DomainGap. Reading fills nullable locals in any key order and builds the object
 * only after the closing brace. Both an explicit null and an absent key are errors, so every field
 * must be present and non-null.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.lorvobex.coe.profiletransfer.welsania.MoshiAdapters
import com.lorvobex.coe.profiletransfer.welsania.MoshiGenericAdapters
import com.lorvobex.coe.profiletransfer.welsania.StringLookup

import java.util.UUID

class DomainGapCaptureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DomainGapCapture>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson rely on this order: 0 is transferId and 3 is preferenceGaps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transferId", "userContextId", "profileGaps", "preferenceGaps")

    /**
     * Shared by transferId and userContextId, since both are UUIDs.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = MoshiAdapters.adapter(moshi, UUID::class.java, "transferId", "adapter(...)")

    /**
     * Shared by profileGaps and preferenceGaps, which have the same element type.
     */
    private val listOfDomainGapAdapter: JsonAdapter<List<DomainGap>> = MoshiGenericAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, DomainGap::class.java), "profileGaps", "adapter(...)")

    /**
     * The text comes from StringLookup rather than a literal.
     */
    override fun toString(): String = StringLookup.lookup(38, "GeneratedJsonAdapter(DomainGapCapture)")

    override fun fromJson(reader: JsonReader): DomainGapCapture {
        reader.beginObject()
        var transferId: UUID? = null
        var userContextId: UUID? = null
        var profileGaps: List<DomainGap>? = null
        var preferenceGaps: List<DomainGap>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws at once, rather than leaving the local unset and being
                // reported later as missing.
                0 ->
                    transferId =
                        uUIDAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("transferId", "transferId", reader)

                1 ->
                    userContextId =
                        uUIDAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userContextId", "userContextId", reader)

                2 ->
                    profileGaps =
                        listOfDomainGapAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("profileGaps", "profileGaps", reader)

                3 ->
                    preferenceGaps =
                        listOfDomainGapAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferenceGaps", "preferenceGaps", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is still null at this point and throws missingProperty. For
        // example, an object with only transferId and userContextId fails on profileGaps.
        return DomainGapCapture(
            transferId =
                transferId
                    ?: throw Util.missingProperty("transferId", "transferId", reader),
            userContextId =
                userContextId
                    ?: throw Util.missingProperty("userContextId", "userContextId", reader),
            profileGaps =
                profileGaps
                    ?: throw Util.missingProperty("profileGaps", "profileGaps", reader),
            preferenceGaps =
                preferenceGaps
                    ?: throw Util.missingProperty("preferenceGaps", "preferenceGaps", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DomainGapCapture?,
    ) {
        // A null value is rejected instead of being written as JSON null; nullSafe() wraps the
        // adapter to allow that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("transferId")
        uUIDAdapter.toJson(writer, value_.transferId)
        writer.name("userContextId")
        uUIDAdapter.toJson(writer, value_.userContextId)
        writer.name("profileGaps")
        listOfDomainGapAdapter.toJson(writer, value_.profileGaps)
        writer.name("preferenceGaps")
        listOfDomainGapAdapter.toJson(writer, value_.preferenceGaps)
        writer.endObject()
    }
}
