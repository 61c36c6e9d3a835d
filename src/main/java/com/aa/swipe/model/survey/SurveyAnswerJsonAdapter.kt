/*
 * Maps SurveyAnswer to and from a JSON object whose keys differ from the property names, such as
 * allowFreeText for askForAdditionalInfo. Reading fills one local per recognised key and clears
 * that key's bit in mask0. The mask then picks the plain constructor or a cached reflective one
 * that gives absent properties their declared defaults. Writing always emits all four keys in a
 * fixed order.
 */
package com.aa.swipe.model.survey

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [SurveyAnswer].
 */
class SurveyAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyAnswer>() {
    /**
     * Each key's position is the index selectName returns, so it must match the branch in fromJson
     * and the bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "surveyQuestionResponseId",
        "surveyAnswerOptionText",
        "answerOptionDisplayOrder",
        "allowFreeText"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answer")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "askForAdditionalInfo")

    @Volatile
    private var constructorRef: Constructor<SurveyAnswer>? = null

    /**
     * Capacity 34 is the exact length: 21 for the prefix, 12 for the name and 1 for the bracket.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SurveyAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): SurveyAnswer {
        var id: Int? = null
        var answer: String? = null
        var order: Int? = null
        var askForAdditionalInfo: Boolean? = false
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
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    // A JSON null is rejected with an error naming both the property and its key,
                    // because the property cannot hold null; the initial false is never passed
                    // when the key is absent, since bit 0x8 then stays set and the default
                    // applies.
                    askForAdditionalInfo = booleanAdapter.fromJson(reader)
                    if (askForAdditionalInfo == null) {
                        throw Util.unexpectedNull("askForAdditionalInfo", "allowFreeText", reader)
                    }

                    mask0 = mask0 and 0x0008.inv()

                }
            }
        }
        reader.endObject()
        // Taken only when all four keys appeared; the fifth, LiveData-typed parameter keeps its
        // default.
        if (mask0 == 0x000f.inv()) return SurveyAnswer(
            id,
            answer,
            order,
            askForAdditionalInfo!!
        )

        // Example: a body with only surveyQuestionResponseId and allowFreeText leaves mask0 at
        // ~0x9, so bits 0x2, 0x4 and 0x10 make answer, order and the LiveData parameter use
        // defaults, and the null passed for that parameter is ignored.
        return constructorRef?.newInstance(
            id,
            answer,
            order,
            askForAdditionalInfo,
            null,
            mask0,
            null
        ) ?: SurveyAnswer::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType,
            MutableLiveData::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }.newInstance(
            id,
            answer,
            order,
            askForAdditionalInfo,
            null,
            mask0,
            null
        )
    }

    /**
     * Null properties still reach the nullable adapters, so whether their keys appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SurveyAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surveyQuestionResponseId")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("surveyAnswerOptionText")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("answerOptionDisplayOrder")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("allowFreeText")
        booleanAdapter.toJson(writer, value_.askForAdditionalInfo)
        writer.endObject()
    }
}
