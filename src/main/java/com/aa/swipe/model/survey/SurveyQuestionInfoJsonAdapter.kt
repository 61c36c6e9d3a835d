/*
 * Maps SurveyQuestionInfo to and from a JSON object with keys surveyQuestionId and
 * surveyQuestionText. fromJson reads the object in one pass, skips unknown keys and clears one bit
 * of mask0 per key seen. The final mask selects the direct constructor or a cached reflective
 * constructor that supplies defaults for missing properties. toJson writes both keys in the same
 * order as options.
 */
package com.aa.swipe.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [SurveyQuestionInfo].
 */
class SurveyQuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyQuestionInfo>() {
    /**
     * The position of each key here is the branch index in fromJson and determines its bit: 0x1
     * for id, 0x2 for question.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("surveyQuestionId", "surveyQuestionText")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "question")

    @Volatile
    private var constructorRef: Constructor<SurveyQuestionInfo>? = null

    /**
     * Capacity 40 is 21 for the prefix, 18 for the name and 1 for the bracket.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SurveyQuestionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SurveyQuestionInfo {
        var id: Int? = null
        var question: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both values go through nullable adapters, so a JSON null is accepted and counts
                // as present.
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    question = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
            }
        }
        reader.endObject()
        // mask0 equals ~0x3 only after both bits were cleared.
        if (mask0 == 0x0003.inv()) return SurveyQuestionInfo(
            id,
            question
        )

        // Example: a body with only surveyQuestionText leaves mask0 at ~0x1, so the constructor
        // gives id its default. An empty object keeps both bits set, and both properties default.
        return constructorRef?.newInstance(
            id,
            question,
            mask0,
            null
        ) ?: SurveyQuestionInfo::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }.newInstance(
            id,
            question,
            mask0,
            null
        )
    }

    /**
     * A null value is refused here rather than written as JSON null; the message points to
     * nullSafe for that case.
     */
    override fun toJson(writer: JsonWriter, value_: SurveyQuestionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surveyQuestionId")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("surveyQuestionText")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.endObject()
    }
}
