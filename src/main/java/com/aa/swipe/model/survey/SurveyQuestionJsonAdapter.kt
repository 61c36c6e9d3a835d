/*
 * Converts SurveyQuestion to and from a JSON object whose "surveyQuestion" and "answerOptions"
 * keys hold the info and answers properties, handing each value to its own Moshi adapter. fromJson
 * tracks which keys it has read in a bit mask, then calls either the plain constructor or a cached
 * reflective defaults constructor. toJson writes both keys in a fixed order.
 */
package com.aa.swipe.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Passing `null` to [toJson] results in an exception. To allow for it,
 * the adapter must be nullable, e.g: `moshi.adapter<Instance>().nullSafe()`.
 * */
public class SurveyQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyQuestion>() {
  /**
   * The index order here sets the selectName results in fromJson: 0 is info and 1 is answers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surveyQuestion", "answerOptions")

  private val nullableSurveyQuestionInfoAdapter: JsonAdapter<SurveyQuestionInfo?> =
      moshi.adapter(SurveyQuestionInfo::class.java, emptySet(), "info")

  private val mutableListOfSurveyAnswerAdapter: JsonAdapter<MutableList<SurveyAnswer>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SurveyAnswer::class.java),
      emptySet(), "answers")

  @Volatile
  private var constructorRef: Constructor<SurveyQuestion>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SurveyQuestion").append(')') }

  override fun fromJson(reader: JsonReader): SurveyQuestion {
    reader.beginObject()
    // Each set bit marks a parameter that has not been read. Starting from -1 sets every bit, and
    // the bits still set at the end tell the defaults constructor which parameters take their
    // default values.
    var mask0 = -1
    var info: SurveyQuestionInfo? = null
    var answers: MutableList<SurveyAnswer>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Field `info`
          info = nullableSurveyQuestionInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Field `answers`
          answers = mutableListOfSurveyAnswerAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("answers", "answerOptions", reader)
          // Reading both keys clears bit 0 and then bit 1, so -1 becomes -2 and then -4. With only
          // surveyQuestion present the mask stays -2, and answers falls back to its default.
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      SurveyQuestion(
          info = info,
          answers = answers as MutableList<SurveyAnswer>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SurveyQuestion> = this.constructorRef ?:
          SurveyQuestion::class.java.getDeclaredConstructor(
          SurveyQuestionInfo::class.java, kotlin.collections.List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor lookup is stored in the volatile field so later calls skip reflection. The
      // trailing null fills the marker slot that the defaults constructor requires.
      localConstructor.newInstance(
          info,
          answers,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SurveyQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surveyQuestion")
    nullableSurveyQuestionInfoAdapter.toJson(writer, value_.info)
    writer.name("answerOptions")
    mutableListOfSurveyAnswerAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
