/*
 * Converts an UpdateActivity to and from a JSON object, using one Moshi adapter per field that is
 * fetched once at construction. fromJson stores each decoded key in a local and builds the
 * activity only after the whole object is read. Five fields are required, while commentId and
 * userMessage may be absent or null. toJson writes the same seven keys back, with reactionType
 * stored under the JSON key verb.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import reaction.ReactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UpdateActivityJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateActivity>() {
  /**
   * selectName returns the position of a name in this list, so 0 is postId and 6 is userMessage.
   * Adding or reordering a name means renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postId", "commentId",
      "verb", "createdAt", "isNew", "actor", "userMessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "postId")

  /**
   * The boxed Int type lets a JSON null decode to null, which commentId needs.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "commentId")

  private val reactionTypeAdapter: JsonAdapter<ReactionType> =
      moshi.adapter(ReactionType::class.java, emptySet(), "reactionType")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isNew")

  private val memberAdapter: JsonAdapter<Member> = moshi.adapter(Member::class.java, emptySet(),
      "actor")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userMessage")

  override fun fromJson(reader: JsonReader): UpdateActivity {
    // Each local stays null until its key is seen, so a null after the loop means a required key
    // was absent.
    var postId: Int? = null
    var commentId: Int? = null
    var reactionType: ReactionType? = null
    var createdAt: Date? = null
    var isNew: Boolean? = null
    var actor: Member? = null
    var userMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present with a null value fails at once, naming both the property
        // and its JSON key. For example, "verb": null is reported as reactionType/verb.
        0 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
            "postId", reader)
        1 -> commentId = nullableIntAdapter.fromJson(reader)
        2 -> reactionType = reactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactionType",
            "verb", reader)
        3 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        4 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "isNew", reader)

        5 -> actor = memberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor", "actor",
            reader)
        6 -> userMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: without skipValue, the unknown key's value would be read as the
          // next name.
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before the missing-property checks, so an absent required key
    // is only reported at the end.
    reader.endObject()
    // An absent actor, for example, throws missingProperty here even when every other field is
    // valid.
    return UpdateActivity(
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
        commentId = commentId,
        reactionType = reactionType ?: throw Util.missingProperty("reactionType", "verb", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader),
        actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
        userMessage = userMessage
    )
  }

  /**
   * Writes all seven keys in a fixed order with the same adapters used for reading, so the output
   * can be parsed back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateActivity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postId")
    intAdapter.toJson(writer, value_.postId)
    writer.name("commentId")
    nullableIntAdapter.toJson(writer, value_.commentId)
    writer.name("verb")
    reactionTypeAdapter.toJson(writer, value_.reactionType)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("isNew")
    booleanAdapter.toJson(writer, value_.isNew)
    writer.name("actor")
    memberAdapter.toJson(writer, value_.actor)
    writer.name("userMessage")
    nullableStringAdapter.toJson(writer, value_.userMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdateActivity").append(')')
    }
}
