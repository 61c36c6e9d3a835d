/*
 * Converts between the response wrapper object and UserLikesSummaryDto with Moshi. The nested
 * limits object is handed to the LimitsDto adapter obtained from the same Moshi instance. fromJson
 * keeps only the limits key and skips any others, and toJson writes that single key back.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class UserLikesSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserLikesSummaryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limits")

    /**
     * Any exception the LimitsDto adapter throws for the nested object propagates unchanged out of
     * fromJson.
     */
    private val limitsDtoAdapter: JsonAdapter<LimitsDto> = moshi.adapter(
        LimitsDto::class.java,
        emptySet(),
        "limits",
    )

    override fun fromJson(reader: JsonReader): UserLikesSummaryDto {
        var limits: LimitsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null limits value throws immediately, while a missing limits key is
                    // reported only after the object closes.
                    limits = limitsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limits", "limits", reader
                    )
                }
            }
        }
        reader.endObject()
        return UserLikesSummaryDto(
            limits = limits ?: throw Util.missingProperty(
                "limits", "limits", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLikesSummaryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limits")
        limitsDtoAdapter.toJson(writer, value_.limits)
        writer.endObject()
    }

    /**
     * 41 is the exact length of GeneratedJsonAdapter(UserLikesSummaryDto): 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("UserLikesSummaryDto")
        append(')')
    }
}
