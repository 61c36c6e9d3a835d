/*
 * Maps Survey to and from a JSON object whose survey key holds info and whose question key holds
 * question. Nested values are decoded and encoded by adapters obtained from moshi. Reading tracks
 * present keys in mask0. Absent keys take constructor defaults through a reflective constructor
 * cached in constructorRef.
 */
package com.aa.swipe.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Survey].
 */
class SurveyJsonAdapter(moshi: Moshi) : JsonAdapter<Survey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("survey", "question")

    /**
     * These adapters are resolved once, when this adapter is constructed, and reused for every
     * read and write.
     */
    private val nullableSurveyInfoAdapter: JsonAdapter<SurveyInfo?> =
        moshi.adapter(SurveyInfo::class.java, emptySet(), "info")

    private val nullableSurveyQuestionAdapter: JsonAdapter<SurveyQuestion?> =
        moshi.adapter(SurveyQuestion::class.java, emptySet(), "question")

    @Volatile
    private var constructorRef: Constructor<Survey>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Survey").append(')')
    }

    override fun fromJson(reader: JsonReader): Survey {
        var info: SurveyInfo? = null
        var question: SurveyQuestion? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null stores null here and still clears the bit, so it
                    // overrides info's default. A missing key leaves the bit set and keeps the
                    // default.
                    info = nullableSurveyInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    question = nullableSurveyQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
            }
        }
        reader.endObject()
        // Only when both keys appeared is the plain two-argument constructor used.
        if (mask0 == 0x0003.inv()) return Survey(
            info,
            question
        )

        // Example: a body holding only question leaves mask0 at ~0x2, so bit 0x1 makes info take
        // its default. The trailing null fills the marker parameter that the lookup below
        // requires.
        return constructorRef?.newInstance(
            info,
            question,
            mask0,
            null
        ) ?: Survey::class.java.getDeclaredConstructor(
            SurveyInfo::class.java,
            SurveyQuestion::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }.newInstance(
            info,
            question,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Survey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("survey")
        nullableSurveyInfoAdapter.toJson(writer, value_.info)
        writer.name("question")
        nullableSurveyQuestionAdapter.toJson(writer, value_.question)
        writer.endObject()
    }
}
