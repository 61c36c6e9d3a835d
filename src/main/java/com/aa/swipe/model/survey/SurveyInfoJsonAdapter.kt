/*
 * Maps SurveyInfo to and from a JSON object with keys surveyId and surveyName. Reading records
 * each value in a local and clears a bit in mask0 per key found. If both keys were seen the plain
 * constructor runs; otherwise a reflective default-argument constructor, cached in constructorRef,
 * fills the missing properties with their defaults. Writing emits both keys.
 */
package com.aa.swipe.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [SurveyInfo].
 */
class SurveyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyInfo>() {
    /**
     * Index 0 feeds id and bit 0x1, index 1 feeds name and bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("surveyId", "surveyName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<SurveyInfo>? = null

    /**
     * Capacity 32 is 21 for the prefix, 10 for the name and 1 for the bracket.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SurveyInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SurveyInfo {
        var id: Int? = null
        var name: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        // Unknown keys are skipped with their values. A repeated key overwrites the earlier value
        // and clears the same bit again, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
            }
        }
        reader.endObject()
        // ~0x3 means both bits were cleared, so every property came from the JSON, including
        // explicit nulls.
        if (mask0 == 0x0003.inv()) return SurveyInfo(
            id,
            name
        )

        // Example: a body with only surveyId leaves mask0 at ~0x1, so bit 0x2 still set tells the
        // constructor to use name's default rather than the null passed in.
        return constructorRef?.newInstance(
            id,
            name,
            mask0,
            null
        ) ?: SurveyInfo::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }.newInstance(
            id,
            name,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surveyId")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("surveyName")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
