/*
 * Converts MemberInteraction to and from JSON by matching keys against a prebuilt options table
 * and handing each value to a child adapter fetched once from Moshi. fromJson collects values into
 * nullable locals in whatever key order arrives, then builds the record after endObject. An
 * explicit null and an absent key are reported separately. toJson always writes all three keys in
 * a fixed order.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class MemberInteractionJsonAdapter(moshi: Moshi) : JsonAdapter<MemberInteraction>() {
    /**
     * Positions here are the branch numbers in fromJson: 0 isNew, 1 lastInteractionDt, 2 member.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("isNew", "lastInteractionDt", "member")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(), "isNew"
        )

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "lastInteractionDate")

    private val memberAdapter: JsonAdapter<Member> =
        moshi.adapter(Member::class.java, emptySet(), "member")

    override fun fromJson(reader: JsonReader): MemberInteraction {
        var isNew: Boolean? = null
        var lastInteractionDate: Date? = null
        var member: Member? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    if (isNew == null) {
                        throw Util.unexpectedNull("isNew", "isNew", reader)
                    }
                }
                1 -> lastInteractionDate =
                    nullableDateAdapter.fromJson(reader)
                2 -> {
                    member = memberAdapter.fromJson(reader)
                    if (member == null) {
                        throw Util.unexpectedNull("member", "member", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared, such as input lacking "member", throws here via
        // missingProperty; lastInteractionDt may be absent and stays null.
        return MemberInteraction(
            isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader),
            lastInteractionDate = lastInteractionDate,
            member = member ?: throw Util.missingProperty("member", "member", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberInteraction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isNew")
        booleanAdapter.toJson(writer, value.isNew)
        writer.name("lastInteractionDt")
        nullableDateAdapter.toJson(writer, value.lastInteractionDate)
        writer.name("member")
        memberAdapter.toJson(writer, value.member)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MemberInteraction)"
    }
}
