/*
 * Maps UserCommunityXp to and from JSON, where the key "prompts" carries the questionPrompts list,
 * parsed through a Moshi adapter built for List<QuestionPrompt>. fromJson tracks the three string
 * keys in a bitmask. It then chooses between the plain constructor and the reflected Kotlin
 * defaults constructor, which is cached in constructorRef. toJson writes all four properties back
 * in a fixed order.
 */
package com.aa.swipe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCommunityXpJsonAdapter(moshi: Moshi) : JsonAdapter<UserCommunityXp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("communityExperienceId",
      "communityExperienceName", "title", "prompts")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "communityExperienceId")

  /**
   * Types.newParameterizedType keeps QuestionPrompt as the element type, so Moshi parses each list
   * entry with its adapter for that class.
   */
  private val nullableListOfQuestionPromptAdapter:
      JsonAdapter<List<QuestionPrompt>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionPrompt::class.java),
      emptySet(), "questionPrompts")

  @Volatile
  private var constructorRef: Constructor<UserCommunityXp>? = null

  /**
   * Capacity 37 is the exact length of "GeneratedJsonAdapter(UserCommunityXp)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserCommunityXp").append(')')
  }

  override fun fromJson(reader: JsonReader): UserCommunityXp {
    var communityExperienceId: String? = null
    var communityExperienceName: String? = null
    var title: String? = null
    var questionPrompts: List<QuestionPrompt>? = null
    // Bits 0 to 2 track communityExperienceId, communityExperienceName and title; the prompts
    // branch below changes no bit.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          communityExperienceId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          communityExperienceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          questionPrompts = nullableListOfQuestionPromptAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 2 are clear, so the choice depends on the three string keys alone.
    // For example, a body with only title gives 0xfffffffb and goes to the reflective branch.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserCommunityXp(
          communityExperienceId = communityExperienceId,
          communityExperienceName = communityExperienceName,
          title = title,
          questionPrompts = questionPrompts
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UserCommunityXp> = this.constructorRef ?:
          UserCommunityXp::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The list is passed as MutableList because the reflected constructor was looked up with
      // MutableList::class.java, which is java.util.List; the unchecked cast only satisfies the
      // compiler.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          communityExperienceId,
          communityExperienceName,
          title,
          questionPrompts as MutableList?,
          mask,
          null // DefaultConstructorMarker
       )
    }
  }

  /**
   * Throws on null instead of writing a JSON null; the list goes out under "prompts", the same key
   * fromJson reads it from.
   */
  override fun toJson(writer: JsonWriter, value_: UserCommunityXp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communityExperienceId")
    nullableStringAdapter.toJson(writer, value_.communityExperienceId)
    writer.name("communityExperienceName")
    nullableStringAdapter.toJson(writer, value_.communityExperienceName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("prompts")
    nullableListOfQuestionPromptAdapter.toJson(writer, value_.questionPrompts)
    writer.endObject()
  }
}
