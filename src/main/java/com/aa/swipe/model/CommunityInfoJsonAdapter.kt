/*
 * Maps CommunityInfo to and from a JSON object holding the single Long field peakTimeRemaining.
 * Other keys are read past and dropped, and writing emits only that key.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityInfo>() {
    private val options = JsonReader.Options.of("peakTimeRemaining")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "peakTimeRemaining")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("CommunityInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityInfo {
        var peakTimeRemaining: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unread and returns -1, so that branch must
            // consume the name and then the value before the loop can move on.
            when (reader.selectName(options)) {
                0 -> {
                    peakTimeRemaining = longAdapter.fromJson(reader)
                    if (peakTimeRemaining == null) {
                        throw Util.unexpectedNull("peakTimeRemaining",
                                "peakTimeRemaining", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both a null value and a missing key throw, so peakTimeRemaining never reaches the
        // constructor as null. For example, {} fails here, while {"peakTimeRemaining":null} has
        // already failed inside the loop.
        return CommunityInfo(
                peakTimeRemaining ?: throw Util.missingProperty("peakTimeRemaining",
                        "peakTimeRemaining", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("peakTimeRemaining")
            longAdapter.toJson(this, value_.peakTimeRemaining)
            endObject()
        }
    }
}
